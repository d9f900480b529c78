/*
 * Defines an effect that overrides no MobEffect hook, so the constructor's category and colour are
 * all it adds to the base class.
 */
package net.mcreator.rbits.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial with colour -1. It has no procedure of its own: while it is active no intersection
 * decay is applied.
 */
public class AntirotMobEffect extends MobEffect {
	public AntirotMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}

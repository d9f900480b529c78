/*
 * Hooks one procedure onto m_6385_. After the superclass has handled the entity and attribute map,
 * the procedure receives entity.m_9236_() and the entity; the amplifier is never read.
 */
package net.mcreator.rbits.potion;

import net.mcreator.rbits.procedures.DefeatEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Harmful with colour -1. Only the start hook has a procedure, the defeat penalty.
 */
public class DefeatMobEffect extends MobEffect {
	public DefeatMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// The order matters: the procedure runs after super, so swapping the two lines would let
		// it act before the base step.
		DefeatEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}
}

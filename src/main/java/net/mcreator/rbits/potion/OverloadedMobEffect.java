/*
 * Passes the entity alone to its tick procedure from m_6742_, without the level or amplifier.
 * m_6584_ returns true for any arguments.
 */
package net.mcreator.rbits.potion;

import net.mcreator.rbits.procedures.OverloadedOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Harmful with colour -1. Only the tick hook has a procedure, the rotation jitter.
 */
public class OverloadedMobEffect extends MobEffect {
	public OverloadedMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		OverloadedOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Both parameters are ignored, so the result never varies.
		return true;
	}
}

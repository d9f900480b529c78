/*
 * Forwards every m_6742_ call to the shared decay procedure with entity.m_9236_() and the entity,
 * dropping the amplifier. m_6584_ returns true for any duration and amplifier.
 */
package net.mcreator.rbits.potion;

import net.mcreator.rbits.procedures.IntersectionDecayOnEffectTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Harmful with colour -1. The three decay levels share one tick procedure, which picks its
 * amounts from the bearer's dimension.
 */
public class IntersectionDecayIIMobEffect extends MobEffect {
	public IntersectionDecayIIMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		IntersectionDecayOnEffectTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Neither argument is read, so the answer never depends on how long the effect has left or
		// on its amplifier.
		return true;
	}
}

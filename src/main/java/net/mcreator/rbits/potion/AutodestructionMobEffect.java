/*
 * Routes two MobEffect overrides to procedures. m_6742_ passes only the entity, without level or
 * amplifier. m_6386_ first runs the superclass version and then passes entity.m_9236_() and the
 * entity. m_6584_ answers true for any input.
 */
package net.mcreator.rbits.potion;

import net.mcreator.rbits.procedures.AutodestructionEffectExpiresProcedure;
import net.mcreator.rbits.procedures.AutodestructionOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Harmful with colour -1: the bearer is frozen while it runs and, unless a player, removed when it
 * ends.
 */
public class AutodestructionMobEffect extends MobEffect {
	public AutodestructionMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AutodestructionOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base implementation runs before the procedure, so the procedure always sees the
		// entity after that step has finished.
		super.m_6386_(entity, attributeMap, amplifier);
		AutodestructionEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

/*
 * Defines a neutral-category mob effect that forwards its start, tick and removal hooks to
 * Paralyzer procedures. Super runs before the start and removal procedures, so base attribute
 * changes are applied first.
 */
package net.mcreator.rbits.potion;

import net.mcreator.rbits.procedures.ParalyzerEffectExpiresProcedure;
import net.mcreator.rbits.procedures.ParalyzerEffectStartedappliedProcedure;
import net.mcreator.rbits.procedures.ParalyzerOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ParalyzerMobEffect extends MobEffect {
	public ParalyzerMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// Only the start procedure is given the entity's level; the tick and removal procedures
		// receive just the entity.
		ParalyzerEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ParalyzerOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		ParalyzerEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier, so the tick procedure is invoked without
		// throttling.
		return true;
	}
}

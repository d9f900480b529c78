/*
 * Connects two procedures to MobEffect hooks. m_6385_ runs the superclass first and then the start
 * procedure with entity.m_9236_() and the entity. m_6742_ passes those two plus three values read
 * from the entity at call time.
 */
package net.mcreator.rbits.potion;

import net.mcreator.rbits.procedures.IntersectionalTravelEffectStartedappliedProcedure;
import net.mcreator.rbits.procedures.IntersectionalTravelOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Beneficial with colour -1: while it runs the bearer is healed and shielded in the
 * Intersections. It has no expiry procedure.
 */
public class IntersectionalTravelMobEffect extends MobEffect {
	public IntersectionalTravelMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		IntersectionalTravelEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// entity.m_20185_(), m_20186_() and m_20189_() are read on every call, so each call passes
		// values current at that moment rather than ones captured when the effect began.
		IntersectionalTravelOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

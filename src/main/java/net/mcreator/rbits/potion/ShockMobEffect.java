/*
 * Defines a harmful mob effect whose start, tick and removal hooks each pass only the entity to a
 * Shock procedure. Super runs before the start and removal procedures.
 */
package net.mcreator.rbits.potion;

import net.mcreator.rbits.procedures.ShockEffectExpiresProcedure;
import net.mcreator.rbits.procedures.ShockEffectStartedappliedProcedure;
import net.mcreator.rbits.procedures.ShockOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ShockMobEffect extends MobEffect {
	public ShockMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		ShockEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The tick procedure gets only the entity; any level access has to come from the entity
		// itself.
		ShockOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		ShockEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Always true, whatever the duration or amplifier, so the tick hook is not rate limited.
		return true;
	}
}

/*
 * Defines a beneficial mob effect whose three lifecycle overrides each hand the entity to a
 * Hemorrhage procedure. The add and remove overrides call super first, so the base attribute
 * handling finishes before the procedure runs.
 */
package net.mcreator.rbits.potion;

import net.mcreator.rbits.procedures.HemorrhageEffectExpiresProcedure;
import net.mcreator.rbits.procedures.HemorrhageEffectStartedappliedProcedure;
import net.mcreator.rbits.procedures.HemorrhageOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class HemorrhageMobEffect extends MobEffect {
	public HemorrhageMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// Only the entity is passed here; this procedure does not receive the level.
		HemorrhageEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The tick procedure receives the entity's own level, read on each call, along with the
		// entity.
		HemorrhageOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		HemorrhageEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for any duration and amplifier, so the tick override is never throttled by
		// remaining time or effect level.
		return true;
	}
}

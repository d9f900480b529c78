/*
 * Defines a beneficial mob effect that forwards its start, tick and removal hooks to Jintricified
 * procedures. The start and tick hooks also pass the entity's level. Super runs before the start
 * and removal procedures.
 */
package net.mcreator.rbits.potion;

import net.mcreator.rbits.procedures.JintricifiedEffectExpiresProcedure;
import net.mcreator.rbits.procedures.JintricifiedEffectStartedappliedProcedure;
import net.mcreator.rbits.procedures.JintricifiedOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class JintricifiedMobEffect extends MobEffect {
	public JintricifiedMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// Unlike the removal hook, the start procedure also receives the entity's level.
		JintricifiedEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The x, y and z coordinates are read fresh on every call, so the procedure always sees
		// the entity's current position.
		JintricifiedOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		JintricifiedEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for every duration and amplifier lets the tick hook fire without any rate
		// limit.
		return true;
	}
}

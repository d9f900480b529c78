// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: vanilla effects (of their own behaviour, only Slowness's lower movement speed).
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Except Slowness, these effects change no attributes and do nothing per tick, unlike several
 * vanilla effects; f_19606_'s damage cut is worked out in LivingEntity instead.
 */
public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 3402751) {
	};
	// Slowness: movement speed × (1 − 0.15 per level) while it lasts.
	public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 9154528) {
		public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
			AttributeInstance speed = attributes.m_22146_(Attributes.f_22279_);
			if (speed != null)
				speed.standinMultiplier(this, -0.15 * (amplifier + 1));
		}

		public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
			AttributeInstance speed = attributes.m_22146_(Attributes.f_22279_);
			if (speed != null)
				speed.standinMultiplier(this, null);
		}
	};
	public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 10044730) {
	};
	public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.BENEFICIAL, 14981690) {
	};
	public static final MobEffect f_19609_ = new MobEffect(MobEffectCategory.BENEFICIAL, 8356754) {
	};
	public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 2039587) {
	};
	public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 4738376) {
	};
	public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 5578058) {
	};
}

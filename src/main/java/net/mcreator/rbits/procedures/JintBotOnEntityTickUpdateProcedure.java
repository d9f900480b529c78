/*
 * Per-tick JintBot logic driven by its synced ability flag. While the ability is on, the bot slows
 * itself and gives off particles. While it is off, its ability cooldown counts down by one per
 * tick until it reaches 0.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.entity.JintBotEntity;
import net.mcreator.rbits.init.RbitsModParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class JintBotOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof JintBotEntity ? (boolean) (entity.m_20088_().m_135370_(JintBotEntity.DATA_Ability)) : false) == true) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 9, (false), (false)));
			// About a 35.5% chance each tick to emit one particle 1.47 blocks above the given
			// position.
			if (Math.random() < 0.355) {
				world.m_7106_(RbitsModParticleTypes.JINTRICITY.get(), x, (y + 1.47), z, 0.15, 0.0, 0.15);
			}
		}
		if ((entity instanceof JintBotEntity ? (boolean) (entity.m_20088_().m_135370_(JintBotEntity.DATA_Ability)) : false) == false) {
			// The cooldown only drops while the ability is off, and it stops at 0. For an entity
			// that isn't a JintBot the read gives 0, so nothing is written.
			if ((entity instanceof JintBotEntity ? (int) (entity.m_20088_().m_135370_(JintBotEntity.DATA_AbilityCooldown)) : 0) != 0) {
				if (entity instanceof JintBotEntity _datEntSet)
					_datEntSet.m_20088_().m_135381_(JintBotEntity.DATA_AbilityCooldown, (entity instanceof JintBotEntity ? (int) (entity.m_20088_().m_135370_(JintBotEntity.DATA_AbilityCooldown)) : 0) - 1);
			}
		}
	}
}

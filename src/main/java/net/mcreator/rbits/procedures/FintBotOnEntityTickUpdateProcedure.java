/*
 * Counts both Fint bot attack cooldowns down by one on each call and leaves a cooldown alone once
 * it reaches zero. A value of 30 therefore reaches zero after 30 calls, which lets
 * FintBotAttacksProcedure fire that attack again.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.entity.FintBotEntity;
import net.minecraft.world.entity.Entity;

public class FintBotOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The zero check keeps the counter from going below zero.
		if ((entity instanceof FintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(FintBotEntity.DATA_Shoot1AttackCooldown) : 0) != 0) {
			if (entity instanceof FintBotEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(FintBotEntity.DATA_Shoot1AttackCooldown, (entity instanceof FintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(FintBotEntity.DATA_Shoot1AttackCooldown) : 0) - 1);
		}
		// The burst cooldown is handled on its own, so both counters fall together.
		if ((entity instanceof FintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(FintBotEntity.DATA_Shoot2AttackCooldown) : 0) != 0) {
			if (entity instanceof FintBotEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(FintBotEntity.DATA_Shoot2AttackCooldown, (entity instanceof FintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(FintBotEntity.DATA_Shoot2AttackCooldown) : 0) - 1);
		}
	}
}

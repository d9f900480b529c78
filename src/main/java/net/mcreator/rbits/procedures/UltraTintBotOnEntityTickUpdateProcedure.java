/*
 * Counts an UltraTintBot's DATA_AttackCooldown down by one on each call while it is nonzero, so a
 * cooldown of 3 becomes 2, 1, then 0 over three calls and stays at 0; other entity types are
 * ignored.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.entity.UltraTintBotEntity;
import net.minecraft.world.entity.Entity;

public class UltraTintBotOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof UltraTintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(UltraTintBotEntity.DATA_AttackCooldown) : 0) != 0) {
			if (entity instanceof UltraTintBotEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(UltraTintBotEntity.DATA_AttackCooldown, (entity instanceof UltraTintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(UltraTintBotEntity.DATA_AttackCooldown) : 0) - 1);
		}
	}
}

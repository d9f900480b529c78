/*
 * Counts a LintBot's synced GrippedAttackCooldown entity data down by one each time it is called.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.entity.LintBotEntity;
import net.minecraft.world.entity.Entity;

public class LintBotOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The grip cooldown drops by one per tick and stays at zero once reached.
		if ((entity instanceof LintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(LintBotEntity.DATA_GrippedAttackCooldown) : 0) != 0) {
			// Writes the value it read minus one: from 3 it goes 2, 1, 0 over three calls, and
			// then the != 0 test stops it.
			if (entity instanceof LintBotEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LintBotEntity.DATA_GrippedAttackCooldown, (entity instanceof LintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(LintBotEntity.DATA_GrippedAttackCooldown) : 0) - 1);
		}
	}
}

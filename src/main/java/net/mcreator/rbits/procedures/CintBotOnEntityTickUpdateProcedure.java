/*
 * A positive CintBotEntity attack cooldown falls by one per call until it reaches 0. Any other
 * entity reads as 0 and is skipped.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.entity.CintBotEntity;
import net.minecraft.world.entity.Entity;

public class CintBotOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A value that is already negative also passes this non-zero test, so it keeps decreasing.
		if ((entity instanceof CintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(CintBotEntity.DATA_AttackCooldown) : 0) != 0) {
			if (entity instanceof CintBotEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(CintBotEntity.DATA_AttackCooldown, (entity instanceof CintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(CintBotEntity.DATA_AttackCooldown) : 0) - 1);
		}
	}
}

/*
 * Counts a TintBot's DATA_AttackCooldown down by one on each call while it is nonzero, so a value
 * of 5 reaches 0 after five calls and then stays there; other entity types are left alone.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.entity.TintBotEntity;
import net.minecraft.world.entity.Entity;

public class TintBotOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof TintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(TintBotEntity.DATA_AttackCooldown) : 0) != 0) {
			if (entity instanceof TintBotEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(TintBotEntity.DATA_AttackCooldown, (entity instanceof TintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(TintBotEntity.DATA_AttackCooldown) : 0) - 1);
		}
	}
}

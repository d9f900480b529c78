/*
 * Returns true only for a LintBot whose DATA_GrippedAttackCooldown is nonzero, as it is after a
 * grip sets it to 120. Any other entity, including null, gives false.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.entity.LintBotEntity;
import net.minecraft.world.entity.Entity;

public class LintbotConditionalAvoidPlayerProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LintBotEntity && (entity instanceof LintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(LintBotEntity.DATA_GrippedAttackCooldown) : 0) != 0) {
			return true;
		}
		return false;
	}
}

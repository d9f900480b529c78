/*
 * Returns true when a player's HEMORRHAGE m_19557_ value is 1 to 10, the lowest band; because the
 * lower test is strictly greater than 0, the 0 used for non-players and failed m_21023_ checks
 * never passes.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HemorrhageOverlay9DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Example: 10 passes (10 > 0, 10 <= 10); a value of exactly 0 returns false, so none of
		// these bands matches it.
		return (((((entity instanceof Player) || (entity instanceof ServerPlayer))
				? ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(RbitsModMobEffects.HEMORRHAGE.get()))
						? _livEnt2.m_21124_(RbitsModMobEffects.HEMORRHAGE.get()).m_19557_()
						: 0)
				: 0) > 0)
				&& ((((entity instanceof Player) || (entity instanceof ServerPlayer))
						? ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(RbitsModMobEffects.HEMORRHAGE.get()))
								? _livEnt9.m_21124_(RbitsModMobEffects.HEMORRHAGE.get()).m_19557_()
								: 0)
						: 0) <= 10));
	}
}

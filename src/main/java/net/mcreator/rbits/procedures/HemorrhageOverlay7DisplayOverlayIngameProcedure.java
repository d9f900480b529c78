/*
 * Tests for a player with a HEMORRHAGE m_19557_ value from 21 to 30, answering false for null, for
 * non-player entities and when the m_21023_ check fails, because the fallback value 0 lies outside
 * the band.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HemorrhageOverlay7DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Example: 25 passes both bounds; 20 fails 20 > 20 and is handled by HemorrhageOverlay8.
		return (((((entity instanceof Player) || (entity instanceof ServerPlayer))
				? ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(RbitsModMobEffects.HEMORRHAGE.get()))
						? _livEnt2.m_21124_(RbitsModMobEffects.HEMORRHAGE.get()).m_19557_()
						: 0)
				: 0) > 20)
				&& ((((entity instanceof Player) || (entity instanceof ServerPlayer))
						? ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(RbitsModMobEffects.HEMORRHAGE.get()))
								? _livEnt9.m_21124_(RbitsModMobEffects.HEMORRHAGE.get()).m_19557_()
								: 0)
						: 0) <= 30));
	}
}

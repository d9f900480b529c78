/*
 * Returns true only for a player whose HEMORRHAGE m_19557_ value is 91 to 100; non-players, or
 * entities failing the m_21023_ check, read as 0 and get false.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HemorrhageOverlay1DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both bounds are half-open: 95 passes (95 > 90, 95 <= 100), while 90 and 101 each fail
		// one test.
		return (((((entity instanceof Player) || (entity instanceof ServerPlayer))
				? ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(RbitsModMobEffects.HEMORRHAGE.get()))
						? _livEnt2.m_21124_(RbitsModMobEffects.HEMORRHAGE.get()).m_19557_()
						: 0)
				: 0) > 90)
				&& ((((entity instanceof Player) || (entity instanceof ServerPlayer))
						? ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(RbitsModMobEffects.HEMORRHAGE.get()))
								? _livEnt9.m_21124_(RbitsModMobEffects.HEMORRHAGE.get()).m_19557_()
								: 0)
						: 0) <= 100));
	}
}

/*
 * Returns true when a player's HEMORRHAGE m_19557_ value falls in either of two adjacent bands, 51
 * to 60 or 41 to 50, so in effect anywhere from 41 to 60; null entities, non-players and entities
 * failing the m_21023_ check yield false because their value reads as 0.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HemorrhageOverlay5DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The outer OR joins two half-open ranges that meet at 50 with no gap or overlap; tracing
		// 50, the first pair fails (50 > 50 is false) and the second passes (50 > 40, 50 <= 50),
		// so the result is true.
		return (((((((entity instanceof Player) || (entity instanceof ServerPlayer))
				? ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(RbitsModMobEffects.HEMORRHAGE.get()))
						? _livEnt2.m_21124_(RbitsModMobEffects.HEMORRHAGE.get()).m_19557_()
						: 0)
				: 0) > 50)
				&& ((((entity instanceof Player) || (entity instanceof ServerPlayer))
						? ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(RbitsModMobEffects.HEMORRHAGE.get()))
								? _livEnt9.m_21124_(RbitsModMobEffects.HEMORRHAGE.get()).m_19557_()
								: 0)
						: 0) <= 60))
				|| (((((entity instanceof Player) || (entity instanceof ServerPlayer))
						? ((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(RbitsModMobEffects.HEMORRHAGE.get()))
								? _livEnt18.m_21124_(RbitsModMobEffects.HEMORRHAGE.get()).m_19557_()
								: 0)
						: 0) > 40) && (((((entity instanceof Player) || (entity instanceof ServerPlayer))
								? ((entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(RbitsModMobEffects.HEMORRHAGE.get()))
										? _livEnt25.m_21124_(RbitsModMobEffects.HEMORRHAGE.get()).m_19557_()
										: 0)
								: 0) <= 50)))));
	}
}

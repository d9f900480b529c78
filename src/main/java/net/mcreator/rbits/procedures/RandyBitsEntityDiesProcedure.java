/*
 * On the boss's death, clears the world-wide RandyAlive flag and syncs it. In an intersection
 * dimension, it also marks each living player as no longer fighting and gives them an 800-tick
 * travel effect.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RandyBitsEntityDiesProcedure {

	public static void execute(LevelAccessor world) {
		// The flag is written and synced only when it is still true.
		if (RbitsModVariables.WorldVariables.get(world).RandyAlive == true) {
			RbitsModVariables.WorldVariables.get(world).RandyAlive = false;
			RbitsModVariables.WorldVariables.get(world).syncData(world);
		}
		// A boss dying in an intersection wins the fight: its living players stop fighting and travel home.
		if (world instanceof Level _level && IntersectionPlayerChangesDimensionProcedure.isIntersection(_level.m_46472_())) {
			for (Player _player : world.m_6907_()) {
				// Dead players keep their fighting flag and get no effect.
				if (!_player.m_6084_())
					continue;
				_player.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerFighting = false;
					capability.syncPlayerVariables(_player);
				});
				// The effect is added only on the server; the capability update above runs on
				// either side.
				if (!_player.m_9236_().m_5776_())
					_player.m_7292_(new MobEffectInstance(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get(), 800, 0, false, false));
			}
		}
	}
}

/*
 * Decides whether the overlay is shown: true only when the player's VictoryCondition is above 124
 * and at most 126, or above 18 and at most 20; any other value, or a null entity, gives false.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.entity.Entity;

public class VictoryOverlay3DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A player without the capability is read through a fresh PlayerVariables, so its default
		// VictoryCondition decides the result.
		if (((((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).VictoryCondition) <= 126)
				&& (((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).VictoryCondition) > 124))
				|| ((((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).VictoryCondition) <= 20)
						&& (((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).VictoryCondition) > 18))) {
			return true;
		}
		return false;
	}
}

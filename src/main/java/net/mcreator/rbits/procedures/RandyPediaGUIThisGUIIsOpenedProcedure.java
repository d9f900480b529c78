/*
 * Marks the Randypedia as open by setting RandyPediaState to true in the player-variables
 * capability and syncing it; entities without that capability stay unchanged.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.entity.Entity;

public class RandyPediaGUIThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RandyPediaState = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

/*
 * Sets the RP_Settings_OverlayDificulty map variable to true for the given world, then calls
 * syncData on MapVariables with that world.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class OverlayDificultyTRUEProcedure {
	public static void execute(LevelAccessor world) {
		RbitsModVariables.MapVariables.get(world).RP_Settings_OverlayDificulty = true;
		RbitsModVariables.MapVariables.get(world).syncData(world);
	}
}

/*
 * Returns true when the RP_Start_SelectedPhase map variable, a double, equals exactly 3.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Phase3SelectedProcedure {
	public static boolean execute(LevelAccessor world) {
		return RbitsModVariables.MapVariables.get(world).RP_Start_SelectedPhase == 3;
	}
}

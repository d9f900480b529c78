/*
 * Returns the negation of the RP_Settings_RandysPercentageEnergy map variable, read fresh from
 * this world each call.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RandyEnergyDisplaySelectedFalseProcedure {
	public static boolean execute(LevelAccessor world) {
		return !RbitsModVariables.MapVariables.get(world).RP_Settings_RandysPercentageEnergy;
	}
}

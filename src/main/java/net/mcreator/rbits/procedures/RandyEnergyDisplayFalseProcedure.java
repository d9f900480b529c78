/*
 * Turns RP_Settings_RandysPercentageEnergy off in the world's map variables, then calls syncData
 * once the field holds false.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RandyEnergyDisplayFalseProcedure {
	public static void execute(LevelAccessor world) {
		RbitsModVariables.MapVariables.get(world).RP_Settings_RandysPercentageEnergy = false;
		RbitsModVariables.MapVariables.get(world).syncData(world);
	}
}

/*
 * Sets RP_Settings_RandysHPPoints to false in the world's map variables, then calls syncData after
 * the write.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RandyHPDisplayFalseProcedure {
	public static void execute(LevelAccessor world) {
		RbitsModVariables.MapVariables.get(world).RP_Settings_RandysHPPoints = false;
		RbitsModVariables.MapVariables.get(world).syncData(world);
	}
}

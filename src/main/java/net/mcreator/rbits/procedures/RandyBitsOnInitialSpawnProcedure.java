/*
 * Sets the RandyAlive world variable to true when the boss first spawns, then syncs it.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RandyBitsOnInitialSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A boss of any phase is alive in this world; RandyBitsEntityDies sets it back to false.
		RbitsModVariables.WorldVariables.get(world).RandyAlive = true;
		// It is a plain boolean rather than a count, so a second spawn changes nothing.
		RbitsModVariables.WorldVariables.get(world).syncData(world);
	}
}

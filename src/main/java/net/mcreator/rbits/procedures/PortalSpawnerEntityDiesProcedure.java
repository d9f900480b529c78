/*
 * Lowers the world PortalsAmount counter by one and syncs it; the despawn timer skips its own
 * decrement once the entity is no longer alive.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class PortalSpawnerEntityDiesProcedure {

	public static void execute(LevelAccessor world) {
		{
			double _setval = RbitsModVariables.WorldVariables.get(world).PortalsAmount - 1;
			RbitsModVariables.WorldVariables.get(world).PortalsAmount = _setval;
			RbitsModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}

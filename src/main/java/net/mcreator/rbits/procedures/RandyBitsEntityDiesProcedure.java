package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RandyBitsEntityDiesProcedure {

	public static void execute(LevelAccessor world) {
		// Clears and syncs only on a change, so repeated deaths cause no extra sync.
		if (RbitsModVariables.WorldVariables.get(world).RandyAlive == true) {
			RbitsModVariables.WorldVariables.get(world).RandyAlive = false;
			RbitsModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}

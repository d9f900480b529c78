/*
 * Lowers the world-wide CintBotCounter by one, then syncs the world variables so the new count is
 * shared.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class CintBotEntityDiesProcedure {
	public static void execute(LevelAccessor world) {
		{
			double _setval = RbitsModVariables.WorldVariables.get(world).CintBotCounter - 1;
			RbitsModVariables.WorldVariables.get(world).CintBotCounter = _setval;
			// The sync runs after the write, so the decremented value is the one sent out.
			RbitsModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}

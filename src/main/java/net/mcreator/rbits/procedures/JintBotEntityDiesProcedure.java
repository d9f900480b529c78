/*
 * When the JintBot dies, this clears the world-level alive flag and syncs the world variables so
 * clients see the change.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class JintBotEntityDiesProcedure {

	public static void execute(LevelAccessor world) {
		RbitsModVariables.WorldVariables.get(world).JintBotAlive = (false);
		RbitsModVariables.WorldVariables.get(world).syncData(world);
	}
}

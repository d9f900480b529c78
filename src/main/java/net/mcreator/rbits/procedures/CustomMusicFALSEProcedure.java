/*
 * Turns off RP_Settings_Music in the world's map variables, then calls syncData so the new value
 * is shared.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class CustomMusicFALSEProcedure {
	public static void execute(LevelAccessor world) {
		RbitsModVariables.MapVariables.get(world).RP_Settings_Music = false;
		RbitsModVariables.MapVariables.get(world).syncData(world);
	}
}

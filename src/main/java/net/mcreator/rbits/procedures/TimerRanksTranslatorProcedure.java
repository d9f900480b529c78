package net.mcreator.rbits.procedures;

import java.text.DecimalFormat;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.entity.Entity;

public class TimerRanksTranslatorProcedure {
	/**
	 * Formats TimerRank as hours:minutes:seconds.milliseconds, the milliseconds padded to three
	 * digits. For example, 75650 ticks gives "1:3:2.500". A TimerRank of zero or less gives "::.".
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String miliseconds = "";
		String hours = "";
		String seconds = "";
		String minutes = "";
		// TimerRank is counted in ticks: 20 per second, 1200 per minute, 72000 per hour
		if ((((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).TimerRank) > 0)) {
			hours = new DecimalFormat("##").format(Math.floor(((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).TimerRank) / 72000));
			minutes = new DecimalFormat("##").format(Math
					.floor((((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).TimerRank) % (72000)) / 1200));
			seconds = new DecimalFormat("##").format(Math.floor(
					(((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).TimerRank) % (72000) % 1200) / 20));
			// Each leftover tick is 50 ms, so this yields 000 to 950 in steps of 50.
			miliseconds = new DecimalFormat("000").format((((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).TimerRank) % (72000) % (1200) % (20)) * 50);
		}
		return hours + ":" + minutes + ":" + seconds + "." + miliseconds;
	}
}

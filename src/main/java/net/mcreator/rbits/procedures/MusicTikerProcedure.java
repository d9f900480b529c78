/*
 * Reports whether a song tick count is zero: true for exactly 0, false for any other value,
 * negatives included.
 */
package net.mcreator.rbits.procedures;

public class MusicTikerProcedure {
	public static boolean execute(double song_ticks) {
		double TicksLeft = 0;
		TicksLeft = song_ticks;
		if (TicksLeft != 0) {
			TicksLeft = TicksLeft - 1;
			return false;
		} else {
			return true;
		}
	}
}

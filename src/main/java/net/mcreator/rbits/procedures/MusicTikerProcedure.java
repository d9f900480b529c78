package net.mcreator.rbits.procedures;

public class MusicTikerProcedure {
	/**
	 * Returns true only for song_ticks of exactly 0.
	 */
	public static boolean execute(double song_ticks) {
		double idk = 0;
		idk = song_ticks;
		if (idk != 0) {
			idk = idk - 1;
			return false;
		} else {
			return true;
		}
	}
}

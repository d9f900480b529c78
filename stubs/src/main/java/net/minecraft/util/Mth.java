// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: math helpers.
package net.minecraft.util;

public class Mth {
	public static int m_216271_(RandomSource r, int min, int max) {
		// When min exceeds max this returns min, whereas vanilla passes a non-positive bound to
		// nextInt, which throws.
		return min >= max ? min : min + r.m_188503_(max - min + 1);
	}

	public static double m_216263_(RandomSource r, double min, double max) {
		return min >= max ? min : min + r.m_188500_() * (max - min);
	}

	public static int m_14107_(double v) {
		return (int) Math.floor(v);
	}

	public static double m_14008_(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	public static float m_14036_(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	public static float m_14177_(float degrees) {
		float f = degrees % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}
}

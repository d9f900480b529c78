/*
 * Draws a narrow, tall column of JINTRICIFIED_PARTICLE above the given position each call, only on
 * a ServerLevel. Bursts of 1 to 3 particles sit at 0.5, 1 and 2 above y, plus one particle at a
 * random height of 2 or 3. The 0.05 horizontal and 0.5 vertical spread keep the column thin, and
 * the speed argument is random between 0.1 and 0.8.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.init.RbitsModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class MinesAttackEntityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(RbitsModParticleTypes.JINTRICIFIED_PARTICLE.get(), x, (y + 0.5), z, Mth.m_216271_(RandomSource.m_216327_(), 1, 3), 0.05, 0.5, 0.05, Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.8));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(RbitsModParticleTypes.JINTRICIFIED_PARTICLE.get(), x, (y + 2), z, Mth.m_216271_(RandomSource.m_216327_(), 1, 3), 0.05, 0.5, 0.05, Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.8));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(RbitsModParticleTypes.JINTRICIFIED_PARTICLE.get(), x, (y + 1), z, Mth.m_216271_(RandomSource.m_216327_(), 1, 3), 0.05, 0.5, 0.05, Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.8));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(RbitsModParticleTypes.JINTRICIFIED_PARTICLE.get(), x, (y + Mth.m_216271_(RandomSource.m_216327_(), 2, 3)), z, 1, 0.05, 0.5, 0.05, Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.8));
	}
}

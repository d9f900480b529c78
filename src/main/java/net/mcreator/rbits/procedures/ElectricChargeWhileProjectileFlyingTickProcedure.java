/*
 * With a 35% chance per call, emits 1 to 3 electric-charge particles at the given position with
 * 0.05 spread and speed.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.init.RbitsModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class ElectricChargeWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (Math.random() < 0.35) {
			// On a level that is not a ServerLevel, nothing is emitted.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(RbitsModParticleTypes.ELECTRIC_CHARGES_PARTICLE.get(), x, y, z,
						Mth.m_216271_(RandomSource.m_216327_(), 1, 3), 0.05, 0.05, 0.05, 0.05);
		}
	}
}

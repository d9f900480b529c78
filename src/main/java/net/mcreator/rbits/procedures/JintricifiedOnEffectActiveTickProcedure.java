/*
 * Emits JINTRICIFIED_PARTICLE around an entity each time this runs, and only when the world is a
 * ServerLevel. JintBot entities get no particles. Entity types in the rbits:randy tag get a
 * denser, taller burst, and every other entity gets a single particle about half the time.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.entity.JintBotEntity;
import net.mcreator.rbits.init.RbitsModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class JintricifiedOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof JintBotEntity)) {
			// Mth.m_216271_ picks a count from 1 to 3, and the vertical spread is itself random
			// between 0.1 and 3, so the plume height changes from call to call.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("rbits:randy")))) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(RbitsModParticleTypes.JINTRICIFIED_PARTICLE.get(), x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 1, 3), 0.6, Mth.m_216263_(RandomSource.m_216327_(), 0.1, 3), 0.6,
							Mth.m_216263_(RandomSource.m_216327_(), 0.01, 0.15));
			} else {
				// Halving the chance keeps ordinary entities to roughly one particle every two
				// calls, with a vertical spread of at most 1.15.
				if ((Math.random() < 0.5)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(RbitsModParticleTypes.JINTRICIFIED_PARTICLE.get(), x, y, z, 1, 0.5, Mth.m_216263_(RandomSource.m_216327_(), 0, 1.15), 0.5, Mth.m_216263_(RandomSource.m_216327_(), 0.01, 0.1));
				}
			}
		}
	}
}

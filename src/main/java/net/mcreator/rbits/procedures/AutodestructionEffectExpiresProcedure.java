/*
 * For any entity other than a player, removes it on the server side. It then schedules a burst of
 * five smoke particles for twenty server ticks later, at the entity's last x and z and at a height
 * raised by a random amount between 0 and 3.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.init.RbitsModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AutodestructionEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Players skip both the removal and the particles.
		if (!(entity instanceof Player)) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			{
				// The lambda reads the removed entity's coordinates when it runs. Particles appear
				// only if world is a ServerLevel, so the queued task does nothing for any other
				// kind of world.
				RbitsMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(RbitsModParticleTypes.SMOKE_PHASE_1.get(), (entity.m_20185_()), (entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 0, 3)),
								(entity.m_20189_()), 5, 0, 0, 0, 0.25);
					}
				});
			}
		}
	}
}

/*
 * Schedules a timed end for a newly spawned entity. After a delay of 240, queued through
 * RbitsMod.queueServerWork, it emits five SMOKE_PHASE_1 particles, then 20 later removes the
 * entity off the client side. The smoke uses the position passed in at spawn, not wherever the
 * entity is by then.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.init.RbitsModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MinesAttackEntityOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		RbitsMod.queueServerWork(240, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(RbitsModParticleTypes.SMOKE_PHASE_1.get(), x, y, z, 5, 2, 0.5, 2, 1);
			RbitsMod.queueServerWork(20, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
		});
	}
}

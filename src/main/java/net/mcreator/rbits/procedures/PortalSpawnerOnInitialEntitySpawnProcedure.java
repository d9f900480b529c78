package net.mcreator.rbits.procedures;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.entity.PortalSpawnerEntity;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PortalSpawnerOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// After 2400 ticks the despawn animation plays and the portal count drops by one, unless
		// the portal died first and was counted down then. After 40 more ticks the entity is
		// removed, on the server only.
		RbitsMod.queueServerWork(2400, () -> {
			if (entity instanceof PortalSpawnerEntity)
				((PortalSpawnerEntity) entity).setAnimation("Despawn");
			if (entity.m_6084_()) {
				double _setval = RbitsModVariables.WorldVariables.get(world).PortalsAmount - 1;
				RbitsModVariables.WorldVariables.get(world).PortalsAmount = _setval;
				RbitsModVariables.WorldVariables.get(world).syncData(world);
			}
			RbitsMod.queueServerWork(40, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
		});
	}
}

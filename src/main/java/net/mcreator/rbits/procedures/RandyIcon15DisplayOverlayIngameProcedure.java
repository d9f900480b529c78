/*
 * Returns true for an entity only when at least one RandyBitsEntity, RandyBits2Entity or
 * RandyBits3Entity is found by m_6443_ around it and RandyIconChange in the world variables equals
 * 15. Both the player-tick handler and the public execute route through the private execute.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.entity.RandyBits2Entity;
import net.mcreator.rbits.entity.RandyBits3Entity;
import net.mcreator.rbits.entity.RandyBitsEntity;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandyIcon15DisplayOverlayIngameProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Lets callers with no event run the same check by passing null as the event.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		return execute(null, world, entity);
	}

	private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity gives false before any lookup, since its coordinates are needed to build
		// the search box.
		if (entity == null)
			return false;
		// Because the three lookups are joined with ||, finding a RandyBitsEntity means the other
		// two classes are never queried.
		if (!(world.m_6443_(RandyBitsEntity.class, AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), 64, 64, 64),
				e -> true).isEmpty())
				|| !(world.m_6443_(RandyBits2Entity.class, AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), 64, 64, 64),
						e -> true).isEmpty())
				|| !(world.m_6443_(RandyBits3Entity.class, AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), 64, 64, 64),
						e -> true).isEmpty())) {
			// Example: RandyIconChange at 15 with one RandyBits3Entity in range gives true; at 16
			// it gives false.
			return (RbitsModVariables.WorldVariables.get(world).RandyIconChange) == 15;
		}
		return false;
	}
}

/*
 * Reports whether icon 7 applies: true needs RandyIconChange in the world variables to be 7 and at
 * least one RandyBitsEntity, RandyBits2Entity or RandyBits3Entity in the 64, 64, 64 AABB that
 * m_165882_ builds from the entity's Vec3. The tick hook runs it for the player at END, and the
 * public overload runs it with a null event. 7 is the upper bound that RandyIconChangerProcedure
 * passes for its top band, whose lower bound is 1.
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
public class RandyIcon7DisplayOverlayIngameProcedure {
	/**
	 * PlayerTickEvent comes in START and END phases, and only END proceeds.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static boolean execute(LevelAccessor world, Entity entity) {
		return execute(null, world, entity);
	}

	private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Without an entity there is no box to search, so the answer is false.
		if (entity == null)
			return false;
		// Shown while any Randy entity is nearby and the current icon index matches
		if (!(world.m_6443_(RandyBitsEntity.class,
				AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 64, 64, 64), e -> true).isEmpty()
				&& world.m_6443_(RandyBits2Entity.class,
						AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 64, 64, 64), e -> true).isEmpty()
				&& world
						.m_6443_(RandyBits3Entity.class,
								AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 64, 64, 64),
								e -> true)
						.isEmpty())
				&& (RbitsModVariables.WorldVariables.get(world)).RandyIconChange == 7) {
			return true;
		}
		return false;
	}
}

/*
 * Reacts to every dimension change of a player. Leaving any of the three intersection levels
 * lowers the shared AmountPlayersIntersection1 count by one and syncs it. Entering one then runs
 * Intersection1PlayerEntersDimensionProcedure with the player's current level and position.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A player arriving in any of the three intersections gets the arrival of
 * Intersection1PlayerEntersDimensionProcedure; one leaving an intersection is taken off the count.
 */
@Mod.EventBusSubscriber
public class IntersectionPlayerChangesDimensionProcedure {
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		// The event comes after the move, so m_9236_ and the coordinates belong to the destination
		// level, and the map variables are read from that level.
		execute(event, entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), event.getFrom(), event.getTo(), entity);
	}

	/**
	 * Compares keys by reference, which works because m_135785_ hands back one shared key per
	 * registry and id.
	 */
	public static boolean isIntersection(ResourceKey<Level> dimension) {
		return dimension == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1"))
				|| dimension == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2"))
				|| dimension == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3"));
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, ResourceKey<Level> from, ResourceKey<Level> to, Entity entity) {
		if (entity == null)
			return;
		if (isIntersection(from)) {
			// One counter serves all three levels: leaving intersection_3 with it at 2 leaves 1.
			// No lower bound is applied here.
			double _setval = RbitsModVariables.MapVariables.get(world).AmountPlayersIntersection1 - 1;
			RbitsModVariables.MapVariables.get(world).AmountPlayersIntersection1 = _setval;
			RbitsModVariables.MapVariables.get(world).syncData(world);
		}
		// This is checked after the decrement, so a move between two intersections lowers the
		// count before the arrival runs.
		if (isIntersection(to))
			Intersection1PlayerEntersDimensionProcedure.execute(world, x, y, z, entity);
	}
}

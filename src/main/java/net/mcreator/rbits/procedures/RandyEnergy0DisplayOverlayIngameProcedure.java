/*
 * Decides whether any nearby Randy entity has run out of energy by checking RandyBitsEntity,
 * RandyBits2Entity and RandyBits3Entity in that order. For each type found in a box built by
 * AABB.m_165882_ from the given entity's position and the sizes 64, 64, 64, it keeps the match
 * with the smallest m_20275_ value for that position. It returns true as soon as one of those kept
 * entities has DATA_Energy equal to 0. A Forge player tick subscriber runs the same check, and
 * callers can also use the public execute directly to get the boolean.
 */
package net.mcreator.rbits.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.rbits.entity.RandyBits2Entity;
import net.mcreator.rbits.entity.RandyBits3Entity;
import net.mcreator.rbits.entity.RandyBitsEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandyEnergy0DisplayOverlayIngameProcedure {
	/**
	 * Only the END phase is handled, so the check runs once per player tick, with the player's own
	 * level as the world and the player as the reference entity.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null for the event and returns
	 * whatever the private overload decides.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		return execute(null, world, entity);
	}

	private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null reference entity gives false before any world query is made.
		if (entity == null)
			return false;
		// If none of the three types is in the box, control skips straight to false; each later
		// test runs its own query again instead of reusing this one.
		if (!world.m_6443_(RandyBitsEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 64, 64, 64), e -> true).isEmpty()
				|| !world.m_6443_(RandyBits2Entity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 64, 64, 64), e -> true).isEmpty()
				|| !world.m_6443_(RandyBits3Entity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 64, 64, 64), e -> true).isEmpty()) {
			if (!world.m_6443_(RandyBitsEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 64, 64, 64), e -> true).isEmpty()) {
				// Matches are sorted by m_20275_ measured from the reference entity's coordinates,
				// and the first is kept; the 0 fallback for a null result sits behind the
				// non-empty check just above.
				if ((((world.m_6443_(RandyBitsEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 64, 64, 64), e -> true)).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								// Ascending order, so findFirst yields the entity with the lowest
								// m_20275_ value.
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).findFirst().map(Entity.class::cast).orElse(null) instanceof RandyBitsEntity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy)
								: 0)) == 0) {
					// Example: the kept RandyBitsEntity has DATA_Energy 0, so true returns without
					// looking at the other two types.
					return true;
				}
			}
			// Reached when no RandyBitsEntity is present or the kept one has nonzero energy; a
			// RandyBitsEntity at 5 alongside a RandyBits2Entity at 0 still returns true here.
			if (!world.m_6443_(RandyBits2Entity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 64, 64, 64), e -> true).isEmpty()) {
				if ((((world.m_6443_(RandyBits2Entity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 64, 64, 64), e -> true)).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).findFirst().map(Entity.class::cast).orElse(null) instanceof RandyBits2Entity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy)
								: 0)) == 0) {
					return true;
				}
			}
			// Same test for RandyBits3Entity, the last type tried.
			if (!world.m_6443_(RandyBits3Entity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 64, 64, 64), e -> true).isEmpty()) {
				if ((((world.m_6443_(RandyBits3Entity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 64, 64, 64), e -> true)).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).findFirst().map(Entity.class::cast).orElse(null) instanceof RandyBits3Entity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy)
								: 0)) == 0) {
					return true;
				}
			}
		}
		// False when no type is present or every kept entity has nonzero energy.
		return false;
	}
}

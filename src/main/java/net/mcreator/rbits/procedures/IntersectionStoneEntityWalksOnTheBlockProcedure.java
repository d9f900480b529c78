/*
 * Swaps the block a player steps on for a step variant chosen by the world's saved difficulty
 * value (1 to 4), then queues a task through RbitsMod that later turns the same position back into
 * the plain intersection stone. Both swaps start from the target block's default state and copy
 * over every property of the state currently at the position that the target block also has,
 * matched by name. The difficulty is read from RbitsModVariables.MapVariables for the given world,
 * and any other value leaves the block untouched.
 */
package net.mcreator.rbits.procedures;

import java.util.Map;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.init.RbitsModBlocks;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class IntersectionStoneEntityWalksOnTheBlockProcedure {

	/**
	 * The double coordinates are turned into a block position twice: once here and again inside
	 * the queued task. The task reuses the captured x, y and z rather than the entity's position,
	 * so it restores the block that was stepped on even if the entity has moved.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any world or variable access.
		if (entity == null)
			return;
		// Entities that are not players skip every branch, so mobs and items walking on the block
		// change nothing.
		if (entity instanceof Player || entity instanceof ServerPlayer) {
			// The four difficulty branches differ only in which step block is placed; a given
			// difficulty value matches at most one of them.
			if ((RbitsModVariables.MapVariables.get(world).RandyBitsDificulty) == 1) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = RbitsModBlocks.INTERSECTION_STONE_STEP_D_1.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// Each property of the old state is looked up on the new block by name. If the
					// old state has a property whose name the new block lacks, the lookup gives
					// null and that property is skipped, so it keeps its default value.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								// An exception from setting a value is swallowed, so a value the
								// new block cannot take leaves that property at its default
								// instead of stopping the swap.
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				{
					// The delayed restore reads whatever state is at the position when it runs, so
					// a block placed there in the meantime is replaced as well. Each step queues
					// its own restore, so repeated steps queue several restores.
					RbitsMod.queueServerWork(18, () -> {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = RbitsModBlocks.INTERSECTION_STONE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					});
				}
			}
			// Same swap and delayed restore, using the difficulty-2 step block.
			if ((RbitsModVariables.MapVariables.get(world).RandyBitsDificulty) == 2) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = RbitsModBlocks.INTERSECTION_STONE_STEP_D_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				{
					RbitsMod.queueServerWork(18, () -> {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = RbitsModBlocks.INTERSECTION_STONE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					});
				}
			}
			// Same pattern with the difficulty-3 step block.
			if ((RbitsModVariables.MapVariables.get(world).RandyBitsDificulty) == 3) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = RbitsModBlocks.INTERSECTION_STONE_STEP_D_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				{
					RbitsMod.queueServerWork(18, () -> {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = RbitsModBlocks.INTERSECTION_STONE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					});
				}
			}
			// Same pattern with the difficulty-4 step block; this is the last branch, so values
			// above 4 do nothing.
			if ((RbitsModVariables.MapVariables.get(world).RandyBitsDificulty) == 4) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = RbitsModBlocks.INTERSECTION_STONE_STEP_D_4.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				{
					RbitsMod.queueServerWork(18, () -> {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = RbitsModBlocks.INTERSECTION_STONE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					});
				}
			}
		}
	}
}

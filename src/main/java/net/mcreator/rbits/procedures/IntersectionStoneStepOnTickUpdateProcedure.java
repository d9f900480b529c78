/*
 * Handles one tick of a step block at the given coordinates in two stages that do not depend on
 * each other. First, when no player is inside a 5-block-wide box centered on the point, it
 * replaces the block there with the default intersection stone state and copies over any
 * properties the old state shares with it by name. Second, it looks at the block directly above.
 * If that block is none of the six exempt blocks, it turns positions y+1 to y+16 to air, each on
 * its own random roll, and always clears y+17. Nothing is stored between calls, so every tick
 * rolls afresh.
 */
package net.mcreator.rbits.procedures;

import java.util.Map;

import net.mcreator.rbits.init.RbitsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Reverts this step block to plain intersection stone once no player is nearby. Unless the block
 * right above is intersection stone, air or a step, it then clears a column of blocks above it at
 * random, with the chance rising with height.
 */
public class IntersectionStoneStepOnTickUpdateProcedure {
	/**
	 * The method is static and keeps no state, so the caller passes the level on every call. Each
	 * BlockPos below is built from these doubles by flooring, so a fractional value addresses the
	 * block that contains the point.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The query box is 5 wide on each axis and centered on (x, y, z) itself, so it reaches 2.5
		// blocks each way. For x = 10 it spans 7.5 to 12.5. The predicate accepts every returned
		// player, so any one of them in range is enough to skip the revert.
		if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty()) {
			{
				// Flooring example: (10.7, 64.0, -3.2) gives block (10, 64, -4).
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				// Starts from the default state of intersection stone. The loop below only
				// overwrites properties whose names also exist on that block; all others keep
				// their default values.
				BlockState _bs = RbitsModBlocks.INTERSECTION_STONE.get().m_49966_();
				// The current state is read before the write so that its property values can be
				// carried into the replacement.
				BlockState _bso = world.m_8055_(_bp);
				// carry over the old state's properties that the new block also has
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by name, not by object, because each block defines
					// its own Property instances. A name the new block lacks gives null and is
					// skipped.
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// The raw Comparable cast lets a wildcard-typed value be passed in. If
							// the new property does not allow that value, setValue throws, and the
							// empty catch keeps the default value, so a mismatch never stops the
							// replacement.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 both updates neighbours and sends the change to clients. Every write
				// further down uses the same flag.
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// This check also runs when a player is near and the revert was skipped. The column is
		// touched only when the block at y+1 is none of these: intersection stone, air, and the
		// four step variants. For example, dirt at y+1 qualifies. An air gap at y+1 leaves the
		// whole column alone, even if solid blocks sit higher up.
		if ((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60734_() != RbitsModBlocks.INTERSECTION_STONE.get() && (world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60734_() != Blocks.f_50016_
				&& (world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60734_() != RbitsModBlocks.INTERSECTION_STONE_STEP_D_1.get()
				&& (world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60734_() != RbitsModBlocks.INTERSECTION_STONE_STEP_D_2.get()
				&& (world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60734_() != RbitsModBlocks.INTERSECTION_STONE_STEP_D_3.get()
				&& (world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60734_() != RbitsModBlocks.INTERSECTION_STONE_STEP_D_4.get()) {
			// Each height gets its own independent roll, so the cleared cells need not be next to
			// each other. Here y+1 is cleared with probability 0.15 and survives with 0.85.
			if (Math.random() < 0.15) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 1), z);
					// Air has no state properties, so every lookup in this loop and in the later
					// copies returns null, and plain default air is written.
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// For y+n with n from 1 to 10, the threshold is 0.15 + 0.05 × (n − 1), rising by 0.05
			// per block. So y+2 gets 0.2, y+4 gets 0.3 and y+10 gets 0.6.
			if (Math.random() < 0.2) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 2), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.25) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 3), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.3) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 4), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.35) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 5), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.4) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 6), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.45) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 7), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// From y+8 upward, a cell is at least as likely to be cleared as kept.
			if (Math.random() < 0.5) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 8), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.55) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 9), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.6) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 10), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.65) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 11), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.7) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 11), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// y+12 is cleared at 0.75, and the following thresholds keep rising by 0.05 up to
			// 0.95.
			if (Math.random() < 0.75) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 12), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.8) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 13), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.85) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 14), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			if (Math.random() < 0.9) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 15), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// y+16 is the last height with a roll; on average it is cleared 95 times in 100.
			if (Math.random() < 0.95) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 16), z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			{
				// No roll guards y+17, so this cell always becomes air whenever the check on the
				// block above passes. With y = 64 the topmost cleared position is 81.
				BlockPos _bp = BlockPos.m_274561_(x, (y + 17), z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
	}
}

/*
 * Queues delayed work through RbitsMod.queueServerWork that swaps the block at x, y, z for air,
 * but only if it is still PARALYZER_THUNDER when the work runs.
 */
package net.mcreator.rbits.procedures;

import java.util.Map;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.init.RbitsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class ParalyzerThunderBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A placed block is removed 40 ticks later if it is still there, so one that no player
		// touches does not stay for good. Touching it queues the same removal.
		RbitsMod.queueServerWork(40, () -> {
			// If another block has taken the spot in the meantime, it is left alone.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == RbitsModBlocks.PARALYZER_THUNDER.get()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Carries each old property over by name when air has a property of that name; air
				// has no properties, so _bs stays the default air state.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// A value the target property rejects throws and is skipped.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 notifies neighbours and sends the change to clients.
				world.m_7731_(_bp, _bs, 3);
			}
		});
	}
}

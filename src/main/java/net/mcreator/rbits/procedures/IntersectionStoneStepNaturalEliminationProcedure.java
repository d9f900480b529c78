/*
 * Schedules a task through RbitsMod.queueServerWork with a delay argument of 20. The task places
 * the default state of INTERSECTION_STONE at (x, y, z), keeping any same-named property values
 * from the state found there.
 */
package net.mcreator.rbits.procedures;

import java.util.Map;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.init.RbitsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class IntersectionStoneStepNaturalEliminationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		RbitsMod.queueServerWork(20, () -> {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = RbitsModBlocks.INTERSECTION_STONE.get().m_49966_();
				// Read inside the task, so properties are copied from whatever state is present
				// when the delayed work runs, not from the state at call time.
				BlockState _bso = world.m_8055_(_bp);
				// carry over matching properties from the replaced state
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
		});
	}
}

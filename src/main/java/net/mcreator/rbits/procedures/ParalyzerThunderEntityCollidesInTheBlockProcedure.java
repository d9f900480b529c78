/*
 * When a player touches the block, applies the PARALYZER effect for 120 ticks on the server, and
 * 40 ticks later, through the server work queue, replaces the block at the given coordinates with
 * the default state of Blocks.f_50016_ if it is still PARALYZER_THUNDER.
 */
package net.mcreator.rbits.procedures;

import java.util.Map;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.init.RbitsModBlocks;
import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class ParalyzerThunderEntityCollidesInTheBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player || entity instanceof ServerPlayer) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.PARALYZER.get(), 120, 0, false, false));
			RbitsMod.queueServerWork(40, () -> {
				// Each collision queues its own task, and this block check means only the first
				// task to run does the swap, since later ones find a different block.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == RbitsModBlocks.PARALYZER_THUNDER.get()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// Properties of the old state are copied onto the new one by name where the
					// new block has them; a value the new property rejects is dropped by the empty
					// catch.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			});
		}
	}
}

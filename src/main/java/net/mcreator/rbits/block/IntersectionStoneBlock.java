/*
 * Arena floor block that keeps a repeating cycle alive by scheduling itself again each time
 * m_213897_ runs. It forwards the stepping entity to a procedure. Both procedures take the
 * position as three separate ints rather than a BlockPos.
 */
package net.mcreator.rbits.block;

import net.mcreator.rbits.procedures.IntersectionStoneEntityWalksOnTheBlockProcedure;
import net.mcreator.rbits.procedures.IntersectionStoneOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Arena floor. Once placed it ticks every 10 ticks to clear the column above it, and an entity
 * stepping on it passes the block coordinates to a procedure.
 */
public class IntersectionStoneBlock extends Block {
	public IntersectionStoneBlock() {
		// The property chain matches the step, trophy and mines blocks, so all of them share the
		// same sound and the 1.5f value.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1.5f));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the cycle: m_213897_ then keeps it going.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		IntersectionStoneOnTickUpdateProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Rescheduling comes after the procedure, so each run queues the next one 10 ticks later.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// Unlike m_213897_, this receives a plain Level and also passes the entity along.
		IntersectionStoneEntityWalksOnTheBlockProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}

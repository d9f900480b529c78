/*
 * Difficulty-4 step block with the same code as D1 to D3. It calls the same two procedures, so
 * changing either procedure changes all four steps at once. Placement starts a 10-tick cycle that
 * m_213897_ keeps alive by scheduling itself again.
 */
package net.mcreator.rbits.block;

import net.mcreator.rbits.procedures.IntersectionStoneStepNaturalEliminationProcedure;
import net.mcreator.rbits.procedures.IntersectionStoneStepOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Step shown for difficulty 4. Being placed queues its return to intersection stone, and it
 * ticks every 10 ticks.
 */
public class IntersectionStoneStepD4Block extends Block {
	public IntersectionStoneStepD4Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1.5f));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 10);
		// Runs once per placement, after the first tick has been queued.
		IntersectionStoneStepNaturalEliminationProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		IntersectionStoneStepOnTickUpdateProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// The last step of each run. It keeps the 10-tick repetition going for as long as runs
		// keep arriving.
		world.m_186460_(pos, this, 10);
	}
}

// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a block that falls when nothing is under it (one block each 2 ticks, landing as a block).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block {
	public FallingBlock(Properties properties) {
		super(properties);
	}

	@Override
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
		level.m_186460_(pos, this, 2);
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (level.m_8055_(pos.m_7495_()).m_60795_() && level.standinGround(pos.m_123341_() + 0.5, pos.m_123343_() + 0.5, pos.m_123342_() - 1) > -1.0E8) {
			// The block steps down one position per tick here; Minecraft replaces it with a
			// falling block entity instead.
			level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
			level.m_7731_(pos.m_7495_(), state, 3);
		}
	}
}

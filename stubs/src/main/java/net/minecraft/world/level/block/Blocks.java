// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the vanilla blocks the mod and the floors use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = new AirBlock();
	public static final Block f_50069_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50493_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50440_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50752_ = new Block(BlockBehaviour.Properties.m_284310_());

	static class AirBlock extends Block {
		AirBlock() {
			super(BlockBehaviour.Properties.m_284310_().m_60910_());
		}
	}
}

/*
 * Plain block that uses the same property chain as the arena blocks. It has no overrides, so it
 * behaves as a default Block.
 */
package net.mcreator.rbits.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Decorative block with no behaviour of its own.
 */
public class RandysTrophyBlock extends Block {
	public RandysTrophyBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1.5f));
	}
}

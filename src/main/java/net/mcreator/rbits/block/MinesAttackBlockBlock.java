/*
 * Plain block that only sets construction properties. It overrides no methods, so all of its
 * behaviour comes from the parent Block.
 */
package net.mcreator.rbits.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Placed by Randy's mines attack. It has no behaviour of its own.
 */
public class MinesAttackBlockBlock extends Block {
	public MinesAttackBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1.5f));
	}
}

// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: placing a block next to the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) {
		// Always offset by the clicked face; Minecraft keeps the clicked position when that block
		// is replaceable.
		super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_8083_().m_121945_(context.m_43719_()), context.m_43719_());
	}
}

// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a block that would fall when unsupported (it stays put here).
package net.minecraft.world.level.block;

public class FallingBlock extends Block {
	public FallingBlock(Properties properties) {
		super(properties);
	}
}

// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the custom item renderer base (draws nothing).
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
	public BlockEntityWithoutLevelRenderer() {
	}
}

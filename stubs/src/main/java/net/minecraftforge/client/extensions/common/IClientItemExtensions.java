// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the client extras of an item, its custom renderer.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
	/**
	 * Gives null, unlike Forge, whose default returns the game's built-in item renderer.
	 */
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return null;
	}
}

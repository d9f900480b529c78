// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the GUI font (no glyphs).
package net.minecraft.client.gui;

/**
 * Holds no glyphs or metrics, unlike Minecraft's.
 */
public class Font {
	public Font() {
	}
}

// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the GUI draw context, recording what it is asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	// One plain string per draw, in call order: "blit:<texture> <x> <y> <w> <h>", "entity:<type id>"
	public final List<String> drawn = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		// Records a string instead of drawing, unlike Minecraft, which renders the texture.
		drawn.add("blit:" + texture + " " + x + " " + y + " " + width + " " + height);
	}
}

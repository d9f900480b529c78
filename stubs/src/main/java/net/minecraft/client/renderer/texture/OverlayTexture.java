// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the hurt/white overlay coordinates of entity rendering.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = 10 << 16;
}

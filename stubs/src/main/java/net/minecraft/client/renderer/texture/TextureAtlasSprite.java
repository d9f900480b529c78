// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a texture sprite (no image).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}

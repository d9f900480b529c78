// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: block sounds.
package net.minecraft.world.level.block;

/**
 * Holds no sounds, volume or pitch, unlike Minecraft's SoundType.
 */
public class SoundType {
	public static final SoundType f_279557_ = new SoundType();
	public static final SoundType f_56742_ = new SoundType();
}

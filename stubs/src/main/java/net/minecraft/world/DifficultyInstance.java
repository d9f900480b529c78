// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the local difficulty handed to spawn hooks.
package net.minecraft.world;

public class DifficultyInstance {
}

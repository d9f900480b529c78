// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the type token of a synced value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}

// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a network packet (recorded, not sent).
package net.minecraft.network.protocol;

public interface Packet<T> {
}

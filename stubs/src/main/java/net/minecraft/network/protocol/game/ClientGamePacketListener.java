// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the client's packet listener type.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}

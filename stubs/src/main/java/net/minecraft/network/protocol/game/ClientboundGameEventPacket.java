// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a game event packet (recorded).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundGameEventPacket(Type type, float param) implements Packet<ClientGamePacketListener> {
	public static final Type f_132157_ = new Type(4);

	public record Type(int id) {
	}
}

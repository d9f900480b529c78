// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: who a server message goes to (the one client here, when it matches).
package net.minecraftforge.network;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> client -> client == p);
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(d -> client -> client.m_9236_().m_46472_() == d);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> client -> true);
	private final Function<T, java.util.function.Predicate<Player>> filter;

	private PacketDistributor(Function<T, java.util.function.Predicate<Player>> filter) {
		this.filter = filter;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(filter.apply(input.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(filter.apply(null));
	}

	/** Matches the server player whose client gets the message. */
	public record PacketTarget(java.util.function.Predicate<Player> accepts) {
	}
}

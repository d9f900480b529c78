// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the players on the server; log-in and respawn as vanilla does them.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public void m_11261_(ServerPlayer player) {
		players.add(player);
		player.m_9236_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** Respawns a dead player in the overworld: a new player object, cloned from the old one. */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		old.m_9236_().standinRemove(old);
		players.remove(old);
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, level, old.standinName());
		if (keepEverything || level.m_46469_().m_46207_(GameRules.f_46133_))
			player.m_150109_().m_36006_(old.m_150109_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		// Unlike vanilla, which uses the player's respawn point or the world spawn, this always
		// places the new player above column 0, 0.
		player.m_7678_(0.5, level.m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0.5, 0, 0);
		players.add(player);
		level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, !keepEverything));
		return player;
	}
}

// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a server level, ticked by the server.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, int minY, List<BlockState> floor, DimensionDataStorage dataStorage) {
		super(dimension, false, server, minY, floor);
		this.dataStorage = dataStorage;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public List<ServerPlayer> m_6907_() {
		return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Unlike vanilla, which sends a packet to each nearby player and returns how many got it,
		// this only records the particle id and count and returns count.
		standin.Game.PARTICLES.add(ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_()) + " x" + count);
		return count;
	}

	public void tick() {
		gameTime++;
		tickBlocks();
		tickEntities();
	}
}

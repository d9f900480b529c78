// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a level (entities, blocks over a flat floor, scheduled block ticks, recorded sounds and particles).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;
	private final MinecraftServer server;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final int minY;
	private final List<BlockState> floor;
	private final RandomSource random = RandomSource.m_216327_();
	private final List<Object[]> scheduledTicks = new ArrayList<>();
	protected long gameTime;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide, MinecraftServer server, int minY, List<BlockState> floor) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
		this.server = server;
		this.minY = minY;
		this.floor = floor;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public boolean m_5776_() {
		return isClientSide;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public RandomSource m_213780_() {
		return random;
	}

	public long m_46467_() {
		return gameTime;
	}

	public RegistryAccess m_9598_() {
		return standin.Data.REGISTRY_ACCESS;
	}

	public net.minecraft.world.level.GameRules m_46469_() {
		return server.m_129900_();
	}

	/**
	 * Every position counts as loaded here; Minecraft checks that its chunk is loaded.
	 */
	public boolean m_46805_(BlockPos pos) {
		return true;
	}

	public boolean m_7967_(Entity entity) {
		entity.standinSetLevel(this);
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	public void standinRemove(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> standinEntities() {
		return entities;
	}

	public List<? extends Player> m_6907_() {
		return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		int i = pos.m_123342_() - minY;
		return i >= 0 && i < floor.size() ? floor.get(i) : Blocks.f_50016_.m_49966_();
	}

	/**
	 * The flags are ignored and true is always returned here; Minecraft uses the flags for
	 * neighbour updates and client sync, and returns false when nothing changed.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_())
			state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	public boolean m_7471_(BlockPos pos, boolean moving) {
		// Always air here; Minecraft leaves any fluid at the position behind.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public boolean m_46961_(BlockPos pos, boolean drop) {
		// No drops or break effects here, whatever drop says; Minecraft spawns the drops when it
		// is true.
		return m_7471_(pos, false);
	}

	/** Top of the highest non-air block in the column, plus one. */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// The heightmap type is ignored, so every type counts any non-air block, where some of
		// Minecraft's types skip leaves or non-blocking blocks.
		int top = minY + floor.size();
		for (BlockPos p : blocks.keySet())
			if (p.m_123341_() == x && p.m_123343_() == z)
				top = Math.max(top, p.m_123342_() + 1);
		while (top > minY && m_8055_(new BlockPos(x, top - 1, z)).m_60795_())
			top--;
		return top;
	}

	/** Where an entity at this column, coming from height fromY, stands: the top of the highest collidable block at most half a block above fromY. */
	public double standinGround(double x, double z, double fromY) {
		int bx = (int) Math.floor(x), bz = (int) Math.floor(z);
		for (int y = (int) Math.floor(fromY + 0.5); y >= minY; y--) {
			BlockState state = m_8055_(new BlockPos(bx, y, bz));
			if (!state.m_60795_() && state.m_60734_().standinHasCollision())
				return y + 1;
		}
		return -1.0E9;
	}

	public void m_186460_(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new Object[]{pos, block, gameTime + delay});
	}

	protected void tickBlocks() {
		List<Object[]> due = scheduledTicks.stream().filter(t -> (long) t[2] <= gameTime).toList();
		scheduledTicks.removeAll(due);
		for (Object[] t : due) {
			BlockPos pos = (BlockPos) t[0];
			BlockState state = m_8055_(pos);
			if (state.m_60734_() == t[1])
				state.m_60734_().m_213897_(state, (net.minecraft.server.level.ServerLevel) this, pos, random);
		}
	}

	protected void tickEntities() {
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_() && e.m_9236_() == this)
				e.m_8119_();
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only the sound's name and position are recorded; Minecraft sends the sound to nearby
		// players with its volume and pitch.
		standin.Game.SOUNDS.add(sound.m_11660_() + " at " + pos);
	}

	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, BlockPos.m_274561_(x, y, z), sound, source, volume, pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		standin.Game.SOUNDS.add(sound.m_11660_() + " (local) at " + BlockPos.m_274561_(x, y, z));
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		standin.Game.PARTICLES.add(ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_()) + "");
	}
}

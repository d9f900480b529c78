// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the harness that starts the game with the mod, joins players, ticks and reads what happened.
package standin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
	public static final List<String> SOUNDS = new ArrayList<>();
	public static final List<String> COMMANDS = new ArrayList<>();
	public static final List<String> PARTICLES = new ArrayList<>();
	private static final Map<String, List<String>> MESSAGES = new HashMap<>();
	private static Game current;
	public final MinecraftServer server = new MinecraftServer();
	public final Minecraft client = Minecraft.standinReset();
	private final Map<String, Map<String, CompoundTag>> savedData;
	private final Map<String, CompoundTag> savedPlayers = new HashMap<>();
	private ServerPlayer twin;
	private final Map<Entity, Entity> mirrors = new IdentityHashMap<>();
	private final Map<Entity, Map<EntityDataAccessor<?>, Object>> copied = new IdentityHashMap<>();

	private Game(Map<String, Map<String, CompoundTag>> savedData) {
		this.savedData = savedData;
		// The overworld is a flat floor of four block layers starting at y 60, not generated
		// terrain.
		addLevel(Level.f_46428_, 60, List.of(Blocks.f_50752_.m_49966_(), Blocks.f_50493_.m_49966_(), Blocks.f_50493_.m_49966_(), Blocks.f_50440_.m_49966_()));
		for (Data.Dimension d : Data.dimensions())
			addLevel(ResourceKey.m_135785_(Registries.f_256858_, d.id()), d.minY(), d.floor().stream().map(id -> Objects.requireNonNull(ForgeRegistries.BLOCKS.getValue(id), "floor block " + id).m_49966_()).toList());
	}

	/** Starts the game: loads the mod (once per process) and makes a fresh server with its levels and a fresh client. */
	public static Game start() {
		Loader.load();
		return begin(new Game(new HashMap<>()));
	}

	/** Makes a game the current one, with nothing recorded yet. */
	private static Game begin(Game game) {
		SOUNDS.clear();
		COMMANDS.clear();
		PARTICLES.clear();
		MESSAGES.clear();
		current = game;
		return game;
	}

	/** Saves the game (levels' saved data and players) and starts it again from that save. */
	public Game restart() {
		// Only the levels' saved data and the players' NBT carry over, so blocks and entities
		// start fresh in the next game, unlike in a reloaded Minecraft world.
		server.levels.values().forEach(level -> level.m_8895_().m_78151_());
		Game next = new Game(savedData);
		server.m_6846_().m_11314_().forEach(p -> next.savedPlayers.put(p.standinName(), p.m_20240_(new CompoundTag())));
		return begin(next);
	}

	private void addLevel(ResourceKey<Level> key, int minY, List<BlockState> floor) {
		server.levels.put(key, new ServerLevel(server, key, minY, floor, new DimensionDataStorage(savedData.computeIfAbsent(key.location().toString(), k -> new HashMap<>()))));
	}

	public ServerLevel overworld() {
		return server.m_129783_();
	}

	public ServerLevel level(String id) {
		return server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(id)));
	}

	/** Joins a player at 0,0 on the overworld's floor; the first one joined is the client's player too. */
	public ServerPlayer join() {
		ServerLevel level = overworld();
		ServerPlayer player = new ServerPlayer(server, level, "Player" + (server.m_6846_().m_11314_().size() + 1));
		player.m_7678_(0.5, level.standinGround(0.5, 0.5, 300), 0.5, 0, 0);
		if (savedPlayers.containsKey(player.standinName()))
			player.m_20258_(savedPlayers.get(player.standinName()));
		server.m_6846_().m_11261_(player);
		if (twin == null) {
			twin = player;
			client.f_91073_ = new ClientLevel(level.m_46472_());
			client.f_91074_ = new LocalPlayer(client.f_91073_, player.standinName());
			client.f_91073_.m_7967_(client.f_91074_);
			clientTick();
		}
		return player;
	}

	/** Respawns a dead player, as pressing the respawn button does. */
	public ServerPlayer respawn(ServerPlayer player) {
		ServerPlayer again = server.m_6846_().m_11236_(player, false);
		if (player == twin)
			twin = again;
		return again;
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			server.tick();
			clientTick();
		}
	}

	/** The client's tick: follows its player's level and inventory, mirrors the server's entities into its level, then ticks it. */
	private void clientTick() {
		if (twin == null)
			return;
		LocalPlayer local = client.f_91074_;
		// the server's changes to its player's slots (hands included) reach the client's player as copies
		for (int i = 0; i < twin.m_150109_().m_6643_(); i++) {
			ItemStack from = twin.m_150109_().m_8020_(i), to = local.m_150109_().m_8020_(i);
			if (from.m_41720_() != to.m_41720_() || from.m_41613_() != to.m_41613_() || !Objects.equals(from.m_41783_(), to.m_41783_()))
				local.m_150109_().m_6836_(i, from.m_41777_());
		}
		local.m_150109_().f_35977_ = twin.m_150109_().f_35977_;
		if (client.f_91073_.m_46472_() != twin.m_9236_().m_46472_()) {
			client.f_91073_ = new ClientLevel(twin.m_9236_().m_46472_());
			client.f_91073_.m_7967_(local);
			mirrors.clear();
			copied.clear();
		}
		Level server = twin.m_9236_();
		mirrors.entrySet().removeIf(e -> {
			if (e.getKey().m_213877_() || e.getKey().m_9236_() != server) {
				e.getValue().m_146870_();
				copied.remove(e.getKey());
				return true;
			}
			return false;
		});
		for (Entity e : new ArrayList<>(server.standinEntities())) {
			Entity mirror = e == twin ? local : mirrors.get(e);
			if (mirror == null && !(e instanceof Player)) {
				// the client is sent an entity only within its type's tracking range, in chunks
				double range = e.m_6095_().standinTrackingRange() * 16, dx = e.m_20185_() - twin.m_20185_(), dz = e.m_20189_() - twin.m_20189_();
				if (dx * dx + dz * dz > range * range)
					continue;
				mirror = e.m_6095_().standinCreateClient(client.f_91073_);
				if (mirror == null)
					continue;
				mirrors.put(e, mirror);
				client.f_91073_.m_7967_(mirror);
			}
			if (mirror != null)
				copy(e, mirror);
		}
		client.f_91073_.tick();
		ClientRegistration.tickAnimations(client);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void copy(Entity from, Entity to) {
		to.m_7678_(from.m_20185_(), from.m_20186_(), from.m_20189_(), from.m_146908_(), from.m_146909_());
		to.m_20256_(from.m_20184_());
		if (from instanceof LivingEntity a && to instanceof LivingEntity b) {
			b.m_5616_(a.m_6080_());
			b.m_5618_(a.f_20883_);
			b.m_21153_(a.m_21223_());
		}
		Map<EntityDataAccessor<?>, Object> last = copied.computeIfAbsent(from, k -> new HashMap<>());
		from.m_20088_().values().forEach((key, value) -> {
			if (!Objects.equals(last.get(key), value)) {
				last.put(key, value);
				to.m_20088_().m_135381_((EntityDataAccessor) key, value);
			}
		});
	}

	/** The client twin of a server entity, if the client sees it. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> T clientTwin(T entity) {
		return entity == twin ? (T) client.f_91074_ : (T) mirrors.get(entity);
	}

	public static ServerPlayer serverTwinOfClient() {
		return current == null ? null : current.twin;
	}

	public static void openClientScreen(ServerPlayer player, MenuType<?> type, int id, FriendlyByteBuf buf, Component title) {
		if (current == null || player != current.twin)
			return;
		LocalPlayer local = current.client.f_91074_;
		AbstractContainerMenu menu = type.create(id, local.m_150109_(), buf);
		local.f_36096_ = menu;
		current.client.m_91152_(MenuScreens.create((MenuType) type, menu, local.m_150109_(), title));
	}

	public static void closeClientScreen(ServerPlayer player) {
		if (current == null || player != current.twin || current.client.f_91080_ == null)
			return;
		current.client.m_91152_(null);
		current.client.f_91074_.f_36096_ = current.client.f_91074_.f_36095_;
	}

	public static void closeServerMenu(LocalPlayer player) {
		if (current != null && current.twin != null)
			current.twin.m_9230_();
	}

	public static void message(Player player, String text) {
		MESSAGES.computeIfAbsent(player.standinName(), k -> new ArrayList<>()).add(text);
	}

	/** Chat and action-bar texts the player got, in order ("chat: …", "actionbar: …"). */
	public List<String> messages(Player player) {
		return MESSAGES.getOrDefault(player.standinName(), List.of());
	}

	public List<String> commands() {
		return COMMANDS;
	}

	public List<String> sounds() {
		return SOUNDS;
	}

	/** Uses an item in the air as a player does: on the client, then on the server. */
	public InteractionResultHolder<ItemStack> use(ServerPlayer player, ItemStack stack) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		if (player == twin) {
			client.f_91074_.m_21008_(InteractionHand.MAIN_HAND, stack.m_41777_());
			stack.m_41720_().m_7203_(client.f_91073_, client.f_91074_, InteractionHand.MAIN_HAND);
		}
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		if (result.m_19095_() != stack)
			player.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
		return result;
	}

	/** Uses an item on the top face of a block as a player does: on the client, then on the server. */
	public InteractionResult useOn(ServerPlayer player, ItemStack stack, BlockPos pos) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		if (player == twin) {
			client.f_91074_.m_21008_(InteractionHand.MAIN_HAND, stack.m_41777_());
			stack.m_41720_().m_6225_(new UseOnContext(client.f_91073_, client.f_91074_, InteractionHand.MAIN_HAND, pos, Direction.UP));
		}
		return stack.m_41720_().m_6225_(new UseOnContext(player.m_9236_(), player, InteractionHand.MAIN_HAND, pos, Direction.UP));
	}

	public Screen screen() {
		return client.f_91080_;
	}

	/** Clicks a button of the open screen by its guistate key, e.g. "button:imagebutton_rptap". */
	public void click(String key) {
		Screen screen = Objects.requireNonNull(screen(), "no screen is open");
		try {
			Field f = screen.getClass().getDeclaredField("guistate");
			f.setAccessible(true);
			Object button = ((Map<?, ?>) f.get(null)).get(key);
			if (!(button instanceof Button b))
				throw new IllegalArgumentException("No button " + key + " on " + screen.getClass().getSimpleName());
			b.m_5691_();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void escape() {
		Objects.requireNonNull(screen(), "no screen is open").m_7933_(256, 0, 0);
	}
}

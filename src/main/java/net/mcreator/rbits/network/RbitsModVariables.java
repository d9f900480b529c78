/*
 * Holds the mod's shared variables and keeps each client's copy in step with the server.
 * Procedures change fields on the object returned by get and then call syncData, which calls
 * m_77762_ and sends a SavedDataSyncMessage; type 0 carries MapVariables and type 1
 * WorldVariables. The client swaps in the received object as clientSide. Per-player values live in
 * a capability attached to every Player, copied across on Clone and pushed to the owner through
 * PlayerVariablesSyncMessage on login, respawn and dimension change. The client copies that
 * message into its own player's capability.
 */
package net.mcreator.rbits.network;

import java.util.function.Supplier;

import net.mcreator.rbits.RbitsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The variables the procedures share: per player (a capability, saved with the player and synced to
 * its client), per save (MapVariables, kept with the overworld) and per level (WorldVariables).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RbitsModVariables {
	/**
	 * Registers both sync messages during common setup, handing each encoder, decoding constructor
	 * and handler to RbitsMod.addNetworkMessage.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		RbitsMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		RbitsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers PlayerVariables as a capability type, which is the type
	 * PLAYER_VARIABLES_CAPABILITY is looked up by.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is named, so these handlers listen on the Forge game event bus rather than the mod
	 * bus used above.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only when m_5776_ returns false. A player without the capability gets a fresh
			// PlayerVariables sent, so the client then sees zeros, false and an empty LabelDefeat.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Copies every player field from the old entity to the new one, field by field. A field
		 * added to PlayerVariables but not listed here returns to its default on the new entity.
		 * If either entity lacks the capability, orElse supplies a new object, so the copy reads
		 * defaults or is written into an object nobody keeps.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.IntersectionalTravel1_Xs = original.IntersectionalTravel1_Xs;
			clone.IntersectionalTravel1_Ys = original.IntersectionalTravel1_Ys;
			clone.IntersectionalTravel1_Zs = original.IntersectionalTravel1_Zs;
			clone.LabelDefeat = original.LabelDefeat;
			clone.Music_Cooldown = original.Music_Cooldown;
			clone.Music_OST = original.Music_OST;
			clone.PartialBlindness = original.PartialBlindness;
			clone.PlayerDiedIntersection = original.PlayerDiedIntersection;
			clone.PlayerFighting = original.PlayerFighting;
			clone.PlayerUseShield = original.PlayerUseShield;
			clone.RPBotpediaPage = original.RPBotpediaPage;
			clone.RPCurrentState = original.RPCurrentState;
			clone.RandyPediaState = original.RandyPediaState;
			clone.TimerRank = original.TimerRank;
			clone.VictoryCondition = original.VictoryCondition;
		}

		/**
		 * Sends both saved-data stores to the joining player alone, so its clientSide copies match
		 * the server before any syncData broadcast. The ServerPlayer cast is reached only after
		 * the m_5776_ check.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				RbitsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, MapVariables.get(event.getEntity().m_9236_())));
				RbitsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(1, WorldVariables.get(event.getEntity().m_9236_())));
			}
		}

		/**
		 * Only type 1 is resent, because WorldVariables is looked up per level while MapVariables
		 * is the same instance in every dimension.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				RbitsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(1, WorldVariables.get(event.getEntity().m_9236_())));
		}
	}

	/**
	 * Values stored per level under DATA_NAME. On a client, get returns the clientSide copy last
	 * received rather than saved data.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "rbits_worldvars";
		public double PortalsAmount = 0;
		public double RandyIconChange = 0;
		public double RandyTimerIcon = 0;
		public boolean RandyAlive = false;
		public boolean JintBotAlive = false;
		public double CintBotCounter = 0;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Key names here must match those written in m_7176_ exactly, since a sync message decodes
		 * through this same method.
		 */
		public void read(CompoundTag nbt) {
			PortalsAmount = nbt.m_128459_("PortalsAmount");
			RandyIconChange = nbt.m_128459_("RandyIconChange");
			RandyTimerIcon = nbt.m_128459_("RandyTimerIcon");
			RandyAlive = nbt.m_128471_("RandyAlive");
			JintBotAlive = nbt.m_128471_("JintBotAlive");
			CintBotCounter = nbt.m_128459_("CintBotCounter");
		}

		/**
		 * Writes the same keys read reads. A field added to WorldVariables needs a line here and
		 * in read, or it is neither saved nor synced.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("PortalsAmount", PortalsAmount);
			nbt.m_128347_("RandyIconChange", RandyIconChange);
			nbt.m_128347_("RandyTimerIcon", RandyTimerIcon);
			nbt.m_128379_("RandyAlive", RandyAlive);
			nbt.m_128379_("JintBotAlive", JintBotAlive);
			nbt.m_128347_("CintBotCounter", CintBotCounter);
			return nbt;
		}

		/**
		 * Always calls m_77762_ first. The broadcast goes to players in this level's dimension
		 * (key from m_46472_), and only for a Level whose m_5776_ returns false; called with any
		 * other accessor, nothing is sent.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				RbitsMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, this));
		}

		static WorldVariables clientSide = new WorldVariables();

		/**
		 * For a ServerLevel, asks its m_8895_ store for DATA_NAME through m_164861_, passing load
		 * for stored data and the constructor for a new instance. Any other accessor gets
		 * clientSide.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * One store per save under DATA_NAME, shared by every level, holding difficulty, phase and the
	 * four settings switches.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "rbits_mapvars";
		public double RandyBitsDificulty = 0;
		public double AmountPlayersIntersection1 = 0;
		public double RP_Start_SelectedPhase = 0;
		public boolean RP_Settings_RandysPercentageEnergy = false;
		public boolean RP_Settings_RandysHPPoints = false;
		public boolean RP_Settings_Music = false;
		public boolean RP_Settings_OverlayDificulty = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Read keys must match m_7176_'s keys, since both saving and syncing go through this pair.
		 */
		public void read(CompoundTag nbt) {
			RandyBitsDificulty = nbt.m_128459_("RandyBitsDificulty");
			AmountPlayersIntersection1 = nbt.m_128459_("AmountPlayersIntersection1");
			RP_Start_SelectedPhase = nbt.m_128459_("RP_Start_SelectedPhase");
			RP_Settings_RandysPercentageEnergy = nbt.m_128471_("RP_Settings_RandysPercentageEnergy");
			RP_Settings_RandysHPPoints = nbt.m_128471_("RP_Settings_RandysHPPoints");
			RP_Settings_Music = nbt.m_128471_("RP_Settings_Music");
			RP_Settings_OverlayDificulty = nbt.m_128471_("RP_Settings_OverlayDificulty");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("RandyBitsDificulty", RandyBitsDificulty);
			nbt.m_128347_("AmountPlayersIntersection1", AmountPlayersIntersection1);
			nbt.m_128347_("RP_Start_SelectedPhase", RP_Start_SelectedPhase);
			nbt.m_128379_("RP_Settings_RandysPercentageEnergy", RP_Settings_RandysPercentageEnergy);
			nbt.m_128379_("RP_Settings_RandysHPPoints", RP_Settings_RandysHPPoints);
			nbt.m_128379_("RP_Settings_Music", RP_Settings_Music);
			nbt.m_128379_("RP_Settings_OverlayDificulty", RP_Settings_OverlayDificulty);
			return nbt;
		}

		/**
		 * Unlike WorldVariables, the update goes to every connected player through
		 * PacketDistributor.ALL, since all levels share this instance.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				RbitsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		static MapVariables clientSide = new MapVariables();

		/**
		 * Any ServerLevelAccessor resolves to the f_46428_ level of its server (via m_6018_ and
		 * m_7654_), so a call from any dimension reads and writes the same object. Other accessors
		 * get clientSide.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor accessor)
				return accessor.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Wire format is an int type followed by one compound tag. Type 0 decodes as MapVariables, and
	 * every other value as WorldVariables.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		private SavedData data;

		/**
		 * The tag is decoded into the concrete class on arrival, so handler's cast matches the
		 * type read here; for example, type 1 yields WorldVariables.load(nbt).
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			this.data = this.type == 0 ? MapVariables.load(nbt) : WorldVariables.load(nbt);
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * Encodes through the data's own m_7176_ into a new tag, so the synced keys are always the
		 * saved keys.
		 */
		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * On a client the received object replaces clientSide by reference, so earlier references
		 * to the old clientSide keep stale values. A copy arriving on the server is dropped.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Looked up by type token; it is what attach, lookup and sync all compare against.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("rbits", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		/**
		 * Answers only this capability, whatever the side, and returns empty for any other.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player values. Numbers start at 0, flags at false and LabelDefeat at an empty string
	 * until a saved or synced tag replaces them.
	 */
	public static class PlayerVariables {
		public double IntersectionalTravel1_Xs = 0;
		public double IntersectionalTravel1_Ys = 0;
		public double IntersectionalTravel1_Zs = 0;
		public String LabelDefeat = "";
		public double Music_Cooldown = 0;
		public double Music_OST = 0;
		public double PartialBlindness = 0;
		public boolean PlayerDiedIntersection = false;
		public boolean PlayerFighting = false;
		public boolean PlayerUseShield = false;
		public double RPBotpediaPage = 0;
		public boolean RPCurrentState = false;
		public boolean RandyPediaState = false;
		public double TimerRank = 0;
		public double VictoryCondition = 0;

		/**
		 * Sends only for a ServerPlayer, and only to that player; other clients never receive
		 * another player's variables. Procedures must call it after changing fields for the
		 * owner's client to see them.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				RbitsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field needs a key here, a read in readNBT and a copy line in clonePlayer; missing
		 * one drops that field from saves, syncs or respawns.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("IntersectionalTravel1_Xs", IntersectionalTravel1_Xs);
			nbt.m_128347_("IntersectionalTravel1_Ys", IntersectionalTravel1_Ys);
			nbt.m_128347_("IntersectionalTravel1_Zs", IntersectionalTravel1_Zs);
			nbt.m_128359_("LabelDefeat", LabelDefeat);
			nbt.m_128347_("Music_Cooldown", Music_Cooldown);
			nbt.m_128347_("Music_OST", Music_OST);
			nbt.m_128347_("PartialBlindness", PartialBlindness);
			nbt.m_128379_("PlayerDiedIntersection", PlayerDiedIntersection);
			nbt.m_128379_("PlayerFighting", PlayerFighting);
			nbt.m_128379_("PlayerUseShield", PlayerUseShield);
			nbt.m_128347_("RPBotpediaPage", RPBotpediaPage);
			nbt.m_128379_("RPCurrentState", RPCurrentState);
			nbt.m_128379_("RandyPediaState", RandyPediaState);
			nbt.m_128347_("TimerRank", TimerRank);
			nbt.m_128347_("VictoryCondition", VictoryCondition);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast requires a CompoundTag, which writeNBT always produces, both from saved
			// player data and from the sync message.
			CompoundTag nbt = (CompoundTag) tag;
			IntersectionalTravel1_Xs = nbt.m_128459_("IntersectionalTravel1_Xs");
			IntersectionalTravel1_Ys = nbt.m_128459_("IntersectionalTravel1_Ys");
			IntersectionalTravel1_Zs = nbt.m_128459_("IntersectionalTravel1_Zs");
			LabelDefeat = nbt.m_128461_("LabelDefeat");
			Music_Cooldown = nbt.m_128459_("Music_Cooldown");
			Music_OST = nbt.m_128459_("Music_OST");
			PartialBlindness = nbt.m_128459_("PartialBlindness");
			PlayerDiedIntersection = nbt.m_128471_("PlayerDiedIntersection");
			PlayerFighting = nbt.m_128471_("PlayerFighting");
			PlayerUseShield = nbt.m_128471_("PlayerUseShield");
			RPBotpediaPage = nbt.m_128459_("RPBotpediaPage");
			RPCurrentState = nbt.m_128471_("RPCurrentState");
			RandyPediaState = nbt.m_128471_("RandyPediaState");
			TimerRank = nbt.m_128459_("TimerRank");
			VictoryCondition = nbt.m_128459_("VictoryCondition");
		}
	}

	/**
	 * Wire format is a single compound tag from writeNBT, decoded into a fresh PlayerVariables on
	 * arrival.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * On a client, the data is copied into the local player's existing capability via writeNBT
		 * and readNBT rather than swapping the object, so holders of that capability see the new
		 * values. If the capability is absent, it goes into a discarded object.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.getInstance().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}

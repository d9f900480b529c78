/*
 * Turns a button index and an x, y, z position into a packet and, on the receiving side, runs the
 * procedure chosen by that index against the sender's world. Fields are written by buffer and read
 * back in the same order by the FriendlyByteBuf constructor. handler then schedules
 * handleButtonAction on the main thread. registerMessage supplies these three to
 * RbitsMod.addNetworkMessage during common setup.
 */
package net.mcreator.rbits.network;

import java.util.function.Supplier;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.procedures.C4GeneralopenerProcedure;
import net.mcreator.rbits.procedures.C6GeneralopenerProcedure;
import net.mcreator.rbits.procedures.RPBotpediaopenerProcedure;
import net.mcreator.rbits.procedures.RPGeneralopenerProcedure;
import net.mcreator.rbits.procedures.RPLoreopenerProcedure;
import net.mcreator.rbits.procedures.RPStartopenerProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class C5GeneralButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads four ints, 16 bytes in all, in buffer's write order; any mismatch would land x in
	 * buttonID and so on.
	 */
	public C5GeneralButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public C5GeneralButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(C5GeneralButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(C5GeneralButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the dispatch onto the main thread so the world is not used from the
		// network thread; getSender() must return the sending player, which is dereferenced
		// straight away.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// At most one branch matches because the indices differ: for example buttonID 1 fails the
		// 0 test and runs C4Generalopener, 0 runs C6Generalopener, 2 to 5 run the RP openers, and
		// 7 runs nothing.
		if (buttonID == 0) {
			C6GeneralopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			C4GeneralopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RPGeneralopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			RPStartopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			RPBotpediaopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			RPLoreopenerProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RbitsMod.addNetworkMessage(C5GeneralButtonMessage.class, C5GeneralButtonMessage::buffer, C5GeneralButtonMessage::new, C5GeneralButtonMessage::handler);
	}
}

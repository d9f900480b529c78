/*
 * Carries a button press (an ID plus x, y, z) from a screen to the server, where handler queues
 * handleButtonAction for the sending player. The four ints are written by buffer and read back by
 * the buffer constructor in the same order. IDs 0 to 3 each call one opener procedure. IDs 4 to 6
 * all call RPStartSettingsopenerProcedure and differ only in its last argument, and any other ID
 * does nothing.
 */
package net.mcreator.rbits.network;

import java.util.function.Supplier;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.procedures.RPBotpediaopenerProcedure;
import net.mcreator.rbits.procedures.RPGeneralopenerProcedure;
import net.mcreator.rbits.procedures.RPLoreopenerProcedure;
import net.mcreator.rbits.procedures.RPStartSettingsopenerProcedure;
import net.mcreator.rbits.procedures.RPStartopenerProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RPStartButtonMessage {
	/**
	 * buttonID selects the branch, and x, y and z are forwarded to the procedure as received.
	 */
	private final int buttonID, x, y, z;

	/**
	 * The read order must mirror buffer's write order: buttonID, x, y, z.
	 */
	public RPStartButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RPStartButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RPStartButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The action is deferred to the main thread through enqueueWork, and the player comes from
	 * getSender.
	 */
	public static void handler(RPStartButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Each ID matches exactly one test, so one procedure runs at most; an ID such as 7 or -1
		// falls through every test and does nothing.
		if (buttonID == 0) {
			RPBotpediaopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RPGeneralopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RPStartopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			RPLoreopenerProcedure.execute(world, x, y, z, entity);
		}
		// The trailing argument is buttonID minus 3: button 4 passes 1, 5 passes 2 and 6 passes 3,
		// all with the same coordinates and player.
		if (buttonID == 4) {
			RPStartSettingsopenerProcedure.execute(world, x, y, z, entity, 1);
		}
		if (buttonID == 5) {
			RPStartSettingsopenerProcedure.execute(world, x, y, z, entity, 2);
		}
		if (buttonID == 6) {
			RPStartSettingsopenerProcedure.execute(world, x, y, z, entity, 3);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RbitsMod.addNetworkMessage(RPStartButtonMessage.class, RPStartButtonMessage::buffer, RPStartButtonMessage::new, RPStartButtonMessage::handler);
	}
}

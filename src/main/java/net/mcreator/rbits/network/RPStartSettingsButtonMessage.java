/*
 * Carries a settings-screen button press to the server, where handler queues handleButtonAction
 * for the sending player on the main thread. IDs 0 to 7 come in pairs: the even ID calls a
 * procedure named TRUE and the next odd ID its False or FALSE partner, passing only the world. IDs
 * 8 to 11 call the four RPStartingPannel opener procedures, and 12 to 15 call four opener
 * procedures also reached from other screens, both with coordinates and player. IDs outside 0 to
 * 15 do nothing.
 */
package net.mcreator.rbits.network;

import java.util.function.Supplier;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.procedures.CustomMusicFALSEProcedure;
import net.mcreator.rbits.procedures.CustomMusicTRUEProcedure;
import net.mcreator.rbits.procedures.OverlayDificultyFALSEProcedure;
import net.mcreator.rbits.procedures.OverlayDificultyTRUEProcedure;
import net.mcreator.rbits.procedures.RPBotpediaopenerProcedure;
import net.mcreator.rbits.procedures.RPGeneralopenerProcedure;
import net.mcreator.rbits.procedures.RPLoreopenerProcedure;
import net.mcreator.rbits.procedures.RPStartingPannelAmateuropenerProcedure;
import net.mcreator.rbits.procedures.RPStartingPannelCompetentopenerProcedure;
import net.mcreator.rbits.procedures.RPStartingPannelOrdinaryopenerProcedure;
import net.mcreator.rbits.procedures.RPStartingPannelSociopathopenerProcedure;
import net.mcreator.rbits.procedures.RPStartopenerProcedure;
import net.mcreator.rbits.procedures.RandyEnergyDisplayFalseProcedure;
import net.mcreator.rbits.procedures.RandyEnergyDisplayTRUEProcedure;
import net.mcreator.rbits.procedures.RandyHPDisplayFalseProcedure;
import net.mcreator.rbits.procedures.RandyHPDisplayTRUEProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RPStartSettingsButtonMessage {
	/**
	 * buttonID ranges over 0 to 15 in handleButtonAction, while x, y and z only reach the
	 * procedures from ID 8 on.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y, z in the same order buffer writes them; changing one side alone would
	 * scramble every field.
	 */
	public RPStartSettingsButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RPStartSettingsButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RPStartSettingsButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Work is queued on the main thread with the sending player from getSender, and the packet is
	 * marked handled immediately.
	 */
	public static void handler(RPStartSettingsButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// The pairs run 0/1 energy display, 2/3 HP display, 4/5 custom music and 6/7 overlay
		// difficulty, by procedure name. These procedures receive only the world, so the
		// coordinates and the sending player are not passed to them.
		if (buttonID == 0) {
			RandyEnergyDisplayTRUEProcedure.execute(world);
		}
		if (buttonID == 1) {
			RandyEnergyDisplayFalseProcedure.execute(world);
		}
		if (buttonID == 2) {
			RandyHPDisplayTRUEProcedure.execute(world);
		}
		if (buttonID == 3) {
			RandyHPDisplayFalseProcedure.execute(world);
		}
		if (buttonID == 4) {
			CustomMusicTRUEProcedure.execute(world);
		}
		if (buttonID == 5) {
			CustomMusicFALSEProcedure.execute(world);
		}
		if (buttonID == 6) {
			OverlayDificultyTRUEProcedure.execute(world);
		}
		if (buttonID == 7) {
			OverlayDificultyFALSEProcedure.execute(world);
		}
		// From here the procedures also get coordinates and the player. Buttons 8 to 11 map in
		// order to Amateur, Ordinary, Competent and Sociopath, so button 10 calls
		// RPStartingPannelCompetentopenerProcedure.
		if (buttonID == 8) {
			RPStartingPannelAmateuropenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			RPStartingPannelOrdinaryopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {
			RPStartingPannelCompetentopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 11) {
			RPStartingPannelSociopathopenerProcedure.execute(world, x, y, z, entity);
		}
		// Buttons 12 to 15 reach RPGeneralopenerProcedure, RPLoreopenerProcedure,
		// RPBotpediaopenerProcedure and RPStartopenerProcedure in that order, which differs from
		// the 0 to 3 order used by the other button messages.
		if (buttonID == 12) {
			RPGeneralopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 13) {
			RPLoreopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 14) {
			RPBotpediaopenerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 15) {
			RPStartopenerProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RbitsMod.addNetworkMessage(RPStartSettingsButtonMessage.class, RPStartSettingsButtonMessage::buffer, RPStartSettingsButtonMessage::new, RPStartSettingsButtonMessage::handler);
	}
}

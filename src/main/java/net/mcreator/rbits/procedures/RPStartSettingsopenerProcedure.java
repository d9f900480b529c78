/*
 * Stores the given phase in the map variables and syncs them, then opens the RPStartSettings
 * screen for a server player at the block position built from x, y and z. That position is passed
 * both with the open request and in the buffer given to the menu built here.
 */
package net.mcreator.rbits.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.rbits.network.RbitsModVariables;
import net.mcreator.rbits.world.inventory.RPStartSettingsMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class RPStartSettingsopenerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double phase) {
		if (entity == null)
			return;
		// The phase chosen on the Start page; the starting panels and the travel read it.
		RbitsModVariables.MapVariables.get(world).RP_Start_SelectedPhase = phase;
		// The write and sync happen before the player test, so a non-player entity still changes
		// the phase; for example, phase 3 makes Phase3SelectedProcedure return true.
		RbitsModVariables.MapVariables.get(world).syncData(world);
		// Clients and non-player entities get no screen.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RPStartSettings");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new RPStartSettingsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}

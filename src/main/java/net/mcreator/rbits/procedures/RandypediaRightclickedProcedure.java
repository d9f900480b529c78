/*
 * Opens the Randypedia when used, but only if RandyPediaState is false. The stack's geckoAnim tag
 * becomes "open", the state is set and synced, and after twenty ticks a ServerPlayer gets the
 * RandyPediaGUI screen tied to the given position. When the state is already true the call does
 * nothing, so closing is left to the other procedures.
 */
package net.mcreator.rbits.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.item.RandypediaItem;
import net.mcreator.rbits.network.RbitsModVariables;
import net.mcreator.rbits.world.inventory.RandyPediaGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class RandypediaRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!(entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).RandyPediaState) {
			if (itemstack.m_41720_() instanceof RandypediaItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "empty");
			if (itemstack.m_41720_() instanceof RandypediaItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "open");
			{
				// Setting the state before the delay means repeat uses during the 20-tick wait
				// fail the outer check and queue no second screen.
				boolean _setval = true;
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandyPediaState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				RbitsMod.queueServerWork(20, () -> {
					// Entities that are not a ServerPlayer still get the state set and the tag
					// written, but no screen opens for them.
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen(_ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("RandyPediaGUI");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new RandyPediaGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				});
			}
		}
	}
}

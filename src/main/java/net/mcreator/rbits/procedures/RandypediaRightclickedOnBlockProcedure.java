/*
 * Toggles the Randypedia when it is used on a block, keyed on RandyPediaState. When the state says
 * open, the stack's geckoAnim tag becomes "close" and the state is cleared, with no screen opened
 * or shut here. Otherwise the tag becomes "open", the state is set, and twenty ticks later a
 * ServerPlayer gets the RandyPediaGUI screen at the clicked position.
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

public class RandypediaRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A missing capability reads a fresh PlayerVariables here, while the later ifPresent
		// writes do nothing. So the toggle cannot flip for such an entity.
		if ((entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables())).RandyPediaState) {
			if (itemstack.m_41720_() instanceof RandypediaItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "empty");
			if (itemstack.m_41720_() instanceof RandypediaItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "close");
			{
				boolean _setval = false;
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandyPediaState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (itemstack.m_41720_() instanceof RandypediaItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "empty");
			if (itemstack.m_41720_() instanceof RandypediaItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "open");
			{
				// The state turns true at once, before the delayed screen opens. A second use
				// within the 20-tick wait therefore takes the close branch, and the queued screen
				// still opens afterwards.
				boolean _setval = true;
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandyPediaState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				RbitsMod.queueServerWork(20, () -> {
					if (entity instanceof ServerPlayer _ent) {
						// The captured double coordinates become a block position. That position
						// is written into the menu's buffer and is also passed to openScreen.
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

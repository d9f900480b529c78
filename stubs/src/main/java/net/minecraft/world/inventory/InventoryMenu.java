// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the player's own inventory menu (open when no other is).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory inventory) {
		super(null, 0);
	}

	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Moves nothing here, unlike Minecraft's shift-click transfer.
	 */
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}
}

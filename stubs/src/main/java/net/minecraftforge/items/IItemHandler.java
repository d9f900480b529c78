// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: slots of items.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);
}

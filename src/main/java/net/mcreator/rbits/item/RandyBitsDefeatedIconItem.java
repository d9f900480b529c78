/*
 * A plain item with default properties and no overridden methods.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class RandyBitsDefeatedIconItem extends Item {
	public RandyBitsDefeatedIconItem() {
		super(new Item.Properties());
	}
}

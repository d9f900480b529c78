/*
 * An item with default properties and no behaviour of its own.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class CreativeTabIconItem extends Item {
	public CreativeTabIconItem() {
		super(new Item.Properties());
	}
}

/*
 * A plain item with default properties and nothing of its own.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class Phase3OrdinaryIconItem extends Item {
	public Phase3OrdinaryIconItem() {
		super(new Item.Properties());
	}
}

/*
 * An item built from default properties; nothing is overridden here.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class Phase2OrdinaryIconItem extends Item {
	public Phase2OrdinaryIconItem() {
		super(new Item.Properties());
	}
}

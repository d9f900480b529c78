/*
 * A plain item with default properties and nothing overridden.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class Phase1OrdinaryIconItem extends Item {
	public Phase1OrdinaryIconItem() {
		super(new Item.Properties());
	}
}

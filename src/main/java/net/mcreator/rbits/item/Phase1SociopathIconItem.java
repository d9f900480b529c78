/*
 * An item using default properties, with no behaviour of its own.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class Phase1SociopathIconItem extends Item {
	public Phase1SociopathIconItem() {
		super(new Item.Properties());
	}
}

/*
 * A default-property item that defines no behaviour of its own.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class Phase2AmateurIconItem extends Item {
	public Phase2AmateurIconItem() {
		super(new Item.Properties());
	}
}

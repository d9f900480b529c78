/*
 * An item with default properties that overrides no behaviour.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class Phase3AmateurIconItem extends Item {
	public Phase3AmateurIconItem() {
		super(new Item.Properties());
	}
}

/*
 * A plain item built from default properties; it adds no behaviour.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class Phase1AmateurIconItem extends Item {
	public Phase1AmateurIconItem() {
		super(new Item.Properties());
	}
}

/*
 * An item with default properties and no overridden behaviour.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class Phase1CompetentIconItem extends Item {
	public Phase1CompetentIconItem() {
		super(new Item.Properties());
	}
}

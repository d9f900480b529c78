/*
 * A default-property item with no behaviour beyond the base class.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class Phase3CompetentIconItem extends Item {
	public Phase3CompetentIconItem() {
		super(new Item.Properties());
	}
}

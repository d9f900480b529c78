/*
 * A plain item with default properties and no added behaviour.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class Phase2CompetentIconItem extends Item {
	public Phase2CompetentIconItem() {
		super(new Item.Properties());
	}
}

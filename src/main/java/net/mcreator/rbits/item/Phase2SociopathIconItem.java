/*
 * A plain item using default properties and no custom behaviour.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class Phase2SociopathIconItem extends Item {
	public Phase2SociopathIconItem() {
		super(new Item.Properties());
	}
}

/*
 * An item using default properties and adding no behaviour at all.
 */
package net.mcreator.rbits.item;

import net.minecraft.world.item.Item;

public class Phase3SociopathIconItem extends Item {
	public Phase3SociopathIconItem() {
		super(new Item.Properties());
	}
}

// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the vanilla items the mod uses.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item f_42616_ = new Item(new Item.Properties());
	public static final Item f_42740_ = new Item(new Item.Properties().m_41487_(1));
	public static final Item f_42741_ = new Item(new Item.Properties().m_41487_(1));
}

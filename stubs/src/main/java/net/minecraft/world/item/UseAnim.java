// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: how an item is used over time.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW, SPYGLASS, TOOT_HORN, BRUSH
}

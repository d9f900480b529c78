// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: item rarities.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}

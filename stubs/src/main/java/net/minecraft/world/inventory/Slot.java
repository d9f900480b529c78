// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a menu slot.
package net.minecraft.world.inventory;

/**
 * Empty here; Minecraft's Slot holds a container, index and screen position.
 */
public class Slot {
}

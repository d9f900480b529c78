// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: listener priorities.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}

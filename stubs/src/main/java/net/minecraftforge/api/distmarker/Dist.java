// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: physical sides.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}

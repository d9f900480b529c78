// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the two hands.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}

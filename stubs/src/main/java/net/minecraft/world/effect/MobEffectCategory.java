// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: effect categories.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}

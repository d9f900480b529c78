// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a damage type (read from data files or vanilla).
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268658_) {
}

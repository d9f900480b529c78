// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: data shared by a spawn group.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}

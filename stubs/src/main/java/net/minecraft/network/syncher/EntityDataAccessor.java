// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the key of a synced entity value.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}

// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a collision context.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}

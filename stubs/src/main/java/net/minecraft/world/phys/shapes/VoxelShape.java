// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: an outline shape (not used for collision here).
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}

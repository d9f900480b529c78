// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: shape helpers.
package net.minecraft.world.phys.shapes;

/**
 * All three return a new blank VoxelShape whatever the arguments, unlike Minecraft.
 */
public class Shapes {
	public static VoxelShape m_83040_() {
		return new VoxelShape();
	}

	public static VoxelShape m_83144_() {
		return new VoxelShape();
	}

	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
		return new VoxelShape();
	}
}

// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a wandering goal that does nothing here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	public RandomStrollGoal(PathfinderMob mob, double speed) {
	}

	/**
	 * This goal never runs and ignores speed here. Minecraft's goal walks the mob to random nearby
	 * spots.
	 */
	public boolean m_8036_() {
		return false;
	}
}

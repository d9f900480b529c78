// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: look-at anchors.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}

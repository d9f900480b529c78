// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: whether a controller keeps playing.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}

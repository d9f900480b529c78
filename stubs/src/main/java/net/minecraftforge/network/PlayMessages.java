// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: Forge's play messages.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}

// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the client's level; holds the client twins of the server's entities.
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true, null, 0, List.of());
	}

	public void tick() {
		gameTime++;
		tickEntities();
	}
}

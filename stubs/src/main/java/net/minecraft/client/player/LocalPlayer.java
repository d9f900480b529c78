// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the client's player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_6915_() {
		Minecraft.getInstance().m_91152_(null);
		f_36096_ = f_36095_;
		// No close packet is sent here; Minecraft's client sends one to the server.
		standin.Game.closeServerMenu(this);
	}
}

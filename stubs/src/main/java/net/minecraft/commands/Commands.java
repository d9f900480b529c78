// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a small dispatcher that records commands and does gamerule, playsound and stopsound.
package net.minecraft.commands;

import net.minecraft.world.entity.player.Player;

public class Commands {
	public int m_230957_(CommandSourceStack source, String command) {
		String c = command.startsWith("/") ? command.substring(1) : command;
		standin.Game.COMMANDS.add(c);
		String[] a = c.split(" ");
		switch (a[0]) {
			case "gamerule" -> source.m_81377_().m_129900_().standinSet(a[1], a[2]);
			case "playsound" -> standin.Game.SOUNDS.add(a[1] + " (" + a[2] + ") to " + name(source));
			case "stopsound" -> standin.Game.SOUNDS.add("stop " + (a.length > 3 ? a[3] : "all") + " (" + (a.length > 2 ? a[2] : "all") + ") for " + name(source));
			// Any other command is only recorded and yields 0; Minecraft runs every registered
			// command.
			default -> {
				return 0;
			}
		}
		return 1;
	}

	private static String name(CommandSourceStack source) {
		return source.m_81373_() instanceof Player p ? p.standinName() : "server";
	}
}

// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: where command output goes.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}

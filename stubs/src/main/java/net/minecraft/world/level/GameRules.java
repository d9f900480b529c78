// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: game rules (set through the gamerule command).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public static final Key f_46133_ = new Key("keepInventory");
	private final Map<String, String> values = new HashMap<>();

	public boolean m_46207_(Key key) {
		// Unset rules read false here; in Minecraft, many rules default to true.
		return Boolean.parseBoolean(values.getOrDefault(key.id(), "false"));
	}

	public void standinSet(String id, String value) {
		values.put(id, value);
	}

	public record Key(String id) {
	}
}

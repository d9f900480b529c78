// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a level's saved data, kept as CompoundTags between saves.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> saved;

	public DimensionDataStorage(Map<String, CompoundTag> saved) {
		this.saved = saved;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n).m_6426_()) : create.get());
	}

	/** Writes every saved data to its tag (what a save to disk keeps). */
	public void m_78151_() {
		// Writes every cached entry, dirty or not, and clears no flag, unlike Minecraft, which
		// saves only dirty data.
		cache.forEach((name, data) -> saved.put(name, data.m_7176_(new CompoundTag())));
	}
}

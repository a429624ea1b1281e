// Stand-in for Minecraft's DimensionDataStorage, written for this mod: a level's saved data by name, kept for the life of the world.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	/** What was saved under each name, read back by the loader when the data is first asked for. */
	private final Map<String, CompoundTag> saved = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, key -> saved.containsKey(key) ? load.apply(saved.get(key)) : create.get());
	}

	/** Saves each dirty entry, as the game does when the world is saved. */
	public void m_78151_() {
		cache.forEach((name, data) -> {
			// Unlike the game, saving never clears dirty, so marked data is saved each time.
			if (data.m_77764_())
				saved.put(name, data.m_7176_(new CompoundTag()));
		});
	}
}

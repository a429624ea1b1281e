// Stand-in for Forge's registry implementation, written for this mod: a name-to-value map, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	/** Makes the entry for a name that nothing registered, or null: sounds are art and every name is accepted. */
	private final Function<ResourceLocation, V> byAnyName;

	public ForgeRegistry(String name, Function<ResourceLocation, V> byAnyName) {
		this.name = new ResourceLocation(name);
		this.byAnyName = byAnyName;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public void register(ResourceLocation key, V value) {
		entries.put(key, value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		V value = entries.get(key);
		if (value == null && byAnyName != null) {
			// A lookup adds the entry here, while Forge's getValue never adds one.
			value = byAnyName.apply(key);
			entries.put(key, value);
		}
		return value;
	}

	@Override
	public ResourceLocation getKey(V value) {
		for (Map.Entry<ResourceLocation, V> entry : entries.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}

	@Override
	public Collection<V> getValues() {
		return entries.values();
	}

	/** Empties the registry: a new game in the same process registers anew. */
	public void clear() {
		entries.clear();
	}
}

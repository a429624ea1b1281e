// Stand-in for Minecraft's TagKey, written for this mod: a named tag of one registry; its members are the ids that its data file lists.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraftforge.fml.ModLoader;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public final class TagKey<T> {
	/** The members of each tag, read once from each game's resources. */
	private static final Map<ResourceManager, Map<TagKey<?>, Set<ResourceLocation>>> MEMBERS = new WeakHashMap<>();
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return m_203882_(registry, location);
	}

	public ResourceKey<? extends Registry<T>> m_203941_() {
		return registry;
	}

	public ResourceLocation m_203868_() {
		return location;
	}

	/** Whether the entry with this id is in the tag. */
	public boolean contains(ResourceLocation id) {
		return members().contains(id);
	}

	/**
	 * The ids in the tag: the "values" of data/<namespace>/tags/<registry folder>/<path>.json, with each "#namespace:tag" replaced by that tag's
	 * members. A tag that no file ships has none; so has every tag when no game is loaded.
	 */
	public synchronized Set<ResourceLocation> members() {
		ResourceManager resources = ModLoader.currentResources();
		if (resources == null)
			return Set.of();
		return MEMBERS.computeIfAbsent(resources, r -> new HashMap<>()).computeIfAbsent(this, tag -> {
			Set<ResourceLocation> found = new LinkedHashSet<>();
			collect(resources, location, found, new HashSet<>());
			return Set.copyOf(found);
		});
	}

	private void collect(ResourceManager resources, ResourceLocation tag, Set<ResourceLocation> found, Set<ResourceLocation> seen) {
		// Cycles and "#" tags with no file just add nothing here; the game rejects a tag that has
		// either.
		if (!seen.add(tag))
			return;
		// Only the mod's file is read; the game merges this tag from every pack.
		Object json = resources.readJson(folder(), tag).orElse(null);
		if (!(json instanceof Map<?, ?> map) || !(map.get("values") instanceof List<?> values))
			return;
		for (Object value : values) {
			Object id = value instanceof Map<?, ?> entry ? entry.get("id") : value;
			if (!(id instanceof String text))
				continue;
			if (text.startsWith("#"))
				collect(resources, new ResourceLocation(text.substring(1)), found, seen);
			else
				found.add(new ResourceLocation(text));
		}
	}

	/** The folder under data/<namespace>/ that holds this registry's tags: the older registries' names are plural. */
	private String folder() {
		String path = registry.m_135782_().m_135815_();
		return switch (path) {
			case "item", "block", "entity_type", "fluid", "game_event" -> "tags/" + path + "s";
			default -> "tags/" + path;
		};
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof TagKey<?> o && o.registry.equals(registry) && o.location.equals(location);
	}

	@Override
	public int hashCode() {
		return 31 * registry.hashCode() + location.hashCode();
	}

	@Override
	public String toString() {
		return "TagKey[" + registry.m_135782_() + " / " + location + "]";
	}
}

// Stand-in for Minecraft's ResourceKey, written for this mod: an id inside one registry (a dimension, a damage type...).
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
	private final ResourceLocation registry;
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new ResourceKey<>(registry.location, location);
	}

	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation registry) {
		return new ResourceKey<>(new ResourceLocation("root"), registry);
	}

	public ResourceLocation m_135782_() {
		return location;
	}

	public ResourceLocation registry() {
		return registry;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceKey<?> o && o.registry.equals(registry) && o.location.equals(location);
	}

	@Override
	public int hashCode() {
		return 31 * registry.hashCode() + location.hashCode();
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registry + " / " + location + "]";
	}
}

// Stand-in for Minecraft's Registry, written for this mod: the entries of one registry, each behind a holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	/** The holder of the entry with this key; throws if the registry has no such entry. */
	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return m_246971_(key);
	}
}

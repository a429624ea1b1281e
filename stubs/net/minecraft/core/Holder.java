// Stand-in for Minecraft's Holder, written for this mod: one entry of a registry, by its key.
package net.minecraft.core;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	/** The entry itself. */
	T m_203334_();

	Optional<ResourceKey<T>> m_203543_();

	/** Whether this is the entry with that key. */
	boolean m_203565_(ResourceKey<T> key);

	/** Whether the entry is in that tag, as the tag's data file lists it. */
	boolean m_203656_(TagKey<T> tag);

	/** An entry of a registry, with its key and the data file it was read from (if it has one). */
	final class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final Optional<Object> data;
		private final Function<Reference<T>, T> valueMaker;
		private T value;

		public Reference(ResourceKey<T> key, Optional<Object> data, Function<Reference<T>, T> valueMaker) {
			this.key = key;
			this.data = data;
			this.valueMaker = valueMaker;
		}

		public ResourceKey<T> m_205785_() {
			return key;
		}

		/** The entry's JSON (maps, lists, strings, doubles, booleans), when a data file defines it; empty for the game's own entries. */
		public Optional<Object> data() {
			return data;
		}

		/** The entry, made once from its key and data by its registry (see RegistryAccess.bindValues). */
		@Override
		public synchronized T m_203334_() {
			// Made on first call here; a real holder is bound when its registry loads and throws
			// if read before that.
			if (value == null)
				value = valueMaker.apply(this);
			return value;
		}

		@Override
		public Optional<ResourceKey<T>> m_203543_() {
			return Optional.of(key);
		}

		@Override
		public boolean m_203565_(ResourceKey<T> other) {
			return key.equals(other);
		}

		@Override
		public boolean m_203656_(TagKey<T> tag) {
			return tag.m_203941_().m_135782_().equals(key.registry()) && tag.contains(key.m_135782_());
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof Reference<?> o && o.key.equals(key);
		}

		@Override
		public int hashCode() {
			return key.hashCode();
		}

		@Override
		public String toString() {
			return "Reference{" + key + "}";
		}
	}
}

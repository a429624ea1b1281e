// Stand-in for Minecraft's RegistryAccess, written for this mod: the registries a level reads data-driven entries from (damage types...).
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraftforge.fml.ModLoader;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.ResourceManager;

public class RegistryAccess {
	/** How each registry's entries are made from their holder (key and data), for registries whose entries someone gave a maker. */
	private static final Map<ResourceKey<?>, Function<Holder.Reference<?>, ?>> MAKERS = new ConcurrentHashMap<>();
	private final Map<ResourceKey<?>, Registry<?>> registries = new ConcurrentHashMap<>();

	/**
	 * Gives a data-driven registry the way to make its entries (a damage type from its key and JSON, for instance); without one, a holder has a
	 * key and data but no value.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> void bindValues(ResourceKey<? extends Registry<T>> registry, Function<Holder.Reference<T>, T> maker) {
		MAKERS.put(registry, (Function) maker);
	}

	/**
	 * The registry with this key. Its entries are data-driven: an entry exists if data/<namespace>/<registry>/<path>.json ships in the mod's
	 * resources, or if it is the game's own (namespace minecraft), which the game always has.
	 */
	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		// Any key gets a registry here; Minecraft's registryOrThrow throws for one it doesn't
		// hold.
		return (Registry<E>) registries.computeIfAbsent(key, k -> new DataRegistry<>((ResourceKey<Registry<E>>) key));
	}

	public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return m_175515_(key);
	}

	private static final class DataRegistry<T> implements Registry<T> {
		private final ResourceKey<Registry<T>> key;
		private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new ConcurrentHashMap<>();

		DataRegistry(ResourceKey<Registry<T>> key) {
			this.key = key;
		}

		/** An entry's value, by the maker its registry has been given by now. */
		@SuppressWarnings("unchecked")
		private T make(Holder.Reference<T> holder) {
			Function<Holder.Reference<?>, ?> maker = MAKERS.get(key);
			if (maker == null)
				throw new IllegalStateException("Trying to access unbound value '" + holder.m_205785_() + "'");
			return (T) maker.apply(holder);
		}

		@Override
		public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
			Holder.Reference<T> holder = holders.get(entry);
			if (holder != null)
				return holder;
			if (!entry.registry().equals(key.m_135782_()))
				throw new IllegalStateException("Missing key in " + key + ": " + entry);
			ResourceManager resources = ModLoader.currentResources();
			Optional<Object> data = resources == null ? Optional.empty() : resources.readJson(key.m_135782_().m_135815_(), entry.m_135782_());
			// Any minecraft: path passes here without data, even one the game doesn't define.
			if (data.isEmpty() && !"minecraft".equals(entry.m_135782_().m_135827_()))
				throw new IllegalStateException("Missing key in " + key + ": " + entry);
			return holders.computeIfAbsent(entry, e -> new Holder.Reference<T>(e, data, this::make));
		}
	}
}

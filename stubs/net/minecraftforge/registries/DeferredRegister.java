// Stand-in for Forge's DeferredRegister, written for this mod: collects entries and fills them when its registry's event runs on the mod bus it is attached to.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<?>, Supplier<?>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	@SuppressWarnings("unchecked")
	public static <B> DeferredRegister<B> create(IForgeRegistry<? extends B> registry, String modid) {
		return new DeferredRegister<>((IForgeRegistry<B>) registry, modid);
	}

	/** A register for the registry a key names (Registries' keys, as for creative tabs). */
	@SuppressWarnings("unchecked")
	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		IForgeRegistry<B> registry = (IForgeRegistry<B>) ForgeRegistries.byKey(key);
		if (registry == null)
			throw new IllegalArgumentException("No registry " + key.m_135782_());
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name));
		// Repeated names and calls after the registry event are accepted here, while Forge throws
		// on both.
		entries.put(entry, supplier);
		return entry;
	}

	/** Attaches this register to the mod bus: its entries are made when the bus posts the event of its registry. */
	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> {
			if (event.getRegistry() == registry)
				fill();
		});
	}

	@SuppressWarnings("unchecked")
	private void fill() {
		entries.forEach((entry, supplier) -> {
			T value = (T) supplier.get();
			registry.register(entry.getId(), value);
			((RegistryObject<T>) entry).bind(value);
		});
	}
}

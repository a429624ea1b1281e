// Stand-in for Forge's mod loading (FML), written for this mod: finds the mod through META-INF/mods.toml, constructs its @Mod class with a mod event bus,
// registers its @Mod.EventBusSubscriber classes, and posts the loading events in the game's order.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ForgeItemHandlers;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");
	public final String modId;
	public final Object mod;
	public final EventBus modEventBus = new EventBus();
	public final List<Class<?>> subscribers = new ArrayList<>();
	public final ResourceManager resources;
	/** The resources of the mod loaded last: the game's data, as tags and other data-driven lookups read it. */
	private static ResourceManager current;

	public static ResourceManager currentResources() {
		return current;
	}

	/** Loads the mod that META-INF/mods.toml names, on the physical client (which holds the integrated server). */
	public ModLoader() {
		// Each construction clears the Forge bus and every registry, so a second load in one
		// process starts empty, while FML loads mods only once per game.
		MinecraftForge.EVENT_BUS.clear();
		ForgeItemHandlers.register();
		ForgeRegistries.all().forEach(ForgeRegistry::clear);
		Items.register();
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml: no mod to load");
		URI root;
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			String uri = toml.toURI().toString();
			root = new URI(uri.substring(0, uri.length() - "META-INF/mods.toml".length()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		// Only the first modId in the file is loaded, unlike FML, which loads every mod that
		// mods.toml lists.
		Matcher matcher = MOD_ID.matcher(text);
		if (!matcher.find())
			throw new IllegalStateException("mods.toml names no modId");
		modId = matcher.group(1);
		resources = new ResourceManager(root);
		current = resources;
		Class<?> modClass = null;
		for (Class<?> type : classesUnder(root)) {
			Mod annotation = type.getAnnotation(Mod.class);
			if (annotation != null && annotation.value().equals(modId))
				modClass = type;
			// Only subscribers whose value lists Dist.CLIENT are kept, as on a physical client,
			// while FML picks them by the dist it is running on.
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				subscribers.add(type);
		}
		if (modClass == null)
			throw new IllegalStateException("No class is annotated @Mod(\"" + modId + "\")");
		new FMLJavaModLoadingContext(modEventBus);
		try {
			mod = modClass.getConstructor().newInstance();
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (Class<?> type : subscribers) {
			try {
				Class.forName(type.getName(), true, type.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.all())
			modEventBus.post(new RegisterEvent(registry));
		modEventBus.post(new RegisterCapabilitiesEvent());
		modEventBus.post(new EntityAttributeCreationEvent());
		post(new FMLCommonSetupEvent());
		modEventBus.post(new RegisterKeyMappingsEvent());
		modEventBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modEventBus.post(new EntityRenderersEvent.RegisterRenderers());
		modEventBus.post(new RegisterParticleProvidersEvent());
		post(new FMLClientSetupEvent());
		CreativeModeTabs.buildAllTabContents(true);
	}

	/** Posts a loading event on the mod bus, then runs the work it queued. */
	private void post(ParallelDispatchEvent event) {
		// Listeners run one after another on the calling thread, whereas FML dispatches these
		// loading events to mods in parallel.
		modEventBus.post(event);
		event.runQueuedWork();
	}

	/** Every class under the root that holds the mod, loaded but not initialised. */
	private static List<Class<?>> classesUnder(URI root) {
		List<Class<?>> classes = new ArrayList<>();
		Path base = new ResourceManager(root).root();
		try (Stream<Path> files = Files.walk(base)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = base.relativize(file).toString().replace('\\', '/');
				if (!name.endsWith(".class") || name.endsWith("module-info.class") || name.endsWith("package-info.class"))
					continue;
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return classes;
	}
}

// Stand-in for Minecraft's EntityRenderers, written for this mod: the renderer provider of each entity type (each one a mod registered
// through EntityRenderersEvent.RegisterRenderers; a later one for the same type replaces the earlier), and the player renderers by skin model. Each time the client loads its resources it makes one renderer per type from them.
package net.minecraft.client.renderer.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderers {
	/**
	 * Insertion-ordered and synchronized here, so renderers come out in registration order;
	 * Minecraft keeps a plain hash map.
	 */
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = Collections.synchronizedMap(new LinkedHashMap<>());

	public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	/** Forgets the providers: a new loading in the same process registers them again. */
	public static void clearModProviders() {
		PROVIDERS.clear();
	}

	/** A renderer for each type, made from its provider; a provider that fails stops the loading, naming the type. */
	public static Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context context) {
		Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
		synchronized (PROVIDERS) {
			PROVIDERS.forEach((type, provider) -> {
				try {
					renderers.put(type, provider.m_174009_(context));
				} catch (RuntimeException e) {
					throw new IllegalArgumentException("Failed to create model for " + ForgeRegistries.ENTITY_TYPES.getKey(type), e);
				}
			});
		}
		return renderers;
	}

	/** The player renderers: "default" (wide arms) and "slim". */
	public static Map<String, EntityRenderer<? extends Player>> m_174051_(EntityRendererProvider.Context context) {
		Map<String, EntityRenderer<? extends Player>> renderers = new LinkedHashMap<>();
		renderers.put("default", new PlayerRenderer(context, false));
		renderers.put("slim", new PlayerRenderer(context, true));
		return renderers;
	}
}

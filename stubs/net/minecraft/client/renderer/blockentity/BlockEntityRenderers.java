// Stand-in for Minecraft's BlockEntityRenderers, written for this mod: the renderer provider of each block entity type (each one a mod
// registered through EntityRenderersEvent.RegisterRenderers); each time the client loads its resources it makes one renderer per type.
package net.minecraft.client.renderer.blockentity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
	private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = Collections.synchronizedMap(new LinkedHashMap<>());

	public static <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	/** Forgets the providers: a new loading in the same process registers them again. */
	public static void clearModProviders() {
		PROVIDERS.clear();
	}

	/** A renderer for each type, made from its provider; a provider that fails stops the loading, naming the type. */
	public static Map<BlockEntityType<?>, BlockEntityRenderer<?>> m_173598_(BlockEntityRendererProvider.Context context) {
		Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new LinkedHashMap<>();
		synchronized (PROVIDERS) {
			PROVIDERS.forEach((type, provider) -> {
				try {
					renderers.put(type, provider.m_173570_(context));
				} catch (RuntimeException e) {
					throw new IllegalStateException("Failed to create model for " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type), e);
				}
			});
		}
		return renderers;
	}
}

// Stand-in for Forge's EntityRenderersEvent, written for this mod: the events posted on the mod bus while the client loads, in which mods
// register their model layers (RegisterLayerDefinitions) and their entity and block entity renderers (RegisterRenderers).
package net.minecraftforge.client.event;

import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.Event;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public abstract class EntityRenderersEvent extends Event {
	protected EntityRenderersEvent() {
	}

	/** Mods give the definition of each model layer they bake (the supplier is asked when the client builds its models). */
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		/** A new registration: the layers registered by an earlier loading in this process are forgotten first. */
		public RegisterLayerDefinitions() {
			EntityModelSet.clearModLayers();
		}

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			EntityModelSet.registerModLayer(layerLocation, supplier);
		}
	}

	/** Mods give the renderer provider of each entity type and block entity type they add. */
	public static class RegisterRenderers extends EntityRenderersEvent {
		/** A new registration: the providers registered by an earlier loading in this process are forgotten first. */
		public RegisterRenderers() {
			EntityRenderers.clearModProviders();
			BlockEntityRenderers.clearModProviders();
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> entityRendererProvider) {
			EntityRenderers.m_174036_(entityType, entityRendererProvider);
		}

		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> blockEntityType,
				BlockEntityRendererProvider<T> blockEntityRendererProvider) {
			BlockEntityRenderers.m_173590_(blockEntityType, blockEntityRendererProvider);
		}
	}
}

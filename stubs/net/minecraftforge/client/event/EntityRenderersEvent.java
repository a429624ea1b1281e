// Stand-in for Forge's EntityRenderersEvent, written for this mod: the events posted on the mod bus while the client loads, in which mods
// register their model layers (RegisterLayerDefinitions) and their entity renderers (RegisterRenderers).
package net.minecraftforge.client.event;

import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.Event;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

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

	/** Mods give the renderer provider of each entity type they add. */
	public static class RegisterRenderers extends EntityRenderersEvent {
		/** A new registration: the providers registered by an earlier loading in this process are forgotten first. */
		public RegisterRenderers() {
			EntityRenderers.clearModProviders();
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> entityRendererProvider) {
			EntityRenderers.m_174036_(entityType, entityRendererProvider);
		}
	}
}

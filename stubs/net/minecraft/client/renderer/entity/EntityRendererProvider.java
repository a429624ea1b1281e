// Stand-in for Minecraft's EntityRendererProvider, written for this mod: how a renderer is made for an entity type (registered through
// EntityRenderersEvent.RegisterRenderers, usually a renderer's constructor), from the context: the client's dispatchers, item renderer,
// resources, model layers and font.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		private final EntityRenderDispatcher entityRenderDispatcher;
		private final ItemRenderer itemRenderer;
		private final BlockRenderDispatcher blockRenderDispatcher;
		private final EntityModelSet modelSet;

		/**
		 * The item-in-hand renderer, resources and font are dropped; Minecraft's context keeps
		 * them and hands them out.
		 */
		public Context(EntityRenderDispatcher entityRenderDispatcher, ItemRenderer itemRenderer, BlockRenderDispatcher blockRenderDispatcher,
				ItemInHandRenderer itemInHandRenderer, ResourceManager resourceManager, EntityModelSet modelSet, Font font) {
			this.entityRenderDispatcher = entityRenderDispatcher;
			this.itemRenderer = itemRenderer;
			this.blockRenderDispatcher = blockRenderDispatcher;
			this.modelSet = modelSet;
		}

		public EntityRenderDispatcher m_174022_() {
			return entityRenderDispatcher;
		}

		public ItemRenderer m_174025_() {
			return itemRenderer;
		}

		/** The client's model manager (the block renderer's). */
		public ModelManager m_266367_() {
			return blockRenderDispatcher.modelManager();
		}

		/** A new root part of the model layer (which must have been registered). */
		public ModelPart m_174023_(ModelLayerLocation layer) {
			return modelSet.m_171103_(layer);
		}
	}
}

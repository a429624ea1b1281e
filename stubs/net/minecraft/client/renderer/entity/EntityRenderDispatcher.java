// Stand-in for Minecraft's EntityRenderDispatcher, written for this mod: holds the renderer of each entity type and of each player skin
// model (made when the client loads its resources, from EntityRenderers) and draws an entity through its renderer, placed relative to the
// camera. The camera is at the client player's eyes.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class EntityRenderDispatcher {
	private final ItemRenderer itemRenderer;
	private final BlockRenderDispatcher blockRenderDispatcher;
	private final ItemInHandRenderer itemInHandRenderer;
	private final Font font;
	private final EntityModelSet entityModels;
	private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
	private Map<String, EntityRenderer<? extends Player>> playerRenderers = Map.of();
	/** Where the camera is: the client player's eyes. */
	private Vec3 camera = Vec3.f_82478_;

	public EntityRenderDispatcher(ItemRenderer itemRenderer, BlockRenderDispatcher blockRenderDispatcher, ItemInHandRenderer itemInHandRenderer,
			Font font, EntityModelSet entityModels) {
		this.itemRenderer = itemRenderer;
		this.blockRenderDispatcher = blockRenderDispatcher;
		this.itemInHandRenderer = itemInHandRenderer;
		this.font = font;
		this.entityModels = entityModels;
	}

	public ItemInHandRenderer m_234586_() {
		return itemInHandRenderer;
	}

	/** The client's resources were (re)loaded: a new renderer for each entity type and player skin model, made from their providers. */
	public void m_6213_(ResourceManager resourceManager) {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(this, itemRenderer, blockRenderDispatcher, itemInHandRenderer,
				resourceManager, entityModels, font);
		renderers = EntityRenderers.m_174049_(context);
		playerRenderers = EntityRenderers.m_174051_(context);
	}

	/** The renderer of the entity: a client player's by its skin model, any other's by its type; null for a type with none. */
	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		if (entity instanceof AbstractClientPlayer player) {
			EntityRenderer<? extends Player> renderer = playerRenderers.get(player.m_108564_());
			return (EntityRenderer<? super T>) (renderer != null ? renderer : playerRenderers.get("default"));
		}
		return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}

	/** Puts the camera at a point (the client player's eyes, each frame). */
	public void m_114408_(Vec3 position) {
		camera = position;
	}

	/** The squared distance of the entity from the camera. */
	public double m_114471_(Entity entity) {
		double dx = entity.m_20185_() - camera.f_82479_, dy = entity.m_20186_() - camera.f_82480_, dz = entity.m_20189_() - camera.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Draws the entity through its renderer, at (x, y, z) from the camera. A renderer that fails fails the frame, naming the entity, as the
	 * game's crash report does.
	 */
	public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float rotationYaw, float partialTick, PoseStack poseStack,
			MultiBufferSource buffers, int packedLight) {
		EntityRenderer<? super E> renderer = m_114382_(entity);
		if (renderer == null)
			throw new IllegalStateException("No renderer for " + entity + " (type " + entity.m_6095_() + ")");
		poseStack.m_85836_();
		try {
			// Only moved to the entity's place; unlike Minecraft, no render offset, flames, shadow
			// or hitbox are added.
			poseStack.m_252880_((float) x, (float) y, (float) z);
			renderer.m_7392_(entity, rotationYaw, partialTick, poseStack, buffers, packedLight);
		} catch (RuntimeException e) {
			throw new IllegalStateException("Rendering entity in world: " + entity + " with " + renderer.getClass().getName(), e);
		} finally {
			poseStack.m_85849_();
		}
	}
}

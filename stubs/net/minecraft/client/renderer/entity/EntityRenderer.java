// Stand-in for Minecraft's EntityRenderer, written for this mod: draws one kind of entity each frame, with the texture it names; its shadow
// radius is kept. The base draws nothing of its own (the name tag is text over the world, which the stand-in does not show).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRenderDispatcher f_114476_;
	/** The radius of the shadow under the entity, in blocks. */
	protected float f_114477_;

	protected EntityRenderer(EntityRendererProvider.Context context) {
		this.f_114476_ = context.m_174022_();
	}

	/** The texture the entity is drawn with. */
	public abstract ResourceLocation m_5478_(T entity);

	/** Draws the entity for a frame, at its yaw, between the last tick and this one by partialTick. */
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
	}
}

// Stand-in for the Kleiders player renderer's KleidersPlayerRenderer, written for this mod: draws a player with a model and texture of the
// caller's choice (an overlay over the player); the model is posed from the player as any living entity's is.
package com.kleiders.kleidersplayerrenderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class KleidersPlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, EntityModel<AbstractClientPlayer>> implements KleidersIgnoreCancel {
	private final ResourceLocation texture;

	public KleidersPlayerRenderer(EntityRendererProvider.Context context, ResourceLocation texture, EntityModel<AbstractClientPlayer> model) {
		super(context, model, 0.5F);
		this.texture = texture;
	}

	/** Draws the player with this renderer's model and texture. */
	public void render(AbstractClientPlayer player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		m_7392_(player, entityYaw, partialTick, poseStack, buffers, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return texture;
	}
}

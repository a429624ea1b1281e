// Stand-in for the Kleiders player renderer's KleidersPlayerAnimatedRenderer, written for this mod: draws a player with a model and texture
// of the caller's choice, keeping the pose the caller gave the model (copied from the player's animated model), so the overlay moves with
// the player. The render events are posted around it as around any living entity's draw.
package com.kleiders.kleidersplayerrenderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class KleidersPlayerAnimatedRenderer extends LivingEntityRenderer<AbstractClientPlayer, EntityModel<AbstractClientPlayer>>
		implements KleidersIgnoreCancel {
	private final ResourceLocation texture;

	public KleidersPlayerAnimatedRenderer(EntityRendererProvider.Context context, ResourceLocation texture, EntityModel<AbstractClientPlayer> model) {
		super(context, model, 0.5F);
		this.texture = texture;
	}

	/** Draws the player with this renderer's model, as posed by the caller, and texture. */
	public void render(AbstractClientPlayer player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		m_7392_(player, entityYaw, partialTick, poseStack, buffers, packedLight);
	}

	/** As a living entity's draw, except that the model keeps the pose it was given instead of being posed from the player. */
	@Override
	public void m_7392_(AbstractClientPlayer player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(player, this, partialTick, poseStack, buffers, packedLight)))
			return;
		poseStack.m_85836_();
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_252880_(0.0F, -1.501F, 0.0F);
		RenderType renderType = m_7225_(player, m_5933_(player), false, false);
		if (renderType != null)
			f_115290_.m_7695_(poseStack, buffers.m_6299_(renderType), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(player, this, partialTick, poseStack, buffers, packedLight));
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return texture;
	}
}

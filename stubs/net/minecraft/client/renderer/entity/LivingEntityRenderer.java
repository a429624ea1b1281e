// Stand-in for Minecraft's LivingEntityRenderer (with Forge's render events), written for this mod: draws a living entity with its model.
// A frame posts RenderLivingEvent.Pre on the Forge bus (canceling it skips the entity), poses the model from the entity (head turned to
// where it looks, body yaw, age), draws it with the renderer's texture unless the entity is invisible, draws each layer over it, and posts
// RenderLivingEvent.Post. The stand-in has no walking physics, so limbs are posed standing.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	/** Adds a layer drawn over the model, after those added before. */
	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	@Override
	public M m_7200_() {
		return f_115290_;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T, M>(entity, this, partialTick, poseStack, buffers, packedLight)))
			return;
		poseStack.m_85836_();
		float bodyYaw = lerp(partialTick, entity.f_20884_, entity.f_20883_);
		float headYaw = lerp(partialTick, entity.f_20886_, entity.f_20885_);
		float netHeadYaw = headYaw - bodyYaw;
		float headPitch = lerp(partialTick, entity.f_19860_, entity.m_146909_());
		float ageInTicks = entity.f_19797_ + partialTick;
		// Body yaw only feeds netHeadYaw: unlike the game, the pose stack is not turned by it, so
		// every body faces one way.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_252880_(0.0F, -1.501F, 0.0F);
		float limbSwing = 0.0F;
		float limbSwingAmount = 0.0F;
		f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		RenderType renderType = m_7225_(entity, m_5933_(entity), false, false);
		if (renderType != null)
			f_115290_.m_7695_(poseStack, buffers.m_6299_(renderType), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		if (!entity.m_5833_())
			for (RenderLayer<T, M> layer : f_115291_)
				layer.m_6494_(poseStack, buffers, packedLight, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffers, packedLight);
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<T, M>(entity, this, partialTick, poseStack, buffers, packedLight));
	}

	/** How the model is drawn: cut out with the renderer's texture, or not at all for an invisible body. */
	@Nullable
	protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
		if (!bodyVisible && !translucent)
			return null;
		return translucent ? RenderType.m_110473_(m_5478_(entity)) : RenderType.m_110458_(m_5478_(entity));
	}

	/** Whether the body is drawn: not while the entity is invisible. */
	protected boolean m_5933_(T entity) {
		return !entity.m_20145_();
	}

	private static float lerp(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}

// Stand-in for Minecraft's ThrownItemRenderer, written for this mod: draws a thrown thing (a projectile that supplies an item) as that item,
// through the item renderer, at its scale. Not drawn for its first ticks close to the player's eyes, as in the game.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	private static final ResourceLocation BLOCK_ATLAS = new ResourceLocation("minecraft", "textures/atlas/blocks.png");
	private final ItemRenderer itemRenderer;
	private final float scale;
	private final boolean fullBright;

	public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
		super(context);
		this.itemRenderer = context.m_174025_();
		this.scale = scale;
		this.fullBright = fullBright;
	}

	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		this(context, 1.0F, false);
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		if (entity.f_19797_ < 2 && f_114476_.m_114471_(entity) < 12.25)
			return;
		poseStack.m_85836_();
		// Not turned to face the camera, as the game's renderer turns it.
		poseStack.m_85841_(scale, scale, scale);
		itemRenderer.renderStatic(entity.m_7846_(), poseStack, buffers, fullBright ? 0xF000F0 : packedLight, OverlayTexture.f_118083_);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffers, packedLight);
	}

	/** Items are drawn from the block atlas. */
	@Override
	public ResourceLocation m_5478_(T entity) {
		return BLOCK_ATLAS;
	}
}

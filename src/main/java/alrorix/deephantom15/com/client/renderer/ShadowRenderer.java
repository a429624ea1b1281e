package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.entity.ShadowEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the shadow with the player's body model.
 */
public class ShadowRenderer extends HumanoidMobRenderer<ShadowEntity, HumanoidModel<ShadowEntity>> {
	/**
	 * The player layer is baked from the context, so every shadow shares one HumanoidModel.
	 */
	public ShadowRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius in blocks.
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * The same texture for every shadow.
	 */
	@Override
	public ResourceLocation m_5478_(ShadowEntity entity) {
		// Makes an equal location on each call, so every shadow is drawn with the same texture.
		return new ResourceLocation("alrorix:textures/entities/shadow.png");
	}
}

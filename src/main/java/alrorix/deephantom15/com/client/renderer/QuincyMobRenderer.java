package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.entity.QuincyMobEntity;
import alrorix.deephantom15.com.entity.model.QuincyMobModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws QuincyMobEntity with its GeckoLib model, QuincyMobModel.
 */
public class QuincyMobRenderer extends GeoEntityRenderer<QuincyMobEntity> {
	/**
	 * Every QuincyMobEntity drawn by this renderer shares the one QuincyMobModel made here.
	 */
	public QuincyMobRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new QuincyMobModel());
		// The shadow radius in blocks.
		this.f_114477_ = 0.5f;
	}

	/**
	 * The texture argument is ignored: the render type always comes from getTextureLocation, that
	 * is from the model's texture for this entity.
	 */
	@Override
	public RenderType getRenderType(QuincyMobEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Runs on each render call, so a model that picks its texture per entity also picks the
		// render type per entity.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}

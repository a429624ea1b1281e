package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.client.model.Modelenergy_ball;
import alrorix.deephantom15.com.entity.ProjectileShakkahoEntity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Draws the Shakkaho kido with Modelenergy_ball, turned to the way it flies.
 */
public class ProjectileShakkahoRenderer extends EntityRenderer<ProjectileShakkahoEntity> {
	/**
	 * The same texture file and model as ProjectileSenjuRenderer, so a change to either shows on
	 * both projectiles.
	 */
	private static final ResourceLocation texture = new ResourceLocation("alrorix:textures/entities/energy_ball_texture.png");
	private final Modelenergy_ball<ProjectileShakkahoEntity> model;

	public ProjectileShakkahoRenderer(EntityRendererProvider.Context context) {
		super(context);
		// LAYER_LOCATION must be registered before this renderer is built.
		model = new Modelenergy_ball<>(context.m_174023_(Modelenergy_ball.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(ProjectileShakkahoEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		// Push so the rotations stay local to this model; the pop after the draw must match it.
		poseStack.m_85836_();
		// The model lies along its own axis; yaw and pitch, each between the last tick and this one,
		// turn it to the flight direction.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90));
		// Pitch is blended the same way, then offset by 90: with partialTicks 0.5, last pitch 10
		// and current 20, the turn is 15 + 90 = 105 degrees.
		poseStack.m_252781_(Axis.f_252403_.m_252977_(90 + Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_())));
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 0.0625f);
		poseStack.m_85849_();
		// Runs after the pop, on the unrotated stack, so anything the base renderer draws is not
		// turned with the model.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	/**
	 * The same texture for every projectile of this kind.
	 */
	@Override
	public ResourceLocation m_5478_(ProjectileShakkahoEntity entity) {
		return texture;
	}
}

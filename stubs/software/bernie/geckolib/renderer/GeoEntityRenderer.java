// Stand-in for GeckoLib's GeoEntityRenderer, written for this mod: draws an animated entity from its GeckoLib model. Each frame the model is
// asked for the entity's geometry, texture and animations and the entity's animation controllers run (see GeoRenderer.defaultRender); the
// buffer of the render type it is drawn with is asked for, and nothing is drawn (art is never loaded). Each entity is its own animation
// instance; it counts as moving while it has a motion.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected T animatable;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public T getAnimatable() {
		return animatable;
	}

	/** Each entity is its own animation instance. */
	@Override
	public long getInstanceId(T animatable) {
		return animatable.m_19879_();
	}

	/** Moving while the entity has a motion across (as the walk animation counts it; gravity's pull on the ground is not walking). */
	@Override
	public boolean isMoving(T animatable) {
		return animatable.m_20184_().m_165924_() > 1.0E-3;
	}

	/** The texture: the model's for the entity. */
	@Override
	public ResourceLocation m_5478_(T entity) {
		return getTextureLocation(entity);
	}

	/** A frame of the entity; the buffer of the render type it is drawn with is asked for. */
	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		this.animatable = entity;
		// The pose stack and light go unused; GeckoLib draws the entity's model with them.
		RenderType renderType = defaultRender(entity, buffers, partialTick);
		if (renderType != null && buffers != null)
			buffers.m_6299_(renderType);
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffers, packedLight);
	}
}

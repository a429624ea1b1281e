// Stand-in for GeckoLib's GeoRenderer, written for this mod: what every GeckoLib renderer does with its model. A frame asks the model for
// the animatable's geometry and animations, runs the animation controllers of the instance once, and picks the render type from the
// texture; nothing is drawn (art is never loaded), the render type says what would be.
package software.bernie.geckolib.renderer;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	/** The animatable being drawn now (set when a frame starts). */
	T getAnimatable();

	/** The texture the animatable is drawn with: the model's. */
	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModel().getTextureResource(animatable);
	}

	/** How the animatable is drawn with a texture: the model's choice unless the renderer overrides it. */
	default RenderType getRenderType(T animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
		return getGeoModel().getRenderType(animatable, texture);
	}

	/** The id of the animation instance being drawn. */
	default long getInstanceId(T animatable) {
		return animatable.hashCode();
	}

	/** Whether a frame's animation state shows the animatable moving. */
	default boolean isMoving(T animatable) {
		return false;
	}

	/**
	 * One frame of the animatable: its geometry and animation files are asked for, its animation controllers run once, and the render type it
	 * is drawn with (from its texture) is returned. Nothing is drawn into the buffer.
	 */
	default RenderType defaultRender(T animatable, @Nullable MultiBufferSource bufferSource, float partialTick) {
		GeoModel<T> model = getGeoModel();
		model.getModelResource(animatable);
		model.getAnimationResource(animatable);
		// Limb swing and its amount are always 0 here; GeckoLib's entity renderer passes a living
		// entity's walk values.
		model.handleAnimations(animatable, getInstanceId(animatable), new AnimationState<>(animatable, 0, 0, partialTick, isMoving(animatable)));
		return getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick);
	}
}

// Stand-in for GeckoLib's GeoModel, written for this mod: the resources an animatable is drawn from (its geometry, texture and animations,
// by name: art is never loaded) and the step that runs its animation controllers for a frame, ending in setCustomAnimations.
package software.bernie.geckolib.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
	/** The geometry file (geo/....geo.json). */
	public abstract ResourceLocation getModelResource(T animatable);

	/** The texture (textures/....png). */
	public abstract ResourceLocation getTextureResource(T animatable);

	/** The animation file (animations/....animation.json). */
	public abstract ResourceLocation getAnimationResource(T animatable);

	/** How the animatable is drawn with this texture: cut out, both faces. */
	public RenderType getRenderType(T animatable, ResourceLocation texture) {
		return RenderType.m_110458_(texture);
	}

	/** One frame of the instance's animations: each of its controllers asks its handler what to play, then setCustomAnimations. */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		manager.tickAnimation(animationState);
		setCustomAnimations(animatable, instanceId, animationState);
	}

	/** Moves bones by code after the animations of a frame: nothing unless a model overrides it. */
	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}
}

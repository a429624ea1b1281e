package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.HollowPoisonEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for HollowPoisonEntity, using the hollow_poison files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class HollowPoisonModel extends GeoModel<HollowPoisonEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the hollow_poison JSON files means editing
	 * these strings to match.
	 */
	@Override
	public ResourceLocation getAnimationResource(HollowPoisonEntity entity) {
		return new ResourceLocation("alrorix", "animations/hollow_poison.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HollowPoisonEntity entity) {
		return new ResourceLocation("alrorix", "geo/hollow_poison.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(HollowPoisonEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

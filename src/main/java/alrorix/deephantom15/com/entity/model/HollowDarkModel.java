package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.HollowDarkEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for HollowDarkEntity, using the hollow_dark files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class HollowDarkModel extends GeoModel<HollowDarkEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the hollow_dark JSON files means editing these
	 * strings.
	 */
	@Override
	public ResourceLocation getAnimationResource(HollowDarkEntity entity) {
		return new ResourceLocation("alrorix", "animations/hollow_dark.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HollowDarkEntity entity) {
		return new ResourceLocation("alrorix", "geo/hollow_dark.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(HollowDarkEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

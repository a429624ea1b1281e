package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.HollowWindEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for HollowWindEntity, using the hollow_wind files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class HollowWindModel extends GeoModel<HollowWindEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the hollow_wind JSON files means editing these
	 * strings.
	 */
	@Override
	public ResourceLocation getAnimationResource(HollowWindEntity entity) {
		return new ResourceLocation("alrorix", "animations/hollow_wind.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HollowWindEntity entity) {
		return new ResourceLocation("alrorix", "geo/hollow_wind.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(HollowWindEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

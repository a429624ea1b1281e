package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.HollowPowerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for HollowPowerEntity, using the hollow_power files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class HollowPowerModel extends GeoModel<HollowPowerEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the hollow_power JSON files means editing
	 * these strings.
	 */
	@Override
	public ResourceLocation getAnimationResource(HollowPowerEntity entity) {
		return new ResourceLocation("alrorix", "animations/hollow_power.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HollowPowerEntity entity) {
		return new ResourceLocation("alrorix", "geo/hollow_power.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(HollowPowerEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.HollowSpeedEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for HollowSpeedEntity, using the hollow_speed files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class HollowSpeedModel extends GeoModel<HollowSpeedEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the hollow_speed JSON files means editing
	 * these strings.
	 */
	@Override
	public ResourceLocation getAnimationResource(HollowSpeedEntity entity) {
		return new ResourceLocation("alrorix", "animations/hollow_speed.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HollowSpeedEntity entity) {
		return new ResourceLocation("alrorix", "geo/hollow_speed.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(HollowSpeedEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

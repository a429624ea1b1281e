package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.HollowLightEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for HollowLightEntity, using the hollow_light files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class HollowLightModel extends GeoModel<HollowLightEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the hollow_light JSON files means editing
	 * these strings.
	 */
	@Override
	public ResourceLocation getAnimationResource(HollowLightEntity entity) {
		return new ResourceLocation("alrorix", "animations/hollow_light.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HollowLightEntity entity) {
		return new ResourceLocation("alrorix", "geo/hollow_light.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(HollowLightEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.HollowIceEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for HollowIceEntity, using the hollow_ice files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class HollowIceModel extends GeoModel<HollowIceEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the hollow_ice JSON files means editing these
	 * strings.
	 */
	@Override
	public ResourceLocation getAnimationResource(HollowIceEntity entity) {
		return new ResourceLocation("alrorix", "animations/hollow_ice.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HollowIceEntity entity) {
		return new ResourceLocation("alrorix", "geo/hollow_ice.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(HollowIceEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

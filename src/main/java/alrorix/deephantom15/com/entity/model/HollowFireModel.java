package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.HollowFireEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for HollowFireEntity, using the hollow_fire files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class HollowFireModel extends GeoModel<HollowFireEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the hollow_fire JSON files means editing these
	 * strings.
	 */
	@Override
	public ResourceLocation getAnimationResource(HollowFireEntity entity) {
		return new ResourceLocation("alrorix", "animations/hollow_fire.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HollowFireEntity entity) {
		return new ResourceLocation("alrorix", "geo/hollow_fire.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(HollowFireEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

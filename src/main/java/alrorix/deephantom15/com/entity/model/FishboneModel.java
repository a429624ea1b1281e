package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.FishboneEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for FishboneEntity, using the fishbone files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class FishboneModel extends GeoModel<FishboneEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the fishbone JSON files means editing these
	 * strings.
	 */
	@Override
	public ResourceLocation getAnimationResource(FishboneEntity entity) {
		return new ResourceLocation("alrorix", "animations/fishbone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FishboneEntity entity) {
		return new ResourceLocation("alrorix", "geo/fishbone.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(FishboneEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

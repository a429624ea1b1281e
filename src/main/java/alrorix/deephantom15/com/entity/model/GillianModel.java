package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.GillianEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for GillianEntity, using the gillian files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class GillianModel extends GeoModel<GillianEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the gillian JSON files means editing these
	 * strings.
	 */
	@Override
	public ResourceLocation getAnimationResource(GillianEntity entity) {
		return new ResourceLocation("alrorix", "animations/gillian.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GillianEntity entity) {
		return new ResourceLocation("alrorix", "geo/gillian.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(GillianEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

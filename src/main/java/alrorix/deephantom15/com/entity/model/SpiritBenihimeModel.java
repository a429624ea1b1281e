package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.SpiritBenihimeEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for SpiritBenihimeEntity, using the spirit_benihime files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class SpiritBenihimeModel extends GeoModel<SpiritBenihimeEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the spirit_benihime JSON files means editing
	 * these strings to match.
	 */
	@Override
	public ResourceLocation getAnimationResource(SpiritBenihimeEntity entity) {
		return new ResourceLocation("alrorix", "animations/spirit_benihime.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiritBenihimeEntity entity) {
		return new ResourceLocation("alrorix", "geo/spirit_benihime.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(SpiritBenihimeEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

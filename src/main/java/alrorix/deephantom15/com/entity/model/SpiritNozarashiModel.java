package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.SpiritNozarashiEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for SpiritNozarashiEntity, using the spirit_nozarashi files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class SpiritNozarashiModel extends GeoModel<SpiritNozarashiEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the spirit_nozarashi JSON files means editing
	 * these strings to match.
	 */
	@Override
	public ResourceLocation getAnimationResource(SpiritNozarashiEntity entity) {
		return new ResourceLocation("alrorix", "animations/spirit_nozarashi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiritNozarashiEntity entity) {
		return new ResourceLocation("alrorix", "geo/spirit_nozarashi.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(SpiritNozarashiEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.SpiritRyujinEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for SpiritRyujinEntity, using the spirit_ryujin files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class SpiritRyujinModel extends GeoModel<SpiritRyujinEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the spirit_ryujin JSON files means editing
	 * these strings to match.
	 */
	@Override
	public ResourceLocation getAnimationResource(SpiritRyujinEntity entity) {
		return new ResourceLocation("alrorix", "animations/spirit_ryujin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiritRyujinEntity entity) {
		return new ResourceLocation("alrorix", "geo/spirit_ryujin.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(SpiritRyujinEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

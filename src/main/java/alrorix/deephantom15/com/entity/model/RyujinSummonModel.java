package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.RyujinSummonEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for RyujinSummonEntity, using the ryujin_summon files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class RyujinSummonModel extends GeoModel<RyujinSummonEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the ryujin_summon JSON files means editing
	 * these strings to match.
	 */
	@Override
	public ResourceLocation getAnimationResource(RyujinSummonEntity entity) {
		return new ResourceLocation("alrorix", "animations/ryujin_summon.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RyujinSummonEntity entity) {
		return new ResourceLocation("alrorix", "geo/ryujin_summon.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(RyujinSummonEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

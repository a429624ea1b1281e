package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.RyujinSummonSwordsmanEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for RyujinSummonSwordsmanEntity, using the ryujin_summon_swordsman files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class RyujinSummonSwordsmanModel extends GeoModel<RyujinSummonSwordsmanEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the ryujin_summon_swordsman JSON files means
	 * editing these strings to match them.
	 */
	@Override
	public ResourceLocation getAnimationResource(RyujinSummonSwordsmanEntity entity) {
		return new ResourceLocation("alrorix", "animations/ryujin_summon_swordsman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RyujinSummonSwordsmanEntity entity) {
		return new ResourceLocation("alrorix", "geo/ryujin_summon_swordsman.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / characters, or building
	 * the location throws.
	 */
	@Override
	public ResourceLocation getTextureResource(RyujinSummonSwordsmanEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

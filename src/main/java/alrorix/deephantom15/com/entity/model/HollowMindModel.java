package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.HollowMindEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for HollowMindEntity, using the hollow_mind files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class HollowMindModel extends GeoModel<HollowMindEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the hollow_mind JSON files means editing these
	 * strings.
	 */
	@Override
	public ResourceLocation getAnimationResource(HollowMindEntity entity) {
		return new ResourceLocation("alrorix", "animations/hollow_mind.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HollowMindEntity entity) {
		return new ResourceLocation("alrorix", "geo/hollow_mind.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(HollowMindEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

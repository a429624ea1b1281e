package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.AsauchiMobEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for AsauchiMobEntity, using the asauchi_mob files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class AsauchiMobModel extends GeoModel<AsauchiMobEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the asauchi_mob JSON files means editing these
	 * strings.
	 */
	@Override
	public ResourceLocation getAnimationResource(AsauchiMobEntity entity) {
		return new ResourceLocation("alrorix", "animations/asauchi_mob.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AsauchiMobEntity entity) {
		return new ResourceLocation("alrorix", "geo/asauchi_mob.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(AsauchiMobEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

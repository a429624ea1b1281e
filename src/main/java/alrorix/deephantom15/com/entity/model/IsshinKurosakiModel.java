package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.IsshinKurosakiEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for IsshinKurosakiEntity, using the isshin_kurosaki files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class IsshinKurosakiModel extends GeoModel<IsshinKurosakiEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the isshin_kurosaki JSON files means editing
	 * these strings to match.
	 */
	@Override
	public ResourceLocation getAnimationResource(IsshinKurosakiEntity entity) {
		return new ResourceLocation("alrorix", "animations/isshin_kurosaki.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IsshinKurosakiEntity entity) {
		return new ResourceLocation("alrorix", "geo/isshin_kurosaki.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(IsshinKurosakiEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.CaptainZarakiEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for CaptainZarakiEntity, using the captain_zaraki files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class CaptainZarakiModel extends GeoModel<CaptainZarakiEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the captain_zaraki JSON files means editing
	 * these strings to match.
	 */
	@Override
	public ResourceLocation getAnimationResource(CaptainZarakiEntity entity) {
		return new ResourceLocation("alrorix", "animations/captain_zaraki.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CaptainZarakiEntity entity) {
		return new ResourceLocation("alrorix", "geo/captain_zaraki.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(CaptainZarakiEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.BankaiZarakiEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for BankaiZarakiEntity, using the bankai_zaraki files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class BankaiZarakiModel extends GeoModel<BankaiZarakiEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the bankai_zaraki JSON files means editing
	 * these strings to match.
	 */
	@Override
	public ResourceLocation getAnimationResource(BankaiZarakiEntity entity) {
		return new ResourceLocation("alrorix", "animations/bankai_zaraki.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BankaiZarakiEntity entity) {
		return new ResourceLocation("alrorix", "geo/bankai_zaraki.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(BankaiZarakiEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

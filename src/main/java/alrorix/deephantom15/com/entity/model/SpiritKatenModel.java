package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.SpiritKatenEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for SpiritKatenEntity, using the spirit_katen files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class SpiritKatenModel extends GeoModel<SpiritKatenEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the spirit_katen JSON files means editing
	 * these strings.
	 */
	@Override
	public ResourceLocation getAnimationResource(SpiritKatenEntity entity) {
		return new ResourceLocation("alrorix", "animations/spirit_katen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiritKatenEntity entity) {
		return new ResourceLocation("alrorix", "geo/spirit_katen.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(SpiritKatenEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

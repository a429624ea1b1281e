package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.SpiritKazeshiniEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for SpiritKazeshiniEntity, using the spirit_kazeshini files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class SpiritKazeshiniModel extends GeoModel<SpiritKazeshiniEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the spirit_kazeshini JSON files means editing
	 * these strings to match.
	 */
	@Override
	public ResourceLocation getAnimationResource(SpiritKazeshiniEntity entity) {
		return new ResourceLocation("alrorix", "animations/spirit_kazeshini.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiritKazeshiniEntity entity) {
		return new ResourceLocation("alrorix", "geo/spirit_kazeshini.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(SpiritKazeshiniEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

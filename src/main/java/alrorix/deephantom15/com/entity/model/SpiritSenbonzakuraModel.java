package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.SpiritSenbonzakuraEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for SpiritSenbonzakuraEntity, using the spirit_senbonzakura files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class SpiritSenbonzakuraModel extends GeoModel<SpiritSenbonzakuraEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the spirit_senbonzakura JSON files means
	 * editing these strings to match them.
	 */
	@Override
	public ResourceLocation getAnimationResource(SpiritSenbonzakuraEntity entity) {
		return new ResourceLocation("alrorix", "animations/spirit_senbonzakura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiritSenbonzakuraEntity entity) {
		return new ResourceLocation("alrorix", "geo/spirit_senbonzakura.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(SpiritSenbonzakuraEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

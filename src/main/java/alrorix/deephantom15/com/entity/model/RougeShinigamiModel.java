package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.RougeShinigamiEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for RougeShinigamiEntity, using the rouge_shinigami files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class RougeShinigamiModel extends GeoModel<RougeShinigamiEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the rouge_shinigami JSON files means editing
	 * these strings to match.
	 */
	@Override
	public ResourceLocation getAnimationResource(RougeShinigamiEntity entity) {
		return new ResourceLocation("alrorix", "animations/rouge_shinigami.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RougeShinigamiEntity entity) {
		return new ResourceLocation("alrorix", "geo/rouge_shinigami.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(RougeShinigamiEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

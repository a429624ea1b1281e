package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.ShinigamiIkkakuEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for ShinigamiIkkakuEntity, using the shinigami_ikkaku files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class ShinigamiIkkakuModel extends GeoModel<ShinigamiIkkakuEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the shinigami_ikkaku JSON files means editing
	 * these strings to match.
	 */
	@Override
	public ResourceLocation getAnimationResource(ShinigamiIkkakuEntity entity) {
		return new ResourceLocation("alrorix", "animations/shinigami_ikkaku.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShinigamiIkkakuEntity entity) {
		return new ResourceLocation("alrorix", "geo/shinigami_ikkaku.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(ShinigamiIkkakuEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

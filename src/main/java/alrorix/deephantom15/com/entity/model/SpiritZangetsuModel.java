package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.SpiritZangetsuEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for SpiritZangetsuEntity, using the spirit_zangetsu files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class SpiritZangetsuModel extends GeoModel<SpiritZangetsuEntity> {
	/**
	 * All three paths are in the "alrorix" namespace, so the files must sit under assets/alrorix.
	 */
	@Override
	public ResourceLocation getAnimationResource(SpiritZangetsuEntity entity) {
		return new ResourceLocation("alrorix", "animations/spirit_zangetsu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiritZangetsuEntity entity) {
		return new ResourceLocation("alrorix", "geo/spirit_zangetsu.geo.json");
	}

	/**
	 * A null getTexture() is joined as "null". Any character that a resource path does not allow
	 * makes this constructor throw.
	 */
	@Override
	public ResourceLocation getTextureResource(SpiritZangetsuEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

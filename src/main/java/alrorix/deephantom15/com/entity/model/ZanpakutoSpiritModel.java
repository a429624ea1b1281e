package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.ZanpakutoSpiritEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for ZanpakutoSpiritEntity, using the zanpakuto_spirit files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class ZanpakutoSpiritModel extends GeoModel<ZanpakutoSpiritEntity> {
	/**
	 * All three paths are in the "alrorix" namespace, so the files must sit under assets/alrorix.
	 */
	@Override
	public ResourceLocation getAnimationResource(ZanpakutoSpiritEntity entity) {
		return new ResourceLocation("alrorix", "animations/zanpakuto_spirit.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZanpakutoSpiritEntity entity) {
		return new ResourceLocation("alrorix", "geo/zanpakuto_spirit.geo.json");
	}

	/**
	 * A null getTexture() is joined as "null". Characters that a resource path does not allow make
	 * this constructor throw.
	 */
	@Override
	public ResourceLocation getTextureResource(ZanpakutoSpiritEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

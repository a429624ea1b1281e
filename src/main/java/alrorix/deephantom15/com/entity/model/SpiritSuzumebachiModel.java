package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.SpiritSuzumebachiEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for SpiritSuzumebachiEntity, using the spirit_suzumebachi files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class SpiritSuzumebachiModel extends GeoModel<SpiritSuzumebachiEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpiritSuzumebachiEntity entity) {
		return new ResourceLocation("alrorix", "animations/spirit_suzumebachi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiritSuzumebachiEntity entity) {
		return new ResourceLocation("alrorix", "geo/spirit_suzumebachi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpiritSuzumebachiEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

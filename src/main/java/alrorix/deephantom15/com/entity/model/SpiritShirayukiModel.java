package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.SpiritShirayukiEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for SpiritShirayukiEntity, using the spirit_shirayuki files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class SpiritShirayukiModel extends GeoModel<SpiritShirayukiEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpiritShirayukiEntity entity) {
		// The same animation file serves every entity of this class; only the texture changes from
		// one entity to another.
		return new ResourceLocation("alrorix", "animations/spirit_shirayuki.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiritShirayukiEntity entity) {
		// Every texture that getTexture() can name is drawn on this one geometry file.
		return new ResourceLocation("alrorix", "geo/spirit_shirayuki.geo.json");
	}

	/**
	 * A null getTexture() is joined as "null", giving textures/entities/null.png. Characters that
	 * are not allowed in a path make the constructor throw.
	 */
	@Override
	public ResourceLocation getTextureResource(SpiritShirayukiEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

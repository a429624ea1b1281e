package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.WhiteHollowEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for WhiteHollowEntity, using the white_hollow files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class WhiteHollowModel extends GeoModel<WhiteHollowEntity> {
	@Override
	public ResourceLocation getAnimationResource(WhiteHollowEntity entity) {
		return new ResourceLocation("alrorix", "animations/white_hollow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WhiteHollowEntity entity) {
		// All white hollow textures share this single geometry file.
		return new ResourceLocation("alrorix", "geo/white_hollow.geo.json");
	}

	/**
	 * This is built fresh on every call. A null getTexture() becomes "null", and invalid path
	 * characters make the ResourceLocation constructor throw.
	 */
	@Override
	public ResourceLocation getTextureResource(WhiteHollowEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

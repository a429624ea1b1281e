package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.VisoredShinjiEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for VisoredShinjiEntity, using the visored_shinji files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class VisoredShinjiModel extends GeoModel<VisoredShinjiEntity> {
	@Override
	public ResourceLocation getAnimationResource(VisoredShinjiEntity entity) {
		// This path is fixed for the class. Each entity picks only its texture, not its
		// animations.
		return new ResourceLocation("alrorix", "animations/visored_shinji.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VisoredShinjiEntity entity) {
		return new ResourceLocation("alrorix", "geo/visored_shinji.geo.json");
	}

	/**
	 * null is joined as "null", giving textures/entities/null.png. A value with characters invalid
	 * in a path makes the constructor throw.
	 */
	@Override
	public ResourceLocation getTextureResource(VisoredShinjiEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.ShinigamiRenjiEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for ShinigamiRenjiEntity, using the shinigami_renji files.
 * Geometry and animation paths are constant, while the texture comes from the entity each frame.
 */
public class ShinigamiRenjiModel extends GeoModel<ShinigamiRenjiEntity> {
	/**
	 * Paths resolve under assets/alrorix/; renaming the shinigami_renji JSON files means editing
	 * these strings to match.
	 */
	@Override
	public ResourceLocation getAnimationResource(ShinigamiRenjiEntity entity) {
		return new ResourceLocation("alrorix", "animations/shinigami_renji.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShinigamiRenjiEntity entity) {
		return new ResourceLocation("alrorix", "geo/shinigami_renji.geo.json");
	}

	/**
	 * getTexture() may return only lowercase letters, digits and _ - . / or building the location
	 * throws.
	 */
	@Override
	public ResourceLocation getTextureResource(ShinigamiRenjiEntity entity) {
		// A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png.
		return new ResourceLocation("alrorix", "textures/entities/" + entity.getTexture() + ".png");
	}
}

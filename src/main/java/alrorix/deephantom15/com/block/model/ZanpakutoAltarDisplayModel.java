/*
 * Gives GeckoLib the same three fixed "alrorix" resource locations for the altar's display item
 * that ZanpakutoAltarBlockModel gives for the block entity. The argument is never read.
 */
package alrorix.deephantom15.com.block.model;

import alrorix.deephantom15.com.block.display.ZanpakutoAltarDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ZanpakutoAltarDisplayModel extends GeoModel<ZanpakutoAltarDisplayItem> {

	@Override
	public ResourceLocation getAnimationResource(ZanpakutoAltarDisplayItem animatable) {
		return new ResourceLocation("alrorix", "animations/zanpakuto_altar.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZanpakutoAltarDisplayItem animatable) {
		// This path must match the geometry file the block model loads, because this path is the
		// only thing that makes the item show the same altar shape.
		return new ResourceLocation("alrorix", "geo/zanpakuto_altar.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZanpakutoAltarDisplayItem entity) {
		return new ResourceLocation("alrorix", "textures/block/zanpakuto_altar_texture.png");
	}
}

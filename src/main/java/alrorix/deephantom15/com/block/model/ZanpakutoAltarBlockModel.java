/*
 * Gives GeckoLib the animation, geometry and texture locations it loads for the altar block
 * entity. Each method ignores its argument and returns the same fixed path in the "alrorix"
 * namespace.
 */
package alrorix.deephantom15.com.block.model;

import alrorix.deephantom15.com.block.entity.ZanpakutoAltarTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ZanpakutoAltarBlockModel extends GeoModel<ZanpakutoAltarTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(ZanpakutoAltarTileEntity animatable) {
		// Shares its animation, geometry and texture files with ZanpakutoAltarDisplayModel, so
		// changing a path here without changing it there makes the block and its item look
		// different.
		return new ResourceLocation("alrorix", "animations/zanpakuto_altar.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZanpakutoAltarTileEntity animatable) {
		return new ResourceLocation("alrorix", "geo/zanpakuto_altar.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZanpakutoAltarTileEntity animatable) {
		return new ResourceLocation("alrorix", "textures/block/zanpakuto_altar_texture.png");
	}
}

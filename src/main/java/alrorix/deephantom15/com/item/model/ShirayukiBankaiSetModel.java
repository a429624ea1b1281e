package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.ShirayukiBankaiSetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of an armor set, from the files named shirayuki_bankai_set. All three paths are fixed, so every piece of the set draws
 * from the same files; the armor renderer picks the bones of each slot.
 */
public class ShirayukiBankaiSetModel extends GeoModel<ShirayukiBankaiSetItem> {
	/**
	 * All three paths sit in the alrorix namespace, so the files are read from assets/alrorix/
	 * under these paths. Renaming a file means changing its string here.
	 */
	@Override
	public ResourceLocation getAnimationResource(ShirayukiBankaiSetItem animatable) {
		return new ResourceLocation("alrorix", "animations/shirayuki_bankai_set.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShirayukiBankaiSetItem animatable) {
		return new ResourceLocation("alrorix", "geo/shirayuki_bankai_set.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShirayukiBankaiSetItem animatable) {
		return new ResourceLocation("alrorix", "textures/item/shirayuki_bankai_set_texture.png");
	}
}

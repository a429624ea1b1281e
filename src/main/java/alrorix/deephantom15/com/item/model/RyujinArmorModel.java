package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.RyujinArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of an armor set, from the files named ryujin_armor. All three paths are fixed, so every piece of the set draws
 * from the same files; the armor renderer picks the bones of each slot.
 */
public class RyujinArmorModel extends GeoModel<RyujinArmorItem> {
	/**
	 * All three paths sit in the alrorix namespace, so the files are read from assets/alrorix/
	 * under these paths. Renaming a file means changing its string here.
	 */
	@Override
	public ResourceLocation getAnimationResource(RyujinArmorItem animatable) {
		return new ResourceLocation("alrorix", "animations/ryujin_armor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RyujinArmorItem animatable) {
		return new ResourceLocation("alrorix", "geo/ryujin_armor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RyujinArmorItem animatable) {
		return new ResourceLocation("alrorix", "textures/item/ryujin_armor_texture.png");
	}
}

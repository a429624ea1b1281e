package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.ZangetsuBankaiSetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of an armor set, from the files named zangetsu_bankai_set. All three paths are fixed, so every piece of the set draws
 * from the same files; the armor renderer picks the bones of each slot.
 */
public class ZangetsuBankaiSetModel extends GeoModel<ZangetsuBankaiSetItem> {
	/**
	 * The animatable is ignored, so every item of this set gets the same three files whatever its
	 * state or slot.
	 */
	@Override
	public ResourceLocation getAnimationResource(ZangetsuBankaiSetItem animatable) {
		// Paths resolve under assets/alrorix/ and must stay lowercase, or ResourceLocation throws
		// an exception.
		return new ResourceLocation("alrorix", "animations/zangetsu_bankai_set.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZangetsuBankaiSetItem animatable) {
		return new ResourceLocation("alrorix", "geo/zangetsu_bankai_set.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZangetsuBankaiSetItem animatable) {
		return new ResourceLocation("alrorix", "textures/item/zangetsu_bankai_set_texture.png");
	}
}

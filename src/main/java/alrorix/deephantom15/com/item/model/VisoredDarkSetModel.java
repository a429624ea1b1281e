package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.VisoredDarkSetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of an armor set, from the files named visored_dark_set. All three paths are fixed, so every piece of the set draws
 * from the same files; the armor renderer picks the bones of each slot.
 */
public class VisoredDarkSetModel extends GeoModel<VisoredDarkSetItem> {
	/**
	 * The animatable is ignored, so every item of this set gets the same three files whatever its
	 * state or slot.
	 */
	@Override
	public ResourceLocation getAnimationResource(VisoredDarkSetItem animatable) {
		// Paths resolve under assets/alrorix/ and must stay lowercase, or ResourceLocation throws.
		return new ResourceLocation("alrorix", "animations/visored_dark_set.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VisoredDarkSetItem animatable) {
		return new ResourceLocation("alrorix", "geo/visored_dark_set.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VisoredDarkSetItem animatable) {
		return new ResourceLocation("alrorix", "textures/item/visored_dark_set_texture.png");
	}
}

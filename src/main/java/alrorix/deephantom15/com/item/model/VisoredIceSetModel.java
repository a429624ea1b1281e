package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.VisoredIceSetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of an armor set, from the files named visored_ice_set. All three paths are fixed, so every piece of the set draws
 * from the same files; the armor renderer picks the bones of each slot.
 */
public class VisoredIceSetModel extends GeoModel<VisoredIceSetItem> {
	/**
	 * The animatable is ignored, so every item of this set gets the same three files whatever its
	 * state or slot.
	 */
	@Override
	public ResourceLocation getAnimationResource(VisoredIceSetItem animatable) {
		// Paths resolve under assets/alrorix/ and must stay lowercase, or ResourceLocation throws.
		return new ResourceLocation("alrorix", "animations/visored_ice_set.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VisoredIceSetItem animatable) {
		return new ResourceLocation("alrorix", "geo/visored_ice_set.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VisoredIceSetItem animatable) {
		return new ResourceLocation("alrorix", "textures/item/visored_ice_set_texture.png");
	}
}

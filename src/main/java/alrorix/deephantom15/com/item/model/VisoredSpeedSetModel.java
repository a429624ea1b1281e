package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.VisoredSpeedSetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of an armor set, from the files named visored_speed_set. All three paths are fixed, so every piece of the set draws
 * from the same files; the armor renderer picks the bones of each slot.
 */
public class VisoredSpeedSetModel extends GeoModel<VisoredSpeedSetItem> {
	/**
	 * The animatable is ignored, so every item of this set gets the same three files whatever its
	 * state or slot.
	 */
	@Override
	public ResourceLocation getAnimationResource(VisoredSpeedSetItem animatable) {
		// Paths resolve under assets/alrorix/ and must stay lowercase, or ResourceLocation throws
		// an exception.
		return new ResourceLocation("alrorix", "animations/visored_speed_set.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VisoredSpeedSetItem animatable) {
		return new ResourceLocation("alrorix", "geo/visored_speed_set.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VisoredSpeedSetItem animatable) {
		return new ResourceLocation("alrorix", "textures/item/visored_speed_set_texture.png");
	}
}

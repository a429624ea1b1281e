package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.VisoredLightSetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of an armor set, from the files named visored_light_set. All three paths are fixed, so every piece of the set draws
 * from the same files; the armor renderer picks the bones of each slot.
 */
public class VisoredLightSetModel extends GeoModel<VisoredLightSetItem> {
	/**
	 * The animatable is ignored, so every item of this set gets the same three files whatever its
	 * state or slot.
	 */
	@Override
	public ResourceLocation getAnimationResource(VisoredLightSetItem animatable) {
		// Paths resolve under assets/alrorix/ and must stay lowercase, or ResourceLocation throws
		// an exception.
		return new ResourceLocation("alrorix", "animations/visored_light_set.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VisoredLightSetItem animatable) {
		return new ResourceLocation("alrorix", "geo/visored_light_set.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VisoredLightSetItem animatable) {
		return new ResourceLocation("alrorix", "textures/item/visored_light_set_texture.png");
	}
}

package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.VisoredFireSetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of an armor set, from the files named visored_fire_set. All three paths are fixed, so every piece of the set draws
 * from the same files; the armor renderer picks the bones of each slot.
 */
public class VisoredFireSetModel extends GeoModel<VisoredFireSetItem> {
	/**
	 * The animatable is ignored, so every item of this set gets the same three files whatever its
	 * state or slot.
	 */
	@Override
	public ResourceLocation getAnimationResource(VisoredFireSetItem animatable) {
		// Paths resolve under assets/alrorix/ and must stay lowercase, or ResourceLocation throws.
		return new ResourceLocation("alrorix", "animations/visored_fire_set.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VisoredFireSetItem animatable) {
		return new ResourceLocation("alrorix", "geo/visored_fire_set.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VisoredFireSetItem animatable) {
		return new ResourceLocation("alrorix", "textures/item/visored_fire_set_texture.png");
	}
}

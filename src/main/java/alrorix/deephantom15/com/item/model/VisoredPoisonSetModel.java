package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.VisoredPoisonSetItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of an armor set, from the files named visored_poison_set. All three paths are fixed, so every piece of the set draws
 * from the same files; the armor renderer picks the bones of each slot.
 */
public class VisoredPoisonSetModel extends GeoModel<VisoredPoisonSetItem> {
	/**
	 * The animatable is ignored, so every item of this set gets the same three files whatever its
	 * state or slot.
	 */
	@Override
	public ResourceLocation getAnimationResource(VisoredPoisonSetItem animatable) {
		// Paths resolve under assets/alrorix/ and must stay lowercase, or ResourceLocation throws
		// an exception.
		return new ResourceLocation("alrorix", "animations/visored_poison_set.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VisoredPoisonSetItem animatable) {
		return new ResourceLocation("alrorix", "geo/visored_poison_set.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VisoredPoisonSetItem animatable) {
		return new ResourceLocation("alrorix", "textures/item/visored_poison_set_texture.png");
	}
}

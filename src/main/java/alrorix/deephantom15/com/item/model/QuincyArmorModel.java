package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.QuincyArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of an armor set, from the files named quincy_armor. All three paths are fixed, so every piece of the set draws
 * from the same files; the armor renderer picks the bones of each slot.
 */
public class QuincyArmorModel extends GeoModel<QuincyArmorItem> {
	/**
	 * All three paths sit in the alrorix namespace, so the files are read from assets/alrorix/
	 * under these paths. Renaming a file means changing its string here.
	 */
	@Override
	public ResourceLocation getAnimationResource(QuincyArmorItem animatable) {
		return new ResourceLocation("alrorix", "animations/quincy_armor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(QuincyArmorItem animatable) {
		return new ResourceLocation("alrorix", "geo/quincy_armor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(QuincyArmorItem animatable) {
		return new ResourceLocation("alrorix", "textures/item/quincy_armor_texture.png");
	}
}

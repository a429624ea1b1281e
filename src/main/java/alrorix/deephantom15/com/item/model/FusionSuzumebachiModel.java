package alrorix.deephantom15.com.item.model;

import alrorix.deephantom15.com.item.FusionSuzumebachiItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of an armor set, from the files named fusion_suzumebachi. All three paths are fixed, so every piece of the set draws
 * from the same files; the armor renderer picks the bones of each slot.
 */
public class FusionSuzumebachiModel extends GeoModel<FusionSuzumebachiItem> {
	/**
	 * All three paths sit in the alrorix namespace, so the files are read from assets/alrorix/
	 * under these paths. Renaming a file means changing its string here.
	 */
	@Override
	public ResourceLocation getAnimationResource(FusionSuzumebachiItem animatable) {
		return new ResourceLocation("alrorix", "animations/fusion_suzumebachi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FusionSuzumebachiItem animatable) {
		return new ResourceLocation("alrorix", "geo/fusion_suzumebachi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FusionSuzumebachiItem animatable) {
		return new ResourceLocation("alrorix", "textures/item/fusion_suzumebachi_texture.png");
	}
}

package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.ZanpakutoCreatorEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the zanpakuto creator entity. The geometry and animation files share its
 * name, and their bone names must agree for animations to play.
 */
public class ZanpakutoCreatorModel extends GeoModel<ZanpakutoCreatorEntity> {

    @Override
    public ResourceLocation getAnimationResource( ZanpakutoCreatorEntity animatable) {
        return new ResourceLocation("alrorix", "animations/zanpakuto_creator.animation.json");
    }

    @Override
    public ResourceLocation getModelResource( ZanpakutoCreatorEntity object) {
        return new ResourceLocation("alrorix", "geo/zanpakuto_creator.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource( ZanpakutoCreatorEntity object) {
        // A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png, so
        // each instance can switch skins without needing a separate model.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }
}

package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.FullbringSoulEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for this entity. The geometry and animation files are shared with three other
 * soul models, so renaming or editing them changes all four.
 */
public class FullbringSoulModel extends GeoModel<FullbringSoulEntity> {

    @Override
    public ResourceLocation getAnimationResource( FullbringSoulEntity animatable) {
        return new ResourceLocation("alrorix", "animations/soul_shin.animation.json");
    }

    @Override
    public ResourceLocation getModelResource( FullbringSoulEntity object) {
        return new ResourceLocation("alrorix", "geo/soul_shin.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource( FullbringSoulEntity object) {
        // The texture is chosen per entity at render time: a getTexture() value of "abc" resolves
        // to alrorix:textures/entities/abc.png, so the value must omit folder and extension.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }

}

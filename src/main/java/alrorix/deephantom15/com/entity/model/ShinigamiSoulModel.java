/*
 * Hands GeckoLib the shared soul_shin geometry and animations used by the other soul models, so
 * this entity differs from them only through the texture its getTexture() returns.
 */
package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.ShinigamiSoulEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShinigamiSoulModel extends GeoModel<ShinigamiSoulEntity> {

    @Override
    public ResourceLocation getAnimationResource( ShinigamiSoulEntity entity) {
        return new ResourceLocation("alrorix", "animations/soul_shin.animation.json");
    }

    @Override
    public ResourceLocation getModelResource( ShinigamiSoulEntity object) {
        // Editing soul_shin.geo.json reshapes every soul model that loads it, not just this one.
        return new ResourceLocation("alrorix", "geo/soul_shin.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource( ShinigamiSoulEntity object) {
        // Only the texture tells the soul entities apart: getTexture() "abc" loads
        // alrorix:textures/entities/abc.png.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }

}

/*
 * Gives GeckoLib the resource paths for drawing the hollow soul, reusing the soul_shin geometry
 * and animations that the other soul models also load, so only the per-entity texture makes it
 * look different.
 */
package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.HollowSoulEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HollowSoulModel extends GeoModel<HollowSoulEntity> {

    @Override
    public ResourceLocation getAnimationResource( HollowSoulEntity animatable) {
        // Changing this shared file changes the motion of every soul model that points at it.
        return new ResourceLocation("alrorix", "animations/soul_shin.animation.json");
    }

    @Override
    public ResourceLocation getModelResource( HollowSoulEntity object) {
        return new ResourceLocation("alrorix", "geo/soul_shin.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource( HollowSoulEntity object) {
        // Here the texture alone sets the entity apart: getTexture() "abc" loads
        // alrorix:textures/entities/abc.png from the shared textures folder.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }

}

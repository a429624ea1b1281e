/*
 * Provides GeckoLib with the soul_shin geometry and animation files, the same pair the hollow,
 * shinigami and fullbring soul models return, and a texture chosen per entity.
 */
package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.QuincySoulEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class QuincySoulModel extends GeoModel<QuincySoulEntity> {

    @Override
    public ResourceLocation getAnimationResource( QuincySoulEntity entity) {
        // Any edit to this shared animation file also alters the other soul models that load it.
        return new ResourceLocation("alrorix", "animations/soul_shin.animation.json");
    }

    @Override
    public ResourceLocation getModelResource( QuincySoulEntity object) {
        return new ResourceLocation("alrorix", "geo/soul_shin.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource( QuincySoulEntity object) {
        // Only the texture differs between the soul entities: getTexture() "abc" maps to
        // alrorix:textures/entities/abc.png.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }

}

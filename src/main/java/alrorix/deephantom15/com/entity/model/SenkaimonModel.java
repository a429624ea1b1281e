package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.SenkaimonEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the senkaimon entity. Geometry and animation paths are constant, while the
 * texture comes from the entity each frame.
 */
public class SenkaimonModel extends GeoModel<SenkaimonEntity> {
    
    @Override
    public ResourceLocation getAnimationResource(SenkaimonEntity object) {
        return new ResourceLocation("alrorix", "animations/senkaimon.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SenkaimonEntity object) {
        return new ResourceLocation("alrorix", "geo/senkaimon.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SenkaimonEntity object) {
        // A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png, so the
        // value must be a bare, lowercase file name.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }
}

package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.FxRedShieldEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the red shield effect entity. Geometry and animation files are fixed, while
 * the texture varies with each entity instance.
 */
public class FxRedShieldModel extends GeoModel<FxRedShieldEntity> {

    @Override
    public ResourceLocation getAnimationResource(FxRedShieldEntity animatable) {
        return new ResourceLocation("alrorix", "animations/fx_red_shield.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FxRedShieldEntity object) {
        return new ResourceLocation("alrorix", "geo/fx_red_shield.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FxRedShieldEntity object) {
        // The path is rebuilt on every call: getTexture() "abc" gives
        // alrorix:textures/entities/abc.png, and an unmatched name renders with a missing
        // texture.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }
    
}

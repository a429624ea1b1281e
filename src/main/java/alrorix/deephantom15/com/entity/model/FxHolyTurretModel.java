/*
 * GeckoLib asks this model where to find the holy turret's geometry, animations and texture; the
 * geometry and animation paths are constant, while the texture path is rebuilt from each entity's
 * getTexture() value.
 */
package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.FxHolyTurretEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FxHolyTurretModel extends GeoModel<FxHolyTurretEntity> {

    @Override
    public ResourceLocation getAnimationResource(FxHolyTurretEntity animatable) {
        return new ResourceLocation("alrorix", "animations/holy_turret.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FxHolyTurretEntity object) {
        // Animations address bones by name, so this geometry must keep the bones the animation
        // file uses.
        return new ResourceLocation("alrorix", "geo/holy_turret.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FxHolyTurretEntity object) {
        // A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png, so the
        // returned name carries no folder or ".png" suffix.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }
    
}

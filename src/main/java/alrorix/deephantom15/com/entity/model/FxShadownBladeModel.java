/*
 * Points GeckoLib at the shadow blade's fixed geometry and animation files under the alrorix
 * namespace, and at a texture whose name each entity supplies through getTexture().
 */
package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.FxShadownBladeEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FxShadownBladeModel extends GeoModel<FxShadownBladeEntity> {

    @Override
    public ResourceLocation getAnimationResource(FxShadownBladeEntity animatable) {
        // The geometry and animation files share the shadow_blade base name and must be renamed
        // together, since the animations target the geometry's bones by name.
        return new ResourceLocation("alrorix", "animations/shadow_blade.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FxShadownBladeEntity object) {
        return new ResourceLocation("alrorix", "geo/shadow_blade.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FxShadownBladeEntity object) {
        // A getTexture() value of "abc" becomes alrorix:textures/entities/abc.png, so the
        // entity supplies only the bare file name.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }
    
}

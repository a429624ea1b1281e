/*
 * Supplies GeckoLib with the summoned bow's geometry, animation and texture locations; the
 * summon_bow geometry and animation paths are fixed, and the texture is looked up from the entity
 * on each call.
 */
package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.SummonBowEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SummonBowModel extends GeoModel<SummonBowEntity> {
    
    @Override
    public ResourceLocation getAnimationResource( SummonBowEntity animatable) {
        // Resolves to assets/alrorix/animations/summon_bow.animation.json, whose bone names must
        // match those in summon_bow.geo.json.
        return new ResourceLocation("alrorix", "animations/summon_bow.animation.json");
    }

    @Override
    public ResourceLocation getModelResource( SummonBowEntity object) {
        return new ResourceLocation("alrorix", "geo/summon_bow.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource( SummonBowEntity object) {
        // A getTexture() value of "abc" becomes alrorix:textures/entities/abc.png, with no
        // folder or extension in the returned name.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }
}

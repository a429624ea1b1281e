/*
 * Tells GeckoLib which geometry, animation and texture to use when rendering the ranged mob; the
 * soldat_range geometry and animations are the same for every instance.
 */
package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.QuincyMobEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class QuincyMobModel extends GeoModel<QuincyMobEntity> {

    @Override
    public ResourceLocation getAnimationResource( QuincyMobEntity entity) {
        // The animation file must name the same bones as soldat_range.geo.json, because animations
        // are applied to bones by name.
        return new ResourceLocation("alrorix", "animations/soldat_range.animation.json");
    }

    @Override
    public ResourceLocation getModelResource( QuincyMobEntity entity) {
        return new ResourceLocation("alrorix", "geo/soldat_range.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource( QuincyMobEntity object) {
        // A getTexture() value of "abc" yields alrorix:textures/entities/abc.png, which lets
        // one model show several skins.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }

}

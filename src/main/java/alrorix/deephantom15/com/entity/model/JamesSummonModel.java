/*
 * Maps the summoned entity to its GeckoLib resources: fixed james geometry and animation files,
 * and a texture path built per call from the entity's getTexture() value.
 */
package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.JamesSummonEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class JamesSummonModel extends GeoModel<JamesSummonEntity> {

    @Override
    public ResourceLocation getAnimationResource( JamesSummonEntity animatable) {
        // Both the animation and geometry paths sit under the alrorix namespace, so the files
        // belong in assets/alrorix/animations and assets/alrorix/geo.
        return new ResourceLocation("alrorix", "animations/james.animation.json");
    }

    @Override
    public ResourceLocation getModelResource( JamesSummonEntity object) {
        return new ResourceLocation("alrorix", "geo/james.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource( JamesSummonEntity object) {
        // A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png, and
        // ResourceLocation accepts only lowercase path characters.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }

}

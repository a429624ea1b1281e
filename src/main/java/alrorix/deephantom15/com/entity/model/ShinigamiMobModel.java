/*
 * Resolves the shinigami mob's GeckoLib resources: constant mob_shinigami_1 geometry and animation
 * paths, plus a texture path derived from each entity on every call.
 */
package alrorix.deephantom15.com.entity.model;

import alrorix.deephantom15.com.entity.ShinigamiMobEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShinigamiMobModel extends GeoModel<ShinigamiMobEntity> {

    @Override
    public ResourceLocation getAnimationResource( ShinigamiMobEntity entity) {
        // The animation and geometry files carry the same base name and must stay in step, since
        // animations move the geometry's bones by name.
        return new ResourceLocation("alrorix", "animations/mob_shinigami_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource( ShinigamiMobEntity entity) {
        return new ResourceLocation("alrorix", "geo/mob_shinigami_1.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource( ShinigamiMobEntity object) {
        // A getTexture() value of "abc" resolves to alrorix:textures/entities/abc.png, so
        // different instances can share this model with different skins.
        return new ResourceLocation("alrorix", "textures/entities/" + object.getTexture() + ".png");
    }

}

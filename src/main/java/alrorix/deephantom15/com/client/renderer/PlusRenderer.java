/*
 * Draws PlusEntity as a mob using the Modelplus model, with a 0.5 shadow radius and one constant
 * texture.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.client.model.Modelplus;
import alrorix.deephantom15.com.entity.PlusEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlusRenderer extends MobRenderer<PlusEntity, Modelplus<PlusEntity>> {
    public PlusRenderer(EntityRendererProvider.Context context) {
        // The Modelplus instance is built from the object context.m_174023_ yields for
        // Modelplus.LAYER_LOCATION.
        super(context, new Modelplus<>(context.m_174023_(Modelplus.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PlusEntity entity) {
        // This ignores the entity, so every PlusEntity shares this texture path.
        return new ResourceLocation("alrorix:textures/entities/plus_texture.png");
    }
}

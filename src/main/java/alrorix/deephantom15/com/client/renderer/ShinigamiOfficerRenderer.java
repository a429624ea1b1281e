/*
 * Draws ShinigamiOfficerEntity as a mob with the Modelshinigami_officer model, a shadow radius of
 * 0.5 and a single texture for all instances.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.client.model.Modelshinigami_officer;
import alrorix.deephantom15.com.entity.ShinigamiOfficerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ShinigamiOfficerRenderer extends MobRenderer<ShinigamiOfficerEntity,Modelshinigami_officer<ShinigamiOfficerEntity>> {
    public ShinigamiOfficerRenderer(EntityRendererProvider.Context context) {
        // The model comes from the object that context.m_174023_ returns for
        // Modelshinigami_officer.LAYER_LOCATION.
        super(context, new Modelshinigami_officer<>(context.m_174023_(Modelshinigami_officer.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ShinigamiOfficerEntity entity) {
        // The entity's state plays no part, and each call builds a new ResourceLocation for the
        // same path.
        return new ResourceLocation("alrorix:textures/entities/shinigami_officer_texture.png");
    }
}

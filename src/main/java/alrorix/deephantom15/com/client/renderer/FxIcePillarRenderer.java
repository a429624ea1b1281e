/*
 * Draws FxIcePillarEntity as a mob with the Modelfx_freezing model, a shadow radius of 0.5 and one
 * fixed texture shared by every instance.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.client.model.Modelfx_freezing;
import alrorix.deephantom15.com.entity.FxIcePillarEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FxIcePillarRenderer extends MobRenderer<FxIcePillarEntity, Modelfx_freezing<FxIcePillarEntity>> {
    public FxIcePillarRenderer(EntityRendererProvider.Context context) {
        // The model is built from what context.m_174023_ returns for
        // Modelfx_freezing.LAYER_LOCATION.
        super(context, new Modelfx_freezing<>(context.m_174023_(Modelfx_freezing.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(FxIcePillarEntity entity) {
        // The entity argument is unused, and a fresh ResourceLocation for the same path is
        // returned on every call.
        return new ResourceLocation("alrorix:textures/entities/fx_freezing_texture.png");
    }
}

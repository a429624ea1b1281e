// Stand-in for the Kleiders player renderer's KleidersEntityRenderer, written for this mod: draws a mob with a model and texture of the
// caller's choice (an overlay over the mob); the model is posed from the mob as any living entity's is.
package com.kleiders.kleidersplayerrenderer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class KleidersEntityRenderer extends MobRenderer<Mob, EntityModel<Mob>> implements KleidersIgnoreCancel {
	private final ResourceLocation texture;

	public KleidersEntityRenderer(EntityRendererProvider.Context context, ResourceLocation texture, EntityModel<Mob> model) {
		super(context, model, 0.5F);
		this.texture = texture;
	}

	@Override
	public ResourceLocation m_5478_(Mob entity) {
		return texture;
	}
}

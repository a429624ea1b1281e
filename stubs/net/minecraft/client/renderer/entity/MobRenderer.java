// Stand-in for Minecraft's MobRenderer, written for this mod: draws a mob with its model (see LivingEntityRenderer); the shadow radius is
// given when it is made.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends LivingEntityRenderer<T, M> {
	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		// Draws no leash, unlike the game's mob renderer.
		super(context, model, shadowRadius);
	}
}

// Stand-in for Minecraft's EntityModel, written for this mod: the model an entity is drawn with: posed for a frame from the entity
// (setupAnim), then drawn into a buffer (renderToBuffer).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	protected EntityModel() {
	}

	/** Poses the parts for a frame: limb swing, its amount, the entity's age in ticks, and the head's yaw and pitch relative to the body. */
	public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	/** Draws the parts into the consumer with the light, overlay and colour. */
	public abstract void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha);
}

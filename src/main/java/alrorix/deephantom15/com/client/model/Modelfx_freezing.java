package alrorix.deephantom15.com.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Ice that encloses a frozen entity: one tall column with two shards at its foot. The ice pillar
 * entity and the freezing overlay both draw it.
 */
public class Modelfx_freezing<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelfx_freezing"), "main");
	public final ModelPart ice;

	/**
	 * The name must match the single part created in createBodyLayer.
	 */
	public Modelfx_freezing(ModelPart root) {
		this.ice = root.m_171324_("ice");
	}

	/**
	 * A pivot at Y 24 with the box running from -32 to 0 places the column from Y -8 down to 24.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// A 12x12 column from the ground (Y 24) up 32 units, wide and tall enough to enclose a player.
		PartDefinition ice = partdefinition.m_171599_("ice", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -32.0F, -6.0F, 12.0F, 32.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Two 4x4x12 shards lean out of the base at +-0.3927 rad (22.5 degrees), one on each side.
		ice.m_171599_("shard_r1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-2.0F, -12.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		// This mirrors shard_r1, with the pivot at X +6 against -6 and the angle +0.3927 against
		// -0.3927. Both pivots sit on a column face at the column's base, so each shard turns
		// about its foot. Each shard unfolds to 16x16, so this one at v 16 starts where shard_r1's
		// area ends.
		ice.m_171599_("shard_r2", CubeListBuilder.m_171558_().m_171514_(48, 16).m_171488_(-2.0F, -12.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));
		// 64x64 sheet: the column unfolds to 48x44 from (0, 0); the shards to 16x16 each beside it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Static pose; the shards keep their fixed angles.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The shards are children of ice, so they follow its pose.
		ice.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

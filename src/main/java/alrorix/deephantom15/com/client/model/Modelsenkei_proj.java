/*
 * Defines and draws a small fixed model of one long, thin shape made of five shrunken boxes.
 * createBodyLayer builds a single top-level part, bone, with a nested bone2 holding four boxes and
 * one tilted child box, using a 48×48 texture. The constructor keeps only bone, and m_7695_ draws
 * it together with everything nested under it. m_6973_ is empty, so the poses set here never
 * change through this class.
 */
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

public class Modelsenkei_proj<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelsenkei_proj"), "main");
	public final ModelPart bone;
	public Modelsenkei_proj(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone sits at y 24 and turns 1.5708 (about π/2) on y; bone2 below adds its own y and z
		// turns, so the final direction of the long box comes from both poses together.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// CubeDeformation(-0.4F) shrinks each box by 0.4 per side, so a 1-wide box draws 0.2 wide.
		// The 1×3×20 box at texture offset (0, 0) needs 2×(20+1) = 42 columns, which fits the
		// 48-wide texture.
		PartDefinition bone2 = bone.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0392F, -1.9142F, -24.0F, 1.0F, 3.0F, 20.0F, new CubeDeformation(-0.4F))
		.m_171514_(0, 0).m_171488_(-2.0392F, -2.9142F, -5.0F, 3.0F, 5.0F, 1.0F, new CubeDeformation(-0.4F))
		.m_171514_(0, 0).m_171488_(-1.0392F, -1.3892F, -5.0F, 1.0F, 2.0F, 9.0F, new CubeDeformation(-0.4F))
		.m_171514_(0, 11).m_171488_(-1.0392F, -1.9142F, -25.825F, 1.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F)), PartPose.m_171423_(1.4142F, -0.0858F, 0.0F, 0.0F, -1.5708F, -1.5708F));

		// Sits past the far end of the long box, at z -24.6856, tilted -0.5236 (about -π/6) on x.
		bone2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(11, 0).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F)), PartPose.m_171423_(-0.5392F, -0.6338F, -24.6856F, -0.5236F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 48, 48);
	}

	/**
	 * Empty, so the pose set in createBodyLayer is never changed here.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

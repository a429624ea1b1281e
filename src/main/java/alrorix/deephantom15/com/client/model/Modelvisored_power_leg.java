/*
 * Builds and draws a pair of leg parts, RightLeg and LeftLeg. Each has a 4x12x4 base box, slightly
 * enlarged plate boxes attached directly, and three rotated children with more plates.
 * createBodyLayer places both legs directly under the root, pivoted at x -1.9 and 1.9, y 12. The
 * constructor looks both legs up by those names, and rendering draws right then left with the same
 * light, overlay and colour. The model applies no animation itself.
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

public class Modelvisored_power_leg<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer: namespace "alrorix", path "modelvisored_power_leg", layer name
	 * "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelvisored_power_leg"), "main");
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	public Modelvisored_power_leg(ModelPart root) {
		// Both names must match the children created in createBodyLayer, or the lookup fails.
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Base box spans x -2..2, y 0..12, z -2..2 around the pivot, with texture u 12..28 and v
		// 12..28. The plate boxes use CubeDeformation 0.1, growing each face outward by 0.1 so
		// they render slightly larger than their stated sizes.
		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(12, 12).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 16).m_171488_(-3.1898F, 7.4884F, -2.15F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(34, 16).m_171488_(-2.1F, 7.5204F, -2.7565F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(9, 34).m_171488_(-2.1F, 7.5204F, 1.7565F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// Side plate tilted by 0.1309 rad, about 7.5 degrees, about z. LeftLeg_r1 negates the
		// pivot x, the box x and the tilt.
		RightLeg.m_171599_("RightLeg_r1", CubeListBuilder.m_171558_().m_171514_(16, 0).m_171488_(-4.9513F, -11.6239F, -2.15F, 1.0F, 7.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.1278F, 12.5329F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// Front and back plates sit at z 2.0068 and -2.0068 and tilt by 0.0698 and -0.0698 rad
		// (about 4 degrees) in opposite directions.
		RightLeg.m_171599_("RightLeg_r2", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-2.0F, -3.5F, -0.5F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.1F, 3.871F, 2.0068F, 0.0698F, 0.0F, 0.0F));

		RightLeg.m_171599_("RightLeg_r3", CubeListBuilder.m_171558_().m_171514_(27, 27).m_171488_(-2.0F, -3.5F, -0.5F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.1F, 3.871F, -2.0068F, -0.0698F, 0.0F, 0.0F));

		// Side plate spans x 2.1898..3.1898, matching RightLeg's -3.1898..-2.1898 across x = 0.
		// The front and back plates start at -1.825 rather than RightLeg's -2.1.
		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 28).m_171488_(2.1898F, 7.4884F, -2.15F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(28, 22).m_171488_(-1.825F, 7.5204F, -2.7565F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(16, 28).m_171488_(-1.825F, 7.5204F, 1.7565F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		LeftLeg.m_171599_("LeftLeg_r1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(3.9513F, -11.6239F, -2.15F, 1.0F, 7.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.1278F, 12.5329F, 0.0F, 0.0F, 0.0F, -0.1309F));

		// Pivot x is 0.175 here against -0.1 on RightLeg_r2, so these plates are not an exact
		// mirror.
		LeftLeg.m_171599_("LeftLeg_r2", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171488_(-2.0F, -3.5F, -0.5F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.175F, 3.871F, 2.0068F, 0.0698F, 0.0F, 0.0F));

		LeftLeg.m_171599_("LeftLeg_r3", CubeListBuilder.m_171558_().m_171514_(26, 8).m_171488_(-2.0F, -3.5F, -0.5F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.175F, 3.871F, -2.0068F, -0.0698F, 0.0F, 0.0F));
		// All texture offsets above fall within this 64x64 texture.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Empty body: leg poses stay as they are, so any swing has to be set on RightLeg and LeftLeg
	 * from outside.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Each leg draws its own children, so only the two top-level parts need calls.
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

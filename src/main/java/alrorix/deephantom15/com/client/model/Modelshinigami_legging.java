/*
 * Builds and draws a static pair of leg armour pieces on a 64x64 texture. createBodyLayer
 * describes two top-level parts, RightLeg and LeftLeg, each a 4x12x4 base box with a band of thin
 * plates and three tilted panels added as child parts. The constructor takes the baked root and
 * keeps the two leg parts by name, so the names in both places must match. m_7695_ draws the legs
 * with the caller's light, overlay and colour, and the animation hook leaves every part as built.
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

public class Modelshinigami_legging<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelshinigami_legging"), "main");
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * The strings must match the names given in createBodyLayer; the child panels are not stored,
	 * as they sit under the leg parts.
	 */
	public Modelshinigami_legging(ModelPart root) {
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Pivot (-1.9, 12, 0) is the top of the leg, and the base box runs x -2 to 2 and 12 units
		// down from it. The three plates grown by 0.1 form a band at about y 7.5 to 9.5: one on
		// the outer side at x -3.19 to -2.19, and one each at z -2.76 to -1.76 and 1.76 to 2.76.
		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(12, 12).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 16).m_171488_(-3.1898F, 7.4884F, -2.15F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(34, 16).m_171488_(-2.1F, 7.5204F, -2.7565F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(9, 34).m_171488_(-2.1F, 7.5204F, 1.7565F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// Gets its own pivot so it can be tilted: in leg space the box spans x -4.95+1.13 = -3.82
		// to -2.82 and y -11.62+12.53 = 0.91 to 7.91, then rolls 0.1309 rad (about 7.5 degrees)
		// about z.
		RightLeg.m_171599_("RightLegLayer_r3_r1", CubeListBuilder.m_171558_().m_171514_(16, 0).m_171488_(-4.9513F, -11.6239F, -2.15F, 1.0F, 7.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.1278F, 12.5329F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// Each 4x7x1 panel is centred on its pivot at y 3.871, so it spans y 0.37 to 7.37; the
		// pitch sign follows the side, +0.0698 rad at z +2.0068 and -0.0698 at z -2.0068.
		RightLeg.m_171599_("RightLegLayer_r3_r2", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-2.0F, -3.5F, -0.5F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.1F, 3.871F, 2.0068F, 0.0698F, 0.0F, 0.0F));

		RightLeg.m_171599_("RightLegLayer_r2_r1", CubeListBuilder.m_171558_().m_171514_(27, 27).m_171488_(-2.0F, -3.5F, -0.5F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.1F, 3.871F, -2.0068F, -0.0698F, 0.0F, 0.0F));

		// Mirrors the right leg at x +1.9, with the outer plate at x 2.19 to 3.19 and the front
		// and back plates shifted to x -1.825; other texture offsets give it its own region of the
		// sheet.
		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 28).m_171488_(2.1898F, 7.4884F, -2.15F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(28, 22).m_171488_(-1.825F, 7.5204F, -2.7565F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(16, 28).m_171488_(-1.825F, 7.5204F, 1.7565F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// Mirror of the right side panel: pivot x -1.1278 and roll -0.1309 rad put the box at x
		// 3.95-1.13 = 2.82 to 3.82.
		LeftLeg.m_171599_("LeftLegLayer_r4_r1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(3.9513F, -11.6239F, -2.15F, 1.0F, 7.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.1278F, 12.5329F, 0.0F, 0.0F, 0.0F, -0.1309F));

		LeftLeg.m_171599_("LeftLegLayer_r4_r2", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171488_(-2.0F, -3.5F, -0.5F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.175F, 3.871F, 2.0068F, 0.0698F, 0.0F, 0.0F));

		LeftLeg.m_171599_("LeftLegLayer_r3_r1", CubeListBuilder.m_171558_().m_171514_(26, 8).m_171488_(-2.0F, -3.5F, -0.5F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.175F, 3.871F, -2.0068F, -0.0698F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Every argument is ignored, so the parts keep the pose they were built with or whatever is
	 * set through the public fields.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the two leg parts are drawn; the child panels come with them because they were
		// added under them.
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

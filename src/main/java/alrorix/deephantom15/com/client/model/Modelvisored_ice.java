/*
 * Builds and draws a static helmet on a 32x32 texture: a plain 8x8x8 cube (bb_main) and a Head
 * group holding twenty small mask pieces in front of it. createBodyLayer defines both top-level
 * parts, the constructor fetches them from the baked root by name, and m_7695_ draws both with the
 * caller's light, overlay and colour. Head has no cubes and sits at the origin with no rotation,
 * so each mask piece is placed by its own pose alone. The animation hook changes nothing.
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

public class Modelvisored_ice<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelvisored_ice"), "main");
	public final ModelPart Head;
	public final ModelPart bb_main;

	/**
	 * Names must match the top-level parts made in createBodyLayer; the mask pieces are reached
	 * through Head.
	 */
	public Modelvisored_ice(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Empty group used only as a parent, so the mask pieces draw together under one part.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Every mask piece shares pivot (0, -3.1475, -5.328), just in front of the cube's z -4
		// face, and differs only in box, texture offset and rotation in radians; the 0.1
		// deformation grows each face by 0.1, so this 2x4x1 box draws as 2.2x4.2x1.2.
		Head.m_171599_("Mask_r1", CubeListBuilder.m_171558_().m_171514_(6, 20).m_171488_(-3.9822F, -0.3637F, -1.647F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, -0.0558F, 0.4933F, -0.3952F));

		Head.m_171599_("Mask_r2", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-1.8454F, 1.0507F, -1.647F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, 0.1309F, 0.48F, 0.0F));

		Head.m_171599_("Mask_r3", CubeListBuilder.m_171558_().m_171514_(0, 29).m_171488_(-5.4285F, -0.1446F, -1.647F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, -0.3978F, 0.3048F, -1.2284F));

		Head.m_171599_("Mask_r4", CubeListBuilder.m_171558_().m_171514_(17, 25).m_171488_(-5.4285F, 0.475F, -2.4952F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, 0.3003F, 0.3048F, -1.2284F));

		// Mask_r1/r7, r2/r8, r3/r6 and r4/r5 are left-right twins: the x range is negated (here
		// 3.43 to 5.43 against -5.43 to -3.43) and yaw and roll change sign, while pitch is kept.
		Head.m_171599_("Mask_r5", CubeListBuilder.m_171558_().m_171514_(17, 21).m_171488_(3.4285F, 0.475F, -2.4952F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, 0.3003F, -0.3048F, 1.2284F));

		Head.m_171599_("Mask_r6", CubeListBuilder.m_171558_().m_171514_(26, 29).m_171488_(3.4285F, -0.1446F, -1.647F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, -0.3978F, -0.3048F, 1.2284F));

		Head.m_171599_("Mask_r7", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(1.9822F, -0.3637F, -1.647F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, -0.0558F, -0.4933F, 0.3952F));

		Head.m_171599_("Mask_r8", CubeListBuilder.m_171558_().m_171514_(12, 22).m_171488_(-0.1546F, 1.0507F, -1.647F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, 0.1309F, -0.48F, 0.0F));

		Head.m_171599_("Mask_r9", CubeListBuilder.m_171558_().m_171514_(22, 20).m_171488_(-0.2096F, 0.2095F, -1.647F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, 0.1751F, -0.4667F, -0.0969F));

		Head.m_171599_("Mask_r10", CubeListBuilder.m_171558_().m_171514_(22, 22).m_171488_(-3.7221F, 0.2082F, -1.6118F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, 0.1751F, 0.4667F, 0.0969F));

		// Mask_r11 to Mask_r20 repeat Mask_r1 to Mask_r10 flipped across the pivot's horizontal
		// plane: each y range is negated, for example r1 spans y -0.36 to 3.64 and r11 -3.64 to
		// 0.36, pitch and roll change sign, and yaw stays the same.
		Head.m_171599_("Mask_r11", CubeListBuilder.m_171558_().m_171514_(26, 24).m_171488_(-3.9822F, -3.6363F, -1.647F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, 0.0558F, 0.4933F, 0.3952F));

		Head.m_171599_("Mask_r12", CubeListBuilder.m_171558_().m_171514_(6, 25).m_171488_(-1.8454F, -4.0507F, -1.647F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, -0.1309F, 0.48F, 0.0F));

		Head.m_171599_("Mask_r13", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.4285F, -1.8554F, -1.647F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, 0.3978F, 0.3048F, 1.2284F));

		Head.m_171599_("Mask_r14", CubeListBuilder.m_171558_().m_171514_(17, 29).m_171488_(-5.4285F, -1.475F, -2.4952F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, -0.3003F, 0.3048F, 1.2284F));

		Head.m_171599_("Mask_r15", CubeListBuilder.m_171558_().m_171514_(18, 18).m_171488_(3.4285F, -1.475F, -2.4952F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, -0.3003F, -0.3048F, -1.2284F));

		Head.m_171599_("Mask_r16", CubeListBuilder.m_171558_().m_171514_(6, 29).m_171488_(3.4285F, -1.8554F, -1.647F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, 0.3978F, -0.3048F, -1.2284F));

		Head.m_171599_("Mask_r17", CubeListBuilder.m_171558_().m_171514_(12, 17).m_171488_(1.9822F, -3.6363F, -1.647F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, 0.0558F, -0.4933F, -0.3952F));

		Head.m_171599_("Mask_r18", CubeListBuilder.m_171558_().m_171514_(12, 26).m_171488_(-0.1546F, -4.0507F, -1.647F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, -0.1309F, -0.48F, 0.0F));

		Head.m_171599_("Mask_r19", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-0.2096F, -1.2095F, -1.647F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, -0.1751F, -0.4667F, 0.0969F));

		Head.m_171599_("Mask_r20", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-3.7221F, -1.2082F, -1.6118F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -3.1475F, -5.328F, -0.1751F, 0.4667F, -0.0969F));

		// Hangs directly off the root: pivot y 24 with box y -32 to -24 puts the cube at y -8 to
		// 0, with x and z from -4 to 4 and no deformation.
		partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -32.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// An 8x8x8 box unwraps to 32 by 16 texels from offset (0, 0), filling the full width of
		// this 32x32 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Every argument is ignored, so Head and bb_main keep the pose they were built with or
	 * whatever is set through the public fields.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Head is drawn first and carries all twenty mask pieces; bb_main is drawn with the same
		// light and colour values.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

/*
 * Builds a six-part humanoid cube model, with extra cube groups nested under its body part, and
 * draws it. The static createBodyLayer assembles the whole mesh and gives each root part a string
 * name. The constructor takes the root part built from that mesh and reads the same six names into
 * final fields. The draw method hands one pose stack, vertex consumer, light, overlay and colour
 * set to each of those six fields in turn. No shown code reads the entity type parameter, so the
 * model is the same for every entity type.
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

public class Modelba_scabbard<T extends Entity> extends EntityModel<T> {
	/**
	 * Static key made of the namespace "alrorix", the path "modelba_scabbard" and the layer name
	 * "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelba_scabbard"), "main");
	public final ModelPart Body;
	public final ModelPart Head;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Each string here must match a name given to partdefinition in createBodyLayer, or the lookup
	 * finds a different part than intended. The cube groups added under Body get no field of their
	 * own.
	 */
	public Modelba_scabbard(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.Head = root.m_171324_("Head");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Body is an 8 by 12 by 4 box starting at -4, 0, -2. Every extra cube group below is added
		// to this Body definition rather than to the root, which is why only six fields exist.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Five cubes in one builder chain. Cubes one, two and five start at the same point, -0.5,
		// -0.1776, -15.4968 or -24.4968, and differ in length along the last axis and in their
		// CubeDeformation, which ranges from -0.1 to 0.1.
		PartDefinition side_katana_1 = Body.m_171599_("side_katana_1", CubeListBuilder.m_171558_().m_171514_(44, 75).m_171488_(-0.5F, -0.1776F, -15.4968F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(39, 83).m_171488_(-0.5F, -0.1776F, -15.4968F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(31, 81).m_171488_(-1.5F, -1.1776F, -16.4968F, 3.0F, 4.0F, 1.0F, new CubeDeformation(-0.1F))
		.m_171514_(9, 74).m_171488_(-0.5F, -0.1776F, -24.4968F, 1.0F, 2.0F, 10.0F, new CubeDeformation(-0.1F))
		.m_171514_(5, 83).m_171488_(-0.5F, -0.1776F, -24.4968F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 15.6596F, 10.4992F, -0.3491F, 0.0F, 0.0F));

		// cube_r1 and cube_r2 share the pose values 0, -0.1842, 2.8437 and differ only in the
		// fourth value, 0.1309 against 0.0873.
		PartDefinition cube_r1 = side_katana_1.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(39, 82).m_171488_(-0.5F, -0.8805F, 4.4756F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(49, 78).m_171488_(-0.5F, -0.8805F, 0.4756F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.1842F, 2.8437F, 0.1309F, 0.0F, 0.0F));

		PartDefinition cube_r2 = side_katana_1.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(43, 72).m_171488_(-0.5F, -0.9023F, -10.476F, 1.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.1842F, 2.8437F, 0.0873F, 0.0F, 0.0F));

		// Same cube sizes, start points and child poses as side_katana_1, with different texture
		// offsets, an x pose of 5.5 instead of 4.5, and -0.2182 instead of -0.3491 as the fourth
		// pose value.
		PartDefinition side_katana_2 = Body.m_171599_("side_katana_2", CubeListBuilder.m_171558_().m_171514_(49, 109).m_171488_(-0.5F, -0.1776F, -15.4968F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 116).m_171488_(-0.5F, -0.1776F, -15.4968F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(34, 114).m_171488_(-1.5F, -1.1776F, -16.4968F, 3.0F, 4.0F, 1.0F, new CubeDeformation(-0.1F))
		.m_171514_(11, 107).m_171488_(-0.5F, -0.1776F, -24.4968F, 1.0F, 2.0F, 10.0F, new CubeDeformation(-0.1F))
		.m_171514_(6, 116).m_171488_(-0.5F, -0.1776F, -24.4968F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.5F, 15.6596F, 10.4992F, -0.2182F, 0.0F, 0.0F));

		// cube_r3 reuses the texture offset 44, 116 of side_katana_2's second cube, so both read
		// the same texture area.
		PartDefinition cube_r3 = side_katana_2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(44, 116).m_171488_(-0.5F, -0.8805F, 4.4756F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(52, 112).m_171488_(-0.5F, -0.8805F, 0.4756F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.1842F, 2.8437F, 0.1309F, 0.0F, 0.0F));

		PartDefinition cube_r4 = side_katana_2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(49, 105).m_171488_(-0.5F, -0.9023F, -10.476F, 1.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.1842F, 2.8437F, 0.0873F, 0.0F, 0.0F));

		// Unlike the side groups, these cubes run along the first axis, and this group uses the
		// three-argument pose call.
		PartDefinition back_short_katana = Body.m_171599_("back_short_katana", CubeListBuilder.m_171558_().m_171514_(77, 71).m_171488_(-15.4968F, -0.1776F, -0.5F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 71).m_171488_(-15.4968F, -0.1776F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(95, 67).m_171488_(-16.4968F, -1.1776F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F))
		.m_171514_(103, 71).m_171488_(-21.4968F, -0.2526F, -0.175F, 7.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F))
		.m_171514_(119, 71).m_171488_(-21.4468F, -0.2526F, -0.175F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.m_171514_(72, 71).m_171488_(-2.3608F, -0.2509F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(11.5F, 9.6596F, 2.4992F));

		// Six-argument pose whose last three values are zero.
		PartDefinition cube_r5 = back_short_katana.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(76, 71).m_171488_(-0.4269F, -1.027F, -0.5F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.1563F, 0.8158F, 0.0F, 0.0F, 0.0F, 0.0F));

		// Seven cubes. The third and seventh entries share the texture offset 108, 21 and the size
		// 6 by 1 by 2, and differ only in their y start, -3.9 against -1.9.
		PartDefinition back_great_sword = Body.m_171599_("back_great_sword", CubeListBuilder.m_171558_().m_171514_(108, 24).m_171488_(-3.0F, -7.9F, -1.0F, 6.0F, 23.0F, 2.0F, new CubeDeformation(-0.1F))
		.m_171514_(108, 49).m_171488_(-3.0F, 14.875F, -1.0F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(108, 21).m_171488_(-3.0F, -3.9F, -1.0F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 16).m_171488_(-4.0F, -8.75F, -2.0F, 8.0F, 1.0F, 4.0F, new CubeDeformation(-0.1F))
		.m_171514_(113, 4).m_171488_(-1.2F, -17.75F, -0.525F, 2.0F, 10.0F, 1.0F, new CubeDeformation(-0.1F))
		.m_171514_(113, 2).m_171488_(-1.2F, -17.75F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(108, 21).m_171488_(-3.0F, -1.9F, -1.0F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 6.5596F, 2.4992F, 0.0F, 0.0F, -0.3927F));

		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The arm box starts at x -3 with width 4, so it spans -3 to 1 around the pose x of -5,
		// which is -8 to -4 on the root. Body spans -4 to 4, so the arm sits just outside it.
		// LeftArm mirrors this: -1 to 3 around 5 gives 4 to 8.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(16, 46).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(42, 13).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(40, 34).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		// Returns the full tree, nested groups included, with the two 128 values. Every texture
		// offset used above is below 128, the largest being 119 and 116.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Draws only the six root fields, in a fixed order, passing the light, overlay and colour
	 * arguments through unchanged. The nested cube groups have no call of their own here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

/*
 * Builds and draws a torso-and-arms model with a belt, plates on each arm and a small attachment
 * on the left arm. createBodyLayer defines three root parts, "Body", "RightArm" and "LeftArm",
 * each with children hanging off it. The constructor takes each baked root part by the same name,
 * and the render method draws all three. The animation method is empty, so every part keeps its
 * defined pose.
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


public class Modellieutenant_chest<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modellieutenant_chest"), "main");
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;

	public Modellieutenant_chest(ModelPart root) {
		// Each name must match a root-level part from createBodyLayer; the arms are roots, not
		// children of Body.
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The torso box is 8×12×4 grown by 0.25. The band over its bottom 2 units (y 10 to 12)
		// grows by 0.35, so it stands 0.1 out from the torso.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(0, 32).m_171488_(-4.0F, 10.0F, -2.0F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.35F))
		.m_171514_(0, 16).m_171488_(-0.45F, 10.0F, -2.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each strap is a 5-long box centred at y 12.5, so it spans y 10 to 15 below the torso;
		// the two straps are rolled opposite ways, by 0.2051 and -0.1134.
		PartDefinition Belt_r1 = Body.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(45, 24).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9F, 12.5F, -2.2F, 0.0F, 0.0F, 0.2051F));

		PartDefinition Belt_r2 = Body.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(40, 24).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 12.5F, -2.2F, 0.0F, 0.0F, -0.1134F));

		PartDefinition Belt_r3 = Body.m_171599_("Belt_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -0.5F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.2642F, 10.5F, -1.6723F, 0.0F, -0.3622F, 0.0F));

		PartDefinition Belt_r4 = Body.m_171599_("Belt_r4", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(-0.5F, -0.5F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.2642F, 10.5F, -1.6723F, 0.0F, 0.3622F, 0.0F));

		// With the pivot at (-5,2) and a box from x -3 to 1, most of the arm lies outward of the
		// pivot. LeftArm mirrors this at (5,2) with x from -1 to 3.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		PartDefinition RughtArmLayer_r1 = RightArm.m_171599_("RughtArmLayer_r1", CubeListBuilder.m_171558_().m_171514_(40, 6).m_171488_(-0.909F, -2.5F, -1.091F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.033F, 5.6442F, 1.9226F, 2.5375F, 0.7318F, 2.7095F));

		PartDefinition RughtArmLayer_r2 = RightArm.m_171599_("RughtArmLayer_r2", CubeListBuilder.m_171558_().m_171514_(16, 53).m_171488_(-0.909F, -2.5F, 0.091F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.033F, 5.6442F, 1.9226F, 0.564F, 0.659F, 0.3695F));

		// The second box reuses the belt's texture offset (0,32), so the arm band draws from the
		// same texture region.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(24, 50).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(0, 32).m_171488_(-1.0F, 1.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.35F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// The left plates copy the right ones with the x offset and the y and z rotations negated,
		// which mirrors them across x.
		PartDefinition LeftArmLayer_r1 = LeftArm.m_171599_("LeftArmLayer_r1", CubeListBuilder.m_171558_().m_171514_(40, 12).m_171488_(-2.091F, -2.5F, -1.091F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.033F, 5.6442F, 1.9226F, 2.5375F, -0.7318F, -2.7095F));

		PartDefinition LeftArmLayer_r2 = LeftArm.m_171599_("LeftArmLayer_r2", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-2.091F, -2.5F, 0.091F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.033F, 5.6442F, 1.9226F, 0.564F, -0.659F, -0.3695F));

		// A 1×3×3 box at x 2.91 from the arm pivot: 2.91+0.24=3.15 to 4.15, less 0.3 on each side,
		// gives 3.45 to 3.85, outside the grown arm face at 3+0.25=3.25.
		PartDefinition bone = LeftArm.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(47, 41).m_171488_(0.24F, -1.7624F, -1.5235F, 1.0F, 3.0F, 3.0F, new CubeDeformation(-0.3F)), PartPose.m_171419_(2.91F, 1.1947F, -0.1071F));

		// cube_r1 to cube_r3 all use texture offset (51,54) and the same -0.7854 radian (45
		// degree) tilt about x, differing only slightly in offset and box origin.
		PartDefinition cube_r1 = bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(51, 54).m_171488_(-0.575F, -1.5F, -0.8F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)), PartPose.m_171423_(0.765F, 1.1497F, -0.3084F, -0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r2 = bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(51, 54).m_171488_(-0.525F, -0.975F, -1.525F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)), PartPose.m_171423_(0.74F, 1.2911F, 0.1554F, -0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r3 = bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(51, 54).m_171488_(-0.525F, -0.975F, -1.275F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)), PartPose.m_171423_(0.74F, 1.3088F, 0.1756F, -0.7854F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Body and the two arms are separate roots, so each needs its own call; each call also
		// draws that part's children under its pose.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

/*
 * Builds and draws a humanoid officer. createBodyLayer gives the six root parts player-sized boxes
 * in the skin layout, adds a second, inflated body box as a robe, and hangs a three-box sword
 * child off Body. The constructor fetches the six root parts by name, and m_7695_ draws them with
 * the caller's tint and light. m_6973_ sets no pose, so the figure holds its rest pose unless the
 * public parts are changed from outside.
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

/**
 * Shinigami officer entity: a humanoid in a robe with a sword at the left hip.
 */
public class Modelshinigami_officer<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelshinigami_officer"), "main");
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * The names must match those given in createBodyLayer; the sword child is reached through Body
	 * and is not fetched.
	 */
	public Modelshinigami_officer(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	/**
	 * The robe box at (16, 32) unfolds to 2*(8+4)=24 by 4+12=16 and covers X 16 to 39 and Y 32 to
	 * 47. The sheath therefore starts right after it at (40, 32) and unfolds to 2*(1+10)=22 by
	 * 10+2=12, ending at X 61 inside the 64 width.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// This sword is shorter than the one in Modelscabbard: the sheath spans Z -2 to 8 instead
		// of to 10, and the hilt spans Z -7 to -3, so it ends at the guard instead of running
		// through it. The offset and pitch are the same, so both blades sit at X 4 to 5 beside the
		// body.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head and Body share the origin as their pivot: the head spans Y -8 to 0 and the body
		// spans 0 to 12.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The robe is a second body box inflated by 0.25 over the first.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 32).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The zanpakuto at the left hip: sheath back along +Z, guard, hilt forward, pitched -0.3491 rad
		// like the sheath of Modelscabbard.
		Body.m_171599_("sword", CubeListBuilder.m_171558_().m_171514_(40, 32).m_171488_(-0.5F, -1.0F, -2.0F, 1.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 48).m_171488_(-1.5F, -2.0F, -3.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(-0.1F))
		.m_171514_(48, 48).m_171488_(-0.5F, -1.0F, -7.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 10.0F, 0.0F, -0.3491F, 0.0F, 0.0F));

		// The arms sit flush with the body's sides: the right arm spans X -8 to -4 and the left
		// arm 4 to 8, both over Y 0 to 12.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// The legs run from Y 12 to 24, the ground, with pivots 1.9 either side of centre.
		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// The hilt at (48, 48) unfolds to 2*(1+4)=10 by 4+2=6, covering X 48 to 57.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so the parts and the sword keep the pose they were last given.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// The robe's inflated box and the sword are both drawn by Body's call, since the robe is
		// part of Body and the sword is its child.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

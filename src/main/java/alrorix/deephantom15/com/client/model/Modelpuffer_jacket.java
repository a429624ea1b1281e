/*
 * Builds and draws a fixed, unanimated jacket mesh for an entity. createBodyLayer nests named
 * parts: Body holds jacket2, which holds bone; bone holds four belt pieces and the jacket part,
 * whose children bone4, bone3 and bone2 carry rows of tilted padding cubes on each side and across
 * the back. RightArm and LeftArm sit at the root with empty cube lists. The constructor expects a
 * root whose top-level part names match these, and m_7695_ draws the three top-level parts, so
 * everything else is reached through Body.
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
 * The generic bound only fixes the entity type that m_6973_ receives; no code here reads the
 * entity.
 */
public class Modelpuffer_jacket<T extends Entity> extends EntityModel<T> {
	/**
	 * Names this layer by namespace, path and the layer name "main", so a definition built by
	 * createBodyLayer can be matched to this model.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelpuffer_jacket"), "main");
	/**
	 * Public and final: other code may read or re-pose these parts, but the references set in the
	 * constructor never change.
	 */
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;

	/**
	 * The three name lookups must use exactly the strings passed at the root in createBodyLayer;
	 * renaming a part in only one place breaks the match.
	 */
	public Modelpuffer_jacket(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
	}

	/**
	 * Positions are relative to each parent, so moving a parent's pose shifts every descendant
	 * with it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Body has no cubes of its own and exists only as the parent of jacket2.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The only non-zero number is -0.025 on the third axis, a small nudge applied to the whole
		// jacket.
		PartDefinition jacket2 = Body.m_171599_("jacket2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, -0.025F));

		// The second pose number 12.5 offsets the -12.5 that opens the first cube, so that cube
		// begins at Body's level; its CubeDeformation of 0.25 grows it on each side, and the lower
		// band uses 0.35 so it sits just outside it.
		PartDefinition bone = jacket2.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.1F, -12.5F, 0.2F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
				.m_171514_(16, 32).m_171488_(-3.1F, -2.5F, 0.2F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.35F))
				.m_171514_(0, 0).m_171488_(0.45F, -2.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-0.9F, 12.5F, -2.2F));

		bone.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(40, 21).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2051F));

		bone.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(30, 48).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1134F));

		// Belt_r3 and Belt_r4 mirror each other: their first pose numbers -0.3642 and 2.1642
		// average to 0.9, and their turns are -0.3622 and 0.3622.
		bone.m_171599_("Belt_r3", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(-0.5F, -0.5F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.3642F, -2.0F, 0.5277F, 0.0F, -0.3622F, 0.0F));

		bone.m_171599_("Belt_r4", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-0.5F, -0.5F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(2.1642F, -2.0F, 0.5277F, 0.0F, 0.3622F, 0.0F));

		// The two strips start at 4.9 and -4.1 and are 1 wide, giving centres of 5.4 and -3.6;
		// these average to 0.9, which bone's -0.9 cancels, centring the pair on Body.
		PartDefinition jacket = bone.m_171599_("jacket", CubeListBuilder.m_171558_().m_171514_(10, 42).m_171488_(4.9F, -14.5F, -0.8F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.3F))
				.m_171514_(40, 21).m_171488_(-4.1F, -14.5F, -0.8F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Carries its own tilt of -0.4189 on the first axis, unlike the sibling cubes of jacket,
		// which are not turned.
		jacket.m_171599_("clothes_r1", CubeListBuilder.m_171558_().m_171514_(39, 39).m_171488_(-5.0F, -1.0F, 0.625F, 10.0F, 2.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.9F, -13.5F, 4.7F, -0.4189F, 0.0F, 0.0F));

		// bone4 at 3.9 and bone3 at -2.1 average to 0.9, so after bone's -0.9 the two padding
		// groups sit symmetrically about Body's centre.
		PartDefinition bone4 = jacket.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.9F, -11.0F, -0.3F));

		// Across bone4 the pieces step down by 2 along the second axis (0, 2, 4 … 12), and all use
		// the same 0.7854 magnitude for their turn.
		bone4.m_171599_("puffer_r1", CubeListBuilder.m_171558_().m_171514_(44, 47).m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone4.m_171599_("puffer_r2", CubeListBuilder.m_171558_().m_171514_(38, 44).m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.175F, 2.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone4.m_171599_("puffer_r3", CubeListBuilder.m_171558_().m_171514_(44, 2).m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.375F, 4.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone4.m_171599_("puffer_r4", CubeListBuilder.m_171558_().m_171514_(12, 32).m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.625F, 6.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		// Mirrored by puffer_r17: this cube runs from 2.525 to 5.6 and that one from -5.6 to
		// -2.525, with poses at -3.0 and 3.0.
		bone4.m_171599_("puffer_r5", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(2.525F, -1.9F, 0.35F, 3.075F, 1.65F, 1.45F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.0F, 12.175F, -1.375F, -0.7854F, 0.0F, 0.0F));

		// The side pieces on bone4 turn by -0.7854 on the third axis, while their counterparts on
		// bone3 use +0.7854, so each side angles outward.
		bone4.m_171599_("puffer_r6", CubeListBuilder.m_171558_().m_171514_(18, 42).m_171488_(-0.85F, -0.65F, -2.0F, 1.7F, 1.65F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(2.125F, 12.0F, 2.5F, 0.0F, 0.0F, -0.7854F));

		bone4.m_171599_("puffer_r7", CubeListBuilder.m_171558_().m_171514_(42, 42).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(2.125F, 10.0F, 2.5F, 0.0F, 0.0F, -0.7854F));

		bone4.m_171599_("puffer_r8", CubeListBuilder.m_171558_().m_171514_(12, 34).m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.625F, 8.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone4.m_171599_("puffer_r9", CubeListBuilder.m_171558_().m_171514_(38, 47).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(2.125F, 8.0F, 2.5F, 0.0F, 0.0F, -0.7854F));

		bone4.m_171599_("puffer_r10", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(2.125F, 6.0F, 2.5F, 0.0F, 0.0F, -0.7854F));

		bone4.m_171599_("puffer_r11", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(1.875F, 4.0F, 2.5F, 0.0F, 0.0F, -0.7854F));

		bone4.m_171599_("puffer_r12", CubeListBuilder.m_171558_().m_171514_(40, 29).m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.625F, 10.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		// bone3 repeats bone4's pieces with the first numbers negated, and with the sign of the
		// third-axis turn flipped; changing one side without the other breaks the symmetry.
		PartDefinition bone3 = jacket.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.1F, -11.0F, -0.3F));

		bone3.m_171599_("puffer_r13", CubeListBuilder.m_171558_().m_171514_(34, 48).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone3.m_171599_("puffer_r14", CubeListBuilder.m_171558_().m_171514_(47, 30).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-0.175F, 2.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone3.m_171599_("puffer_r15", CubeListBuilder.m_171558_().m_171514_(26, 44).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-0.375F, 4.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone3.m_171599_("puffer_r16", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-0.625F, 6.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		// Paired with puffer_r5 under bone4; the two must be edited together to stay mirrored.
		bone3.m_171599_("puffer_r17", CubeListBuilder.m_171558_().m_171514_(20, 16).m_171488_(-5.6F, -1.9F, 0.35F, 3.075F, 1.65F, 1.45F, new CubeDeformation(0.3F)), PartPose.m_171423_(3.0F, 12.175F, -1.375F, -0.7854F, 0.0F, 0.0F));

		bone3.m_171599_("puffer_r18", CubeListBuilder.m_171558_().m_171514_(30, 42).m_171488_(-0.85F, -0.65F, -2.0F, 1.7F, 1.65F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-2.125F, 12.0F, 2.5F, 0.0F, 0.0F, 0.7854F));

		bone3.m_171599_("puffer_r19", CubeListBuilder.m_171558_().m_171514_(48, 5).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-2.125F, 10.0F, 2.5F, 0.0F, 0.0F, 0.7854F));

		bone3.m_171599_("puffer_r20", CubeListBuilder.m_171558_().m_171514_(38, 42).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-0.625F, 8.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone3.m_171599_("puffer_r21", CubeListBuilder.m_171558_().m_171514_(48, 10).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-2.125F, 8.0F, 2.5F, 0.0F, 0.0F, 0.7854F));

		bone3.m_171599_("puffer_r22", CubeListBuilder.m_171558_().m_171514_(20, 48).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-2.125F, 6.0F, 2.5F, 0.0F, 0.0F, 0.7854F));

		bone3.m_171599_("puffer_r23", CubeListBuilder.m_171558_().m_171514_(48, 21).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-1.875F, 4.0F, 2.5F, 0.0F, 0.0F, 0.7854F));

		bone3.m_171599_("puffer_r24", CubeListBuilder.m_171558_().m_171514_(26, 42).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-0.625F, 10.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		// The first pose number 0.9 cancels bone's -0.9, so the back padding is centred, and 6.25
		// on the third axis moves it behind the front pieces.
		PartDefinition bone2 = jacket.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.9F, 1.175F, 6.25F));

		// The longest back cube, running from -5.6 to 5.6, is centred on bone2.
		bone2.m_171599_("back_puffer_r1", CubeListBuilder.m_171558_().m_171514_(36, 16).m_171488_(-5.6F, -1.825F, -1.625F, 11.2F, 1.65F, 1.45F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

		// The back rows rise in steps of 2 along the second axis, from -2.175 up to -12.175, and
		// their lengths shrink from about 11.2 to 9.975 as the starting offset moves from -3.625
		// to -3.0.
		bone2.m_171599_("back_puffer_r2", CubeListBuilder.m_171558_().m_171514_(16, 38).m_171488_(-2.0F, -0.425F, -0.325F, 11.225F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.625F, -2.175F, -1.375F, 0.7854F, 0.0F, 0.0F));

		bone2.m_171599_("back_puffer_r3", CubeListBuilder.m_171558_().m_171514_(36, 34).m_171488_(-2.0F, -0.425F, -0.325F, 11.225F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.625F, -4.175F, -1.375F, 0.7854F, 0.0F, 0.0F));

		bone2.m_171599_("back_puffer_r4", CubeListBuilder.m_171558_().m_171514_(36, 32).m_171488_(-2.0F, -0.425F, -0.325F, 11.25F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.625F, -6.175F, -1.375F, 0.7854F, 0.0F, 0.0F));

		bone2.m_171599_("back_puffer_r5", CubeListBuilder.m_171558_().m_171514_(39, 37).m_171488_(-2.0F, -0.5F, -0.5F, 10.725F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.375F, -8.175F, -1.375F, 0.7854F, 0.0F, 0.0F));

		bone2.m_171599_("back_puffer_r6", CubeListBuilder.m_171558_().m_171514_(16, 40).m_171488_(-2.0F, -0.5F, -0.5F, 10.325F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.175F, -10.175F, -1.375F, 0.7854F, 0.0F, 0.0F));

		bone2.m_171599_("back_puffer_r7", CubeListBuilder.m_171558_().m_171514_(40, 19).m_171488_(-2.0F, -0.5F, -0.5F, 9.975F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.0F, -12.175F, -1.375F, 0.7854F, 0.0F, 0.0F));

		// The arm parts hold no cubes and sit at -5 and 5; they must still exist because the
		// constructor looks them up by name.
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// Every number pair given before a cube lies between 0 and 48, below the 64 and 64 given
		// here.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * No part pose is changed here, so the parts keep the poses from createBodyLayer unless other
	 * code alters the public fields.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// no animation
	}

	/**
	 * Passes the same pose stack, light, overlay and colour values unchanged to each top-level
	 * part.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the top-level parts are drawn directly; jacket2, bone and all padding cubes appear
		// only because they hang under Body.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

/*
 * Defines and draws a jacket-shaped entity model built from many small, slightly inflated boxes.
 * createBodyLayer builds the whole part tree as a layer definition with a 64×64 texture: Body
 * carries all the jacket geometry, and two arm parts carry no boxes. The constructor takes the
 * root of that layer and keeps the three top-level parts by name, so those names must match the
 * ones created in createBodyLayer. m_7695_ draws the three parts each frame, and m_6973_ does
 * nothing, so every box keeps the pose given in createBodyLayer.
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
 * Generic over any Entity because no entity data is read anywhere in the class.
 */
public class Modelpuffer_jacket_2<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelpuffer_jacket_2"), "main");
	/**
	 * Only the three top-level parts are kept; jacket, the bones and every puffer row are nested
	 * under Body and are drawn through it.
	 */
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	/**
	 * root must have top-level children named "Body", "RightArm" and "LeftArm", as the tree from
	 * createBodyLayer does, or these lookups have nothing to find.
	 */
	public Modelpuffer_jacket_2(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Offsets add up down the chain, so each position below is relative to its parent, not to
		// the model origin.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition jacket2 = Body.m_171599_("jacket2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, -0.025F));

		// bone moves the jacket down 12.5 and left 0.9; children cancel that x shift, e.g.
		// jacket's 1-wide boxes at x 4.9 and -4.1 end up spanning 4.0..5.0 and -5.0..-4.0,
		// symmetric about the centre.
		PartDefinition bone = jacket2.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.9F, 12.5F, -2.2F));

		// Every box in this model uses CubeDeformation(0.3F), which grows it by 0.3 on each side,
		// so the jacket sits just outside a body of the same size.
		PartDefinition jacket = bone.m_171599_("jacket", CubeListBuilder.m_171558_().m_171514_(10, 42).m_171488_(4.9F, -14.5F, -0.8F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.3F))
		.m_171514_(40, 21).m_171488_(-4.1F, -14.5F, -0.8F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The +0.9 x offset cancels bone's -0.9, so this 10-wide box spans -5..5 around the
		// centre; it is tilted -0.4189 radians on x.
		jacket.m_171599_("clothes_r1", CubeListBuilder.m_171558_().m_171514_(39, 39).m_171488_(-5.0F, -1.0F, 0.625F, 10.0F, 2.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.9F, -13.5F, 4.7F, -0.4189F, 0.0F, 0.0F));

		// bone4 and bone3 are mirrored front columns: with bone's -0.9 their x comes to 3.9 - 0.9
		// = 3.0 and -2.1 - 0.9 = -3.0, and both sit at 12.5 - 11.0 = 1.5 in y.
		PartDefinition bone4 = jacket.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.9F, -11.0F, -0.3F));

		// Flat rows r1..r4, r8 and r12 step down 2 each from y 0 to 10, turn -0.7854 (about -π/4)
		// on x, and move outward in x from 0 to 0.625.
		bone4.m_171599_("puffer_r1", CubeListBuilder.m_171558_().m_171514_(44, 47).m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone4.m_171599_("puffer_r2", CubeListBuilder.m_171558_().m_171514_(38, 44).m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.175F, 2.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone4.m_171599_("puffer_r3", CubeListBuilder.m_171558_().m_171514_(44, 2).m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.375F, 4.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone4.m_171599_("puffer_r4", CubeListBuilder.m_171558_().m_171514_(12, 32).m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.625F, 6.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		// The lowest front row: with bone4 at x 3.0 and this pose at -3.0, the box lands at x
		// 2.525..5.6 in body space, mirrored by puffer_r17 at -5.6..-2.525.
		bone4.m_171599_("puffer_r5", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(2.525F, -1.9F, 0.35F, 3.075F, 1.65F, 1.45F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.0F, 12.175F, -1.375F, -0.7854F, 0.0F, 0.0F));

		// Side rows r6, r7, r9, r10 and r11 sit 2.5 back in z and turn on z instead of x; bone3's
		// copies use +0.7854 here to mirror them.
		bone4.m_171599_("puffer_r6", CubeListBuilder.m_171558_().m_171514_(18, 42).m_171488_(-0.85F, -0.65F, -2.0F, 1.7F, 1.65F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(2.125F, 12.0F, 2.5F, 0.0F, 0.0F, -0.7854F));

		bone4.m_171599_("puffer_r7", CubeListBuilder.m_171558_().m_171514_(42, 42).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(2.125F, 10.0F, 2.5F, 0.0F, 0.0F, -0.7854F));

		bone4.m_171599_("puffer_r8", CubeListBuilder.m_171558_().m_171514_(12, 34).m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.625F, 8.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone4.m_171599_("puffer_r9", CubeListBuilder.m_171558_().m_171514_(38, 47).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(2.125F, 8.0F, 2.5F, 0.0F, 0.0F, -0.7854F));

		bone4.m_171599_("puffer_r10", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(2.125F, 6.0F, 2.5F, 0.0F, 0.0F, -0.7854F));

		bone4.m_171599_("puffer_r11", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(1.875F, 4.0F, 2.5F, 0.0F, 0.0F, -0.7854F));

		bone4.m_171599_("puffer_r12", CubeListBuilder.m_171558_().m_171514_(40, 29).m_171488_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.625F, 10.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		// Mirror of bone4: every child has its x position negated, side rows flip their z
		// rotation, and flat rows use a box from -2..1 instead of -1..2 so the shape reflects
		// across x = 0.
		PartDefinition bone3 = jacket.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.1F, -11.0F, -0.3F));

		bone3.m_171599_("puffer_r13", CubeListBuilder.m_171558_().m_171514_(34, 48).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone3.m_171599_("puffer_r14", CubeListBuilder.m_171558_().m_171514_(47, 30).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-0.175F, 2.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone3.m_171599_("puffer_r15", CubeListBuilder.m_171558_().m_171514_(26, 44).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-0.375F, 4.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone3.m_171599_("puffer_r16", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-0.625F, 6.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		// x offset 3.0 against bone3's -3.0 leaves the box at -5.6..-2.525 in body space, opposite
		// puffer_r5.
		bone3.m_171599_("puffer_r17", CubeListBuilder.m_171558_().m_171514_(20, 16).m_171488_(-5.6F, -1.9F, 0.35F, 3.075F, 1.65F, 1.45F, new CubeDeformation(0.3F)), PartPose.m_171423_(3.0F, 12.175F, -1.375F, -0.7854F, 0.0F, 0.0F));

		bone3.m_171599_("puffer_r18", CubeListBuilder.m_171558_().m_171514_(30, 42).m_171488_(-0.85F, -0.65F, -2.0F, 1.7F, 1.65F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-2.125F, 12.0F, 2.5F, 0.0F, 0.0F, 0.7854F));

		bone3.m_171599_("puffer_r19", CubeListBuilder.m_171558_().m_171514_(48, 5).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-2.125F, 10.0F, 2.5F, 0.0F, 0.0F, 0.7854F));

		bone3.m_171599_("puffer_r20", CubeListBuilder.m_171558_().m_171514_(38, 42).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-0.625F, 8.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		bone3.m_171599_("puffer_r21", CubeListBuilder.m_171558_().m_171514_(48, 10).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-2.125F, 8.0F, 2.5F, 0.0F, 0.0F, 0.7854F));

		bone3.m_171599_("puffer_r22", CubeListBuilder.m_171558_().m_171514_(20, 48).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-2.125F, 6.0F, 2.5F, 0.0F, 0.0F, 0.7854F));

		bone3.m_171599_("puffer_r23", CubeListBuilder.m_171558_().m_171514_(48, 21).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-1.875F, 4.0F, 2.5F, 0.0F, 0.0F, 0.7854F));

		bone3.m_171599_("puffer_r24", CubeListBuilder.m_171558_().m_171514_(26, 42).m_171488_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-0.625F, 10.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		// Back rows: y 1.175 plus bone's 12.5 gives 13.675, so the top row at -12.175 lands at
		// 1.5, level with the top front rows; the 0.9 x offset again cancels bone's -0.9.
		PartDefinition bone2 = jacket.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.9F, 1.175F, 6.25F));

		// Widest back row, spanning -5.6..5.6 and turned +0.7854 on x, the opposite sign to the
		// front rows.
		bone2.m_171599_("back_puffer_r1", CubeListBuilder.m_171558_().m_171514_(36, 16).m_171488_(-5.6F, -1.825F, -1.625F, 11.2F, 1.65F, 1.45F, new CubeDeformation(0.3F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

		// Each following row sits 2 higher; start x moves from -5.625 to -5.0 and length shrinks
		// from 11.225 to 9.975, so the end falls from 5.6 to 4.975 and the back narrows toward the
		// top.
		bone2.m_171599_("back_puffer_r2", CubeListBuilder.m_171558_().m_171514_(16, 38).m_171488_(-2.0F, -0.425F, -0.325F, 11.225F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.625F, -2.175F, -1.375F, 0.7854F, 0.0F, 0.0F));

		bone2.m_171599_("back_puffer_r3", CubeListBuilder.m_171558_().m_171514_(36, 34).m_171488_(-2.0F, -0.425F, -0.325F, 11.225F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.625F, -4.175F, -1.375F, 0.7854F, 0.0F, 0.0F));

		bone2.m_171599_("back_puffer_r4", CubeListBuilder.m_171558_().m_171514_(36, 32).m_171488_(-2.0F, -0.425F, -0.325F, 11.25F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.625F, -6.175F, -1.375F, 0.7854F, 0.0F, 0.0F));

		bone2.m_171599_("back_puffer_r5", CubeListBuilder.m_171558_().m_171514_(39, 37).m_171488_(-2.0F, -0.5F, -0.5F, 10.725F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.375F, -8.175F, -1.375F, 0.7854F, 0.0F, 0.0F));

		bone2.m_171599_("back_puffer_r6", CubeListBuilder.m_171558_().m_171514_(16, 40).m_171488_(-2.0F, -0.5F, -0.5F, 10.325F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.175F, -10.175F, -1.375F, 0.7854F, 0.0F, 0.0F));

		bone2.m_171599_("back_puffer_r7", CubeListBuilder.m_171558_().m_171514_(40, 19).m_171488_(-2.0F, -0.5F, -0.5F, 9.975F, 1.0F, 1.0F, new CubeDeformation(0.3F)), PartPose.m_171423_(-3.0F, -12.175F, -1.375F, 0.7854F, 0.0F, 0.0F));

		// The arm parts get no boxes, so drawing them adds no geometry; they exist so the
		// constructor's lookups succeed.
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// Texture offsets must fit this 64×64 size, e.g. a 1×1×4 box at u 48 takes 2×(4+1) = 10
		// columns, ending at 58.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Empty, so this class never re-poses any part; poses stay as built unless other code changes
	 * the public parts.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All three parts get the same light, overlay and colour; Body's nested parts are drawn
		// along with it.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

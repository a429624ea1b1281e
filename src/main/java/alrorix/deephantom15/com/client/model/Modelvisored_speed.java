/*
 * Builds a head-worn mask model for Minecraft entity rendering. createBodyLayer builds a fixed
 * tree of named parts and textured boxes on a 32 by 32 texture. The constructor picks the
 * bipedHead part out of a root built from that definition, and rendering draws that part together
 * with its whole subtree. Every other part hangs below bipedHead, through armorHead and mask3,
 * into a mask group and a teeth group. The animation hook does nothing, so each part keeps the
 * pose it was given at build time.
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

public class Modelvisored_speed<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the resource id alrorix:modelvisored_speed with the layer name main to identify this
	 * model's layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelvisored_speed"), "main");
	/**
	 * Root of everything this model draws; rendering goes through this part alone.
	 */
	public final ModelPart bipedHead;

	public Modelvisored_speed(ModelPart root) {
		// The name must match the "bipedHead" child created in createBodyLayer exactly, or the
		// lookup fails; renaming one side means renaming the other.
		this.bipedHead = root.m_171324_("bipedHead");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Only bipedHead is attached to this root, which is why rendering bipedHead alone draws
		// the whole model.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Empty group at the origin; it exists so the whole mask can be moved or drawn through one
		// part.
		PartDefinition bipedHead = partdefinition.m_171599_("bipedHead", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Lifts everything below it by one unit on Y relative to bipedHead.
		PartDefinition armorHead = bipedHead.m_171599_("armorHead", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		PartDefinition mask3 = armorHead.m_171599_("mask3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The second box has a depth of 0, so it renders as a flat 6 by 2 plate rather than a
		// solid. A CubeDeformation of 0.1 grows a box by 0.1 on every side, so the first 1x3x1 box
		// draws as 1.2x3.2x1.2. The pose offset here moves the pivot of every Mask_r child.
		PartDefinition mask = mask3.m_171599_("mask", CubeListBuilder.m_171558_().m_171514_(19, 19).m_171488_(-0.5018F, 0.3195F, 1.286F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(0, 16).m_171488_(-3.0F, -1.425F, 2.875F, 6.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0264F, -7.2314F));

		// Each six-float pose is an offset followed by three rotations in radians. Most Mask_r
		// parts come in left and right pairs with X and the Y and Z rotations negated. This box
		// spans X from -4.38 to -0.53, and Mask_r18 spans 0.53 to 4.38, with yaw 0.2618 here and
		// -0.2618 there. Editing one side without its partner breaks the symmetry.
		mask.m_171599_("Mask_r1", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-4.38F, -2.2918F, 0.6238F, 3.85F, 1.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0006F, -0.0129F, 0.0022F, -0.1309F, 0.2618F, 0.0F));

		mask.m_171599_("Mask_r2", CubeListBuilder.m_171558_().m_171514_(25, 25).m_171488_(-0.8625F, -0.5F, -0.5F, 1.725F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.1259F, 0.3624F, 1.3898F, -0.5586F, 0.2595F, -0.1355F));

		mask.m_171599_("Mask_r3", CubeListBuilder.m_171558_().m_171514_(8, 18).m_171488_(-1.225F, -0.5F, -0.5F, 2.225F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-2.7634F, 0.2224F, 1.836F, -0.4631F, 0.2527F, 0.2706F));

		mask.m_171599_("Mask_r4", CubeListBuilder.m_171558_().m_171514_(15, 26).m_171488_(-2.3447F, -0.5492F, 0.9315F, 1.725F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.035F, 0.2595F, -0.1355F));

		// Uses a deformation of 0.0, so this box keeps its exact size, unlike its inflated
		// neighbours; Mask_r13 is its mirrored partner.
		mask.m_171599_("Mask_r5", CubeListBuilder.m_171558_().m_171514_(26, 18).m_171488_(-3.6163F, -3.0791F, 0.9315F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1231F, 0.2316F, -0.4943F));

		mask.m_171599_("Mask_r6", CubeListBuilder.m_171558_().m_171514_(14, 18).m_171488_(-4.1478F, 0.3444F, 0.9315F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0692F, 0.2527F, 0.2706F));

		mask.m_171599_("Mask_r7", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(1.6853F, -0.9683F, 3.5323F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.2239F, -0.6808F, -0.0015F, -0.8012F, 0.3931F, 0.3554F));

		mask.m_171599_("Mask_r8", CubeListBuilder.m_171558_().m_171514_(4, 22).m_171488_(-2.6853F, -0.9683F, 3.5323F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.2688F, -0.6808F, -0.0015F, -0.8012F, -0.3931F, -0.3554F));

		// Sits on the centre line (X from -1.4775 to 1.5225 before rotation), so it has no
		// mirrored partner; only pitch is applied.
		mask.m_171599_("Mask_r9", CubeListBuilder.m_171558_().m_171514_(12, 16).m_171488_(-1.4775F, 1.4425F, 3.3823F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, -0.8727F, 0.0F, 0.0F));

		mask.m_171599_("Mask_r10", CubeListBuilder.m_171558_().m_171514_(21, 26).m_171488_(-0.5F, -0.6F, -0.5F, 1.0F, 1.2F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.0018F, 0.6007F, 1.3056F, 0.48F, 0.0F, 0.0F));

		mask.m_171599_("Mask_r11", CubeListBuilder.m_171558_().m_171514_(8, 22).m_171488_(-0.5F, -1.0F, -0.6F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.0018F, -0.1259F, 1.1496F, -0.3447F, 0.0F, 0.0F));

		// Centre-line box; its X range of -0.5018 to 0.4982 matches the small box on the mask
		// itself.
		mask.m_171599_("Mask_r12", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-0.5018F, -2.2988F, 0.7019F, 1.0F, 1.0F, 1.125F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1309F, 0.0F, 0.0F));

		mask.m_171599_("Mask_r13", CubeListBuilder.m_171558_().m_171514_(27, 1).m_171488_(2.6163F, -3.0791F, 0.9315F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1231F, -0.2316F, 0.4943F));

		mask.m_171599_("Mask_r14", CubeListBuilder.m_171558_().m_171514_(20, 29).m_171488_(-1.0F, -0.5F, -0.5F, 2.225F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(2.7634F, 0.2224F, 1.836F, -0.4631F, -0.2527F, -0.2706F));

		mask.m_171599_("Mask_r15", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(2.1478F, 0.3444F, 0.9315F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0692F, -0.2527F, -0.2706F));

		mask.m_171599_("Mask_r16", CubeListBuilder.m_171558_().m_171514_(27, 3).m_171488_(-0.8625F, -0.5F, -0.5F, 1.725F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.1259F, 0.3624F, 1.3898F, -0.5586F, -0.2595F, 0.1355F));

		mask.m_171599_("Mask_r17", CubeListBuilder.m_171558_().m_171514_(4, 27).m_171488_(0.6197F, -0.5492F, 0.9315F, 1.725F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.035F, -0.2595F, 0.1355F));

		mask.m_171599_("Mask_r18", CubeListBuilder.m_171558_().m_171514_(22, 13).m_171488_(0.53F, -2.2918F, 0.6238F, 3.85F, 1.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.0006F, -0.0129F, 0.0022F, -0.1309F, -0.2618F, 0.0F));

		// Left copy of Mask_r20: X runs from -3.5314 to -0.9314, against 0.9314 to 3.5314 there.
		// The no-argument call before each box and the false call after it flip that box's
		// texture. This lets it reuse the same regions (12,20) and (0,3) as Mask_r20 while keeping
		// the image mirrored.
		mask.m_171599_("Mask_r19", CubeListBuilder.m_171558_().m_171514_(12, 20).m_171480_().m_171488_(-3.5314F, -5.39F, 0.5627F, 2.6F, 1.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false)
		.m_171514_(0, 3).m_171480_().m_171488_(-4.38F, -4.5415F, 0.4127F, 3.8F, 2.0F, 1.15F, new CubeDeformation(0.1F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2182F, 0.2618F, 0.0F));

		mask.m_171599_("Mask_r20", CubeListBuilder.m_171558_().m_171514_(12, 20).m_171488_(0.9314F, -5.39F, 0.5627F, 2.6F, 1.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(0, 3).m_171488_(0.58F, -4.5415F, 0.4127F, 3.8F, 2.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2182F, -0.2618F, 0.0F));

		// Single unit cube placed by its pose rather than its box corner. The box is centred on
		// the pivot (-0.5 to 0.5), so only the offset and pitch decide where it sits.
		mask.m_171599_("Mask_r21", CubeListBuilder.m_171558_().m_171514_(27, 5).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.0018F, -4.7276F, 2.1926F, -0.4625F, 0.0F, 0.0F));

		mask.m_171599_("Mask_r22", CubeListBuilder.m_171558_().m_171514_(12, 22).m_171488_(-0.5018F, -4.5531F, 0.49F, 1.0F, 2.0F, 1.125F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2182F, 0.0F, 0.0F));

		// Outermost pair with Mask_r24: X starts at 5.3498 here and at -6.3498 there, with width
		// 1, and roll ±0.8206.
		mask.m_171599_("Mask_r23", CubeListBuilder.m_171558_().m_171514_(8, 27).m_171488_(5.3498F, -1.2142F, 0.5627F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0373F, -0.3372F, -0.8206F));

		mask.m_171599_("Mask_r24", CubeListBuilder.m_171558_().m_171514_(12, 27).m_171488_(-6.3498F, -1.2142F, 0.5627F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0373F, 0.3372F, 0.8206F));

		// The teeth group is pushed 25.725 down on Y, and its bones add a further 10.9159. Their
		// boxes then sit near -38 in local Y, so these large offsets only place the teeth near the
		// mask together. Changing any one of them moves the teeth far away.
		PartDefinition teeth = mask3.m_171599_("teeth", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 25.725F, 0.0F));

		// The bones are mirrored pairs by X: bone7/bone14 at ±0.5386, bone8/bone13 at ±1.0886,
		// bone9/bone12 at ±1.7136 and bone10/bone11 at ±2.4136. Z steps back from 5.8402 to 5.2152
		// going outward.
		PartDefinition bone7 = teeth.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5386F, 10.9159F, 5.8402F));

		// A deformation of -0.2 shrinks every side, so this 1 x 1.825 x 1 box draws as 0.6 x 1.425
		// x 0.6. In each bone the first cube sits far up in its box coordinates, while the second
		// sits far up in its pose offset.
		bone7.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(25, 21).m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, -1.0021F, -0.4416F));

		bone7.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(25, 23).m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(3.0996F, -37.8399F, -11.0769F, -0.6055F, -1.0021F, 0.4416F));

		PartDefinition bone14 = teeth.m_171599_("bone14", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5386F, 10.9159F, 5.8402F));

		// Mirror of cube_r1: the box X range becomes -0.625..0.375 instead of -0.375..0.625, and
		// yaw and roll change sign.
		bone14.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(12, 25).m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, 1.0021F, 0.4416F));

		bone14.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(18, 25).m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-3.0996F, -37.8399F, -11.0769F, -0.6055F, 1.0021F, -0.4416F));

		PartDefinition bone8 = teeth.m_171599_("bone8", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0886F, 10.9159F, 5.6652F));

		bone8.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(4, 25).m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, -1.0021F, -0.4416F));

		bone8.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(8, 25).m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(3.0996F, -37.8399F, -11.0769F, -0.6055F, -1.0021F, 0.4416F));

		PartDefinition bone13 = teeth.m_171599_("bone13", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0886F, 10.9159F, 5.6652F));

		bone13.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(22, 24).m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, 1.0021F, 0.4416F));

		bone13.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-3.0996F, -37.8399F, -11.0769F, -0.6055F, 1.0021F, -0.4416F));

		PartDefinition bone9 = teeth.m_171599_("bone9", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.7136F, 10.9159F, 5.4902F));

		bone9.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(15, 24).m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, -1.0021F, -0.4416F));

		bone9.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(3.0996F, -37.8399F, -11.0769F, -0.6055F, -1.0021F, 0.4416F));

		PartDefinition bone12 = teeth.m_171599_("bone12", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.7136F, 10.9159F, 5.4902F));

		bone12.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(24, 4).m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, 1.0021F, 0.4416F));

		bone12.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(24, 6).m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-3.0996F, -37.8399F, -11.0769F, -0.6055F, 1.0021F, -0.4416F));

		PartDefinition bone10 = teeth.m_171599_("bone10", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.4136F, 10.9159F, 5.2152F));

		bone10.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, -1.0021F, -0.4416F));

		bone10.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(24, 2).m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(3.0996F, -37.8399F, -11.0769F, -0.6055F, -1.0021F, 0.4416F));

		// Unlike its siblings, bone15 is posed with a rotation, and its offset of about -25.9 on Y
		// nearly cancels the teeth group's 25.725. Its children carry the large offsets instead
		// (36.1011 on cube_r15), so it cannot be edited by copying another bone's numbers.
		PartDefinition bone15 = teeth.m_171599_("bone15", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.0833F, -25.9102F, -5.9672F, -0.0107F, 0.266F, -0.0407F));

		bone15.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(19, 23).m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-2.9553F, 36.1011F, 11.2574F, 0.6055F, -1.0021F, -0.4416F));

		bone15.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(23, 19).m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.1443F, -1.0138F, -0.0445F, -0.6055F, -1.0021F, 0.4416F));

		PartDefinition bone11 = teeth.m_171599_("bone11", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.4136F, 10.9159F, 5.2152F));

		bone11.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(16, 22).m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, 1.0021F, 0.4416F));

		bone11.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(22, 22).m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-3.0996F, -37.8399F, -11.0769F, -0.6055F, 1.0021F, -0.4416F));

		// Holds no boxes, so it contributes no geometry.
		mask3.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.4026F, -5.9144F, -0.5F));

		// 32 and 32 are the texture width and height that every texture offset above is laid out
		// against. The texture image must match this size for the boxes to map correctly.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Ignores all arguments, so part rotations never change from the values set in
	 * createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws only through bipedHead; colour, light and overlay are passed on unchanged to the whole
	 * subtree.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
				 float red, float green, float blue, float alpha) {
		bipedHead.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

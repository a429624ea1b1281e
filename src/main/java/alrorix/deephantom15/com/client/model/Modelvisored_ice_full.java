/*
 * Builds a fixed, unanimated model from textured boxes and draws it in one pass. createBodyLayer
 * describes a tree of named parts under one root child "Head", each placed by pivot offset and
 * rotation and textured from a 64×64 sheet. The constructor receives the baked form of that tree
 * and keeps only "Head". Rendering draws that one part, which takes every descendant with it.
 * createBodyLayer and the constructor share only part names, so a name changed in one must change
 * in the other. setupAnim sets no pose, so the pose stays exactly as defined.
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

public class Modelvisored_ice_full<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the "alrorix" namespace and this model's path with the layer name "main"; the root
	 * handed to the constructor has to be baked from createBodyLayer under this same key, or the
	 * "Head" lookup has nothing to find.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("alrorix", "modelvisored_ice_full"), "main");
	/**
	 * Only reference kept to the baked tree; every other part is reached as a descendant of Head,
	 * so no other field is needed for drawing.
	 */
	public final ModelPart Head;

	/**
	 * The child name must match the "Head" string used in createBodyLayer exactly; a mismatch
	 * makes the lookup fail when the model is constructed, not later when it is drawn.
	 */
	public Modelvisored_ice_full(ModelPart root) {
		this.Head = root.m_171324_("Head");
	}

	/**
	 * Builds the part tree with no entity or world state, so each call returns the same layout.
	 * Positions are in model pixels and rotations in radians, applied about each part's own pivot.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// All parts below hang from this root; only "Head" is attached to it directly.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head holds no boxes of its own and sits at the origin, so it acts purely as the group
		// that the constructor fetches and the renderer draws.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Every Mask piece inflates its box by 0.1 on each face. This 2×2×1 box renders as
		// 2.2×2.2×1.2 while its texture still maps a 2×2×1 footprint, so neighbouring pieces
		// overlap slightly instead of showing seams.
		Head.m_171599_("Mask_r1",
				CubeListBuilder.m_171558_().m_171514_(17, 24).m_171488_(-3.9822F, -0.3637F, -1.647F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, -0.0558F, 0.4933F, -0.3952F));

		// Counterpart of Mask_r8 across x = 0: box x runs -1.8454..0.1546 here and -0.1546..1.8454
		// there, with the yaw sign flipped (0.48 versus -0.48).
		Head.m_171599_("Mask_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-1.8454F, 1.0507F, -1.647F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, 0.1309F, 0.48F, 0.0F));

		// Shares its pivot (0, -4.2975, -5.328) with Mask_r4 to Mask_r6, which is 0.85 lower than
		// the -5.1475 pivot used by the other Mask pieces.
		Head.m_171599_("Mask_r3",
				CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-5.4285F, -0.1446F, -1.647F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -4.2975F, -5.328F, -0.3978F, 0.3048F, -1.2284F));

		Head.m_171599_("Mask_r4",
				CubeListBuilder.m_171558_().m_171514_(25, 22).m_171488_(-5.4285F, 0.475F, -2.4952F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -4.2975F, -5.328F, 0.3003F, 0.3048F, -1.2284F));

		Head.m_171599_("Mask_r5",
				CubeListBuilder.m_171558_().m_171514_(23, 24).m_171488_(3.4285F, 0.475F, -2.4952F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -4.2975F, -5.328F, 0.3003F, -0.3048F, 1.2284F));

		Head.m_171599_("Mask_r6",
				CubeListBuilder.m_171558_().m_171514_(20, 16).m_171488_(3.4285F, -0.1446F, -1.647F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -4.2975F, -5.328F, -0.3978F, -0.3048F, 1.2284F));

		// Mirror of Mask_r1: box x spans 1.9822..3.9822 against -3.9822..-1.9822, and yaw and roll
		// change sign (-0.4933, 0.3952 versus 0.4933, -0.3952). Editing one side without the other
		// breaks the left-right symmetry.
		Head.m_171599_("Mask_r7",
				CubeListBuilder.m_171558_().m_171514_(11, 24).m_171488_(1.9822F, -0.3637F, -1.647F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, -0.0558F, -0.4933F, 0.3952F));

		Head.m_171599_("Mask_r8",
				CubeListBuilder.m_171558_().m_171514_(25, 20).m_171488_(-0.1546F, 1.0507F, -1.647F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, 0.1309F, -0.48F, 0.0F));

		// Paired top-to-bottom with Mask_r19. Here y spans 0.2095..1.2095 and there
		// -1.2095..-0.2095, with pitch and roll negated (0.1751/-0.0969 versus -0.1751/0.0969).
		Head.m_171599_("Mask_r9",
				CubeListBuilder.m_171558_().m_171514_(10, 16).m_171488_(-0.2096F, 0.2095F, -1.647F, 4.0F, 1.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, 0.1751F, -0.4667F, -0.0969F));

		Head.m_171599_("Mask_r10",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-3.7221F, 0.2082F, -1.6118F, 4.0F, 1.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, 0.1751F, 0.4667F, 0.0969F));

		// Two boxes in one part share the pivot and rotation. The 1-deep box covers z
		// -1.647..-0.647 and the 5-deep box starts exactly at -0.647, so together they form one
		// block reaching z = 4.353.
		Head.m_171599_("Mask_r11",
				CubeListBuilder.m_171558_().m_171514_(48, 35).m_171488_(-3.9822F, -3.6363F, -0.647F, 2.0F, 4.0F, 5.0F,
						new CubeDeformation(0.1F)).m_171514_(19, 19).m_171488_(-3.9822F, -3.6363F, -1.647F, 2.0F, 4.0F, 1.0F,
								new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, 0.0558F, 0.4933F, 0.3952F));

		Head.m_171599_("Mask_r12",
				CubeListBuilder.m_171558_().m_171514_(6, 20).m_171488_(-1.8454F, -4.0507F, -1.647F, 2.0F, 3.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, -0.1309F, 0.48F, 0.0F));

		// Same two-box layout as Mask_r11: a 1-deep box in front and a 2-deep box behind it,
		// meeting at z = -0.647.
		Head.m_171599_("Mask_r13",
				CubeListBuilder.m_171558_().m_171514_(56, 22).m_171488_(-5.4285F, -1.8554F, -0.647F, 2.0F, 2.0F, 2.0F,
						new CubeDeformation(0.1F)).m_171514_(24, 3).m_171488_(-5.4285F, -1.8554F, -1.647F, 2.0F, 2.0F, 1.0F,
								new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, 0.3978F, 0.3048F, 1.2284F));

		// Mask_r14 and Mask_r15 are the pitch-negated, y-mirrored forms of Mask_r4 and Mask_r5.
		// Box y runs -1.475..-0.475 against 0.475..1.475.
		Head.m_171599_("Mask_r14",
				CubeListBuilder.m_171558_().m_171514_(26, 16).m_171488_(-5.4285F, -1.475F, -2.4952F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, -0.3003F, 0.3048F, 1.2284F));

		Head.m_171599_("Mask_r15",
				CubeListBuilder.m_171558_().m_171514_(25, 18).m_171488_(3.4285F, -1.475F, -2.4952F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, -0.3003F, -0.3048F, -1.2284F));

		Head.m_171599_("Mask_r16",
				CubeListBuilder.m_171558_().m_171514_(37, 43).m_171488_(3.4285F, -1.8554F, -0.647F, 2.0F, 2.0F, 2.0F,
						new CubeDeformation(0.1F)).m_171514_(5, 24).m_171488_(3.4285F, -1.8554F, -1.647F, 2.0F, 2.0F, 1.0F,
								new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, 0.3978F, -0.3048F, -1.2284F));

		// Right-side mirror of Mask_r11, with x 1.9822..3.9822 and the yaw and roll signs
		// reversed.
		Head.m_171599_("Mask_r17",
				CubeListBuilder.m_171558_().m_171514_(29, 36).m_171488_(1.9822F, -3.6363F, -0.647F, 2.0F, 4.0F, 5.0F,
						new CubeDeformation(0.1F)).m_171514_(0, 20).m_171488_(1.9822F, -3.6363F, -1.647F, 2.0F, 4.0F, 1.0F,
								new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, 0.0558F, -0.4933F, -0.3952F));

		Head.m_171599_("Mask_r18",
				CubeListBuilder.m_171558_().m_171514_(12, 20).m_171488_(-0.1546F, -4.0507F, -1.647F, 2.0F, 3.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, -0.1309F, -0.48F, 0.0F));

		Head.m_171599_("Mask_r19",
				CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-0.2096F, -1.2095F, -1.647F, 4.0F, 1.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, -0.1751F, -0.4667F, 0.0969F));

		Head.m_171599_("Mask_r20",
				CubeListBuilder.m_171558_().m_171514_(10, 18).m_171488_(-3.7221F, -1.2082F, -1.6118F, 4.0F, 1.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -5.1475F, -5.328F, -0.1751F, 0.4667F, -0.0969F));

		// Offsets push this group 25.725 down. Its tooth boxes are pulled back up by large
		// negative box or pose y values, so the group's offset and its children's values have to
		// be edited together.
		PartDefinition teeth = Head.m_171599_("teeth", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-0.075F, 25.725F, -0.175F));

		// Adds 10.9159 down on top of teeth. The chain reaches 25.725 + 10.9159 - 2.2086 = 34.4323
		// at cube_r1's pivot, and the box starting at y -38.1875 only lands about 3.76 units above
		// the head origin, before rotation, because these values balance.
		PartDefinition bone8 = teeth.m_171599_("bone8", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.0886F, 10.9159F, 5.6652F));

		// A -0.2 deformation shrinks each face inward, so the 1×1.825×1 box renders as
		// 0.6×1.425×0.6 while keeping a full-size texture footprint.
		bone8.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(3, 30)
						.m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(0.0F, -2.2086F, 0.3157F, 0.6055F, -1.0021F, -0.4416F));

		// Sister tooth of cube_r1 in the same group. Here the large offset is in the pose (x
		// 3.0996, y -39.3235, z -10.9863) rather than in the box, and pitch and roll are inverted.
		bone8.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(30, 0)
						.m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(3.0996F, -39.3235F, -10.9863F, -0.6055F, -1.0021F, 0.4416F));

		// x-mirror of bone8 (±1.0886). Its children flip box x (-0.625..0.375 versus
		// -0.375..0.625) and negate the yaw, roll and pose x values.
		PartDefinition bone13 = teeth.m_171599_("bone13", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.0886F, 10.9159F, 5.6652F));

		bone13.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(28, 29)
						.m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(0.0F, -2.2086F, 0.3157F, 0.6055F, 1.0021F, 0.4416F));

		bone13.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(29, 24)
						.m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(-3.0996F, -39.3235F, -10.9863F, -0.6055F, 1.0021F, -0.4416F));

		// bone9/bone12 (±1.7136, z 5.4902) and bone10/bone11 (±2.4136, z 5.2152) repeat the bone8
		// layout with the same child values. Only the group offset changes, so each pair sits
		// farther out and slightly forward.
		PartDefinition bone9 = teeth.m_171599_("bone9", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.7136F, 10.9159F, 5.4902F));

		bone9.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(7, 30)
						.m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(0.0F, -2.2086F, 0.3157F, 0.6055F, -1.0021F, -0.4416F));

		bone9.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(0, 28)
						.m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(3.0996F, -39.3235F, -10.9863F, -0.6055F, -1.0021F, 0.4416F));

		PartDefinition bone12 = teeth.m_171599_("bone12", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.7136F, 10.9159F, 5.4902F));

		bone12.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(30, 3)
						.m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(0.0F, -2.2086F, 0.3157F, 0.6055F, 1.0021F, 0.4416F));

		bone12.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(24, 29)
						.m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(-3.0996F, -39.3235F, -10.9863F, -0.6055F, 1.0021F, -0.4416F));

		PartDefinition bone10 = teeth.m_171599_("bone10", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-2.4136F, 10.9159F, 5.2152F));

		bone10.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(11, 30)
						.m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(0.0F, -2.2086F, 0.3157F, 0.6055F, -1.0021F, -0.4416F));

		bone10.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(17, 27)
						.m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(3.0996F, -39.3235F, -10.9863F, -0.6055F, -1.0021F, 0.4416F));

		// Unlike its siblings, this group carries its own rotation and is offset up (-25.9102)
		// rather than down, so its children's values are not interchangeable with the other tooth
		// groups'.
		PartDefinition bone15 = teeth.m_171599_("bone15", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-0.0833F, -25.9102F, -5.9672F, -0.0107F, 0.266F, -0.0407F));

		// The pose y of 36.014 and the box y of -39.5955 mostly cancel. Together with the group's
		// -25.9102 and teeth's 25.725, they place this tooth near the others.
		bone15.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(31, 17).m_171488_(-0.1981F, -39.5955F, -0.2068F, 1.0F, 1.825F, 1.0F,
						new CubeDeformation(-0.2F)),
				PartPose.m_171423_(-3.0416F, 36.014F, 11.5861F, 0.6055F, -1.0021F, -0.4416F));

		bone15.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(13, 27).m_171488_(-0.9409F, -1.8528F, -0.8167F, 1.0F, 1.825F, 1.0F,
						new CubeDeformation(-0.2F)),
				PartPose.m_171423_(0.058F, -1.1009F, 0.2842F, -0.6055F, -1.0021F, 0.4416F));

		PartDefinition bone11 = teeth.m_171599_("bone11", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(2.4136F, 10.9159F, 5.2152F));

		bone11.m_171599_("cube_r13",
				CubeListBuilder.m_171558_().m_171514_(15, 30)
						.m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(0.0F, -2.2086F, 0.3157F, 0.6055F, 1.0021F, 0.4416F));

		bone11.m_171599_("cube_r14",
				CubeListBuilder.m_171558_().m_171514_(20, 29)
						.m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(-3.0996F, -39.3235F, -10.9863F, -0.6055F, 1.0021F, -0.4416F));

		// Offsets 24 down. Every child pose sits near y -25, so for cube_r21 the net height
		// relative to Head is 24 - 26.2 = -2.2.
		PartDefinition bone = Head.m_171599_("bone", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Pairs with cube_r16: pivot x ±2.1404, box x 0..1 versus -1..0, with yaw and roll
		// negated.
		bone.m_171599_("cube_r15",
				CubeListBuilder.m_171558_().m_171514_(22, 26).m_171488_(0.0F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.1404F, -24.7716F, -5.0926F, -0.1693F, -0.1518F, 0.8463F));

		bone.m_171599_("cube_r16",
				CubeListBuilder.m_171558_().m_171514_(26, 26).m_171488_(-1.0F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.1404F, -24.7716F, -5.0926F, -0.1693F, 0.1518F, -0.8463F));

		// The mirror flag applies only to boxes added after it, and the trailing false resets it,
		// so only this box has its texture flipped. It reuses offset (0, 6) with cube_r18 on the
		// opposite side, so both faces read the same way round.
		bone.m_171599_("cube_r17",
				CubeListBuilder.m_171558_().m_171514_(0, 6).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.4615F, -24.9573F, -4.2893F, 0.0627F, -0.8373F, -0.2295F));

		// Unmirrored partner of cube_r17, at x -3.4615 with yaw and roll negated.
		bone.m_171599_("cube_r18",
				CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.4615F, -24.9573F, -4.2893F, 0.0627F, 0.8373F, 0.2295F));

		bone.m_171599_("cube_r19",
				CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-0.5F, 0.125F, -0.475F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4786F, -25.3795F, -5.0402F, 0.043F, 0.2228F, 0.1924F));

		bone.m_171599_("cube_r20",
				CubeListBuilder.m_171558_().m_171514_(24, 6).m_171488_(-1.5F, 0.125F, -0.475F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.4786F, -25.3795F, -5.0402F, 0.043F, -0.2228F, -0.1924F));

		// Box x -2..1 from pivot x 2 covers 0..3 before the yaw, and cube_r22's -1..2 from pivot
		// -2 covers -3..0, so the pair meets at x = 0.
		bone.m_171599_("cube_r21",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.0F, -26.2F, -5.125F, 0.0F, -0.2269F, 0.0F));

		bone.m_171599_("cube_r22",
				CubeListBuilder.m_171558_().m_171514_(0, 3).m_171488_(-1.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, -26.2F, -5.125F, 0.0F, 0.2269F, 0.0F));

		// Pairs with cube_r24 through pivot x ±2.6775 and the opposite yaw and roll signs.
		bone.m_171599_("cube_r23",
				CubeListBuilder.m_171558_().m_171514_(5, 27).m_171488_(-0.5F, -1.125F, -0.475F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.6775F, -26.2757F, -4.9686F, -0.043F, 0.2228F, -0.1924F));

		bone.m_171599_("cube_r24",
				CubeListBuilder.m_171558_().m_171514_(9, 27).m_171488_(-0.5F, -1.125F, -0.475F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.6775F, -26.2757F, -4.9686F, -0.043F, -0.2228F, 0.1924F));

		// Holds no boxes and sits at the origin. It only groups bone3, so moving it moves that
		// whole shell at once.
		PartDefinition bone2 = Head.m_171599_("bone2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The pivot x of -0.4026 is offset by the boxes. The side walls at x -4..-3 and
		// 3.8053..4.8053 end up at about ±3.40..±4.40 relative to Head. Each texture offset plus
		// the box's unwrapped size lands exactly on the sheet edge: 2×2×8 at (44, 54) needs
		// 2×(8+2) = 20 by 8+2 = 10, reaching u 64 and v 64.
		PartDefinition bone3 = bone2.m_171599_("bone3",
				CubeListBuilder.m_171558_()
						.m_171514_(44, 54).m_171488_(-0.5974F, -2.0856F, -3.5F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(58, 62).m_171488_(-0.5974F, -1.3662F, 4.1947F, 2.0F, 1.0F, 1.0F,
								new CubeDeformation(0.0F))
						.m_171514_(46, 48).m_171488_(3.8053F, -0.5F, -3.5F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(47, 55).m_171488_(-3.289F, -0.5F, 4.1947F, 7.375F, 8.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(46, 48).m_171488_(-4.0F, -0.5F, -3.5F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-0.4026F, -6.9144F, -0.5F));

		// Child poses use a 0.4026 shift as well. Pairs such as cube_r25/cube_r44 sit at
		// -2.0979/2.9032, which puts them at ±2.5 relative to Head, with the roll negated.
		bone3.m_171599_("cube_r25",
				CubeListBuilder.m_171558_().m_171514_(46, 55).m_171488_(-3.0F, -0.5F, -3.5F, 1.0F, 1.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0979F, -2.8732F, 0.0F, 0.0F, 0.0F, -1.0603F));

		bone3.m_171599_("cube_r26",
				CubeListBuilder.m_171558_().m_171514_(42, 55).m_171488_(-2.0F, -0.5F, -3.5F, 3.0F, 1.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.4499F, -1.3622F, 0.0F, 0.0F, 0.0F, -0.24F));

		// A pitch of -1.5708 is a quarter turn about x, so the box's 1-unit y and z extents swap
		// axes.
		bone3.m_171599_("cube_r27",
				CubeListBuilder.m_171558_().m_171514_(56, 62).m_171488_(-1.5F, -0.5F, 0.5F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0022F, -1.516F, 4.6947F, -1.5708F, 0.0F, -0.24F));

		// A 1×1×1 box at (60, 62) unwraps to 2×(1+1) = 4 by 2, filling exactly u 60..64 and v
		// 62..64.
		bone3.m_171599_("cube_r28",
				CubeListBuilder.m_171558_().m_171514_(60, 62).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.9441F, -0.5908F, -3.4877F, 0.8029F, 0.0F, 1.0603F));

		bone3.m_171599_("cube_r29",
				CubeListBuilder.m_171558_().m_171514_(56, 62).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.6916F, -1.0423F, -3.4877F, 0.8029F, 0.0F, 0.24F));

		// Pivot x 0.4026 cancels bone3's -0.4026, so this piece and cube_r48 are centred on x = 0
		// of Head.
		bone3.m_171599_("cube_r30",
				CubeListBuilder.m_171558_().m_171514_(58, 62).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.4026F, -1.3786F, -3.4877F, 0.8029F, 0.0F, 0.0F));

		bone3.m_171599_("cube_r31",
				CubeListBuilder.m_171558_().m_171514_(56, 62).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.8863F, -1.0423F, -3.4877F, 0.8029F, 0.0F, -0.24F));

		bone3.m_171599_("cube_r32",
				CubeListBuilder.m_171558_().m_171514_(60, 62).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.1388F, -0.5908F, -3.4877F, 0.8029F, 0.0F, -1.0603F));

		// cube_r31 to cube_r34 have matching pieces on the opposite z side: front z -3.4877 with
		// pitch 0.8029, back z 4.4877 with pitch -0.8029.
		bone3.m_171599_("cube_r33",
				CubeListBuilder.m_171558_().m_171514_(56, 62).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.8863F, -1.0423F, 4.4877F, -0.8029F, 0.0F, -0.24F));

		bone3.m_171599_("cube_r34",
				CubeListBuilder.m_171558_().m_171514_(60, 62).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.1388F, -0.5908F, 4.4877F, -0.8029F, 0.0F, -1.0603F));

		// The four vertical 1×8×1 bars sit at x 4.0983 or -3.293 (±3.6957 after bone3's shift) and
		// z -3.4877 or 4.4877 (±3.9877 relative to Head), with yaw ±0.8029 at the corners.
		bone3.m_171599_("cube_r35",
				CubeListBuilder.m_171558_().m_171514_(60, 58).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 8.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0983F, 1.0F, -3.4877F, 0.0F, 0.8029F, 0.0F));

		// Mirrored only for this box, as with cube_r17, because it reuses texture offset (60, 60)
		// with its unmirrored partner cube_r39 on the other side.
		bone3.m_171599_("cube_r36",
				CubeListBuilder.m_171558_().m_171514_(60, 60).m_171480_().m_171488_(-0.5F, 3.5F, -1.5F, 1.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(4.4261F, 1.0F, -3.5747F, 0.0F, 1.2872F, 0.0F));

		// Reuses (60, 61) with cube_r38, so it is mirrored in the same one-box way. Its pivot x of
		// 4.5711 and cube_r38's -3.7658 are ±4.1685 after the shift.
		bone3.m_171599_("cube_r37",
				CubeListBuilder.m_171558_().m_171514_(60, 61).m_171480_().m_171488_(-0.5F, 4.5F, -2.5F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(4.5711F, 1.0F, -3.833F, 0.0F, 1.4748F, 0.0F));

		bone3.m_171599_("cube_r38",
				CubeListBuilder.m_171558_().m_171514_(60, 61).m_171488_(-0.5F, 4.5F, -2.5F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.7658F, 1.0F, -3.833F, 0.0F, -1.4748F, 0.0F));

		bone3.m_171599_("cube_r39",
				CubeListBuilder.m_171558_().m_171514_(60, 60).m_171488_(-0.5F, 3.5F, -1.5F, 1.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.6208F, 1.0F, -3.5747F, 0.0F, -1.2872F, 0.0F));

		bone3.m_171599_("cube_r40",
				CubeListBuilder.m_171558_().m_171514_(60, 58).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 8.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.293F, 1.0F, -3.4877F, 0.0F, -0.8029F, 0.0F));

		// The two back corner bars use texture offset (60, 55) instead of (60, 58), so front and
		// back corners sample different texels.
		bone3.m_171599_("cube_r41",
				CubeListBuilder.m_171558_().m_171514_(60, 55).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 8.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.293F, 1.0F, 4.4877F, 0.0F, 0.8029F, 0.0F));

		bone3.m_171599_("cube_r42",
				CubeListBuilder.m_171558_().m_171514_(60, 55).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 8.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0983F, 1.0F, 4.4877F, 0.0F, -0.8029F, 0.0F));

		bone3.m_171599_("cube_r43",
				CubeListBuilder.m_171558_().m_171514_(60, 62).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.9441F, -0.5908F, 4.4877F, -0.8029F, 0.0F, 1.0603F));

		// Right-hand twin of cube_r25: box x 2..3 against -3..-2, with roll 1.0603 against
		// -1.0603.
		bone3.m_171599_("cube_r44",
				CubeListBuilder.m_171558_().m_171514_(46, 55).m_171488_(2.0F, -0.5F, -3.5F, 1.0F, 1.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.9032F, -2.8732F, 0.0F, 0.0F, 0.0F, 1.0603F));

		bone3.m_171599_("cube_r45",
				CubeListBuilder.m_171558_().m_171514_(56, 62).m_171488_(-1.5F, -0.5F, 0.5F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.8075F, -1.516F, 4.6947F, -1.5708F, 0.0F, 0.24F));

		bone3.m_171599_("cube_r46",
				CubeListBuilder.m_171558_().m_171514_(56, 62).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.6916F, -1.0423F, 4.4877F, -0.8029F, 0.0F, 0.24F));

		// Twin of cube_r26 with the box shifted to -1..2 and the roll sign reversed.
		bone3.m_171599_("cube_r47",
				CubeListBuilder.m_171558_().m_171514_(42, 55).m_171488_(-1.0F, -0.5F, -3.5F, 3.0F, 1.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.2551F, -1.3622F, 0.0F, 0.0F, 0.0F, 0.24F));

		// Back-side copy of cube_r30: same 0.4026 centring, z 4.4877, and the pitch negated.
		bone3.m_171599_("cube_r48",
				CubeListBuilder.m_171558_().m_171514_(58, 62).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.4026F, -1.3786F, 4.4877F, -0.8029F, 0.0F, 0.0F));

		// Texture size passed as 64 by 64; box texture offsets are sized against it, e.g. 3×1×1 at
		// (56, 62) needs 2×(1+3) = 8 columns, ending exactly at u 64.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Since nothing writes part poses here or elsewhere in this class, each part keeps the offset
	 * and rotation fixed in createBodyLayer for every entity.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// The mask is static; no animation.
	}

	/**
	 * Light, overlay and colour tint arrive from the caller and are applied unchanged to every
	 * box.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Drawing Head walks its whole subtree with the pose stack, so every Mask, teeth, bone and
		// bone3 piece is drawn through this one call in its nested pose.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}

/*
 * Builds and draws a fixed, unanimated model from a tree of named parts and textured boxes.
 * createBodyLayer describes the whole tree once, on a 64 by 64 texture. The constructor receives
 * the baked root of that tree and keeps its two top-level children. Rendering draws those two
 * branches with the caller's pose stack, light, overlay and color. All other parts hang below
 * bipedHead, so they move and draw only through it. The pose-update method leaves every part
 * untouched, so parts keep their baked poses unless other code changes the public fields.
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
 * The type parameter only satisfies EntityModel. No method here reads the entity, so one instance
 * can draw the same geometry for any entity type it is handed.
 */
public class Modelvisored_dark<T extends Entity> extends EntityModel<T> {
	/**
	 * The layer id "alrorix:modelvisored_dark" with layer "main" must match wherever
	 * createBodyLayer is registered for this location, or the baked root handed to the constructor
	 * will not be this tree.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelvisored_dark"), "main");
	/**
	 * Top of the decorated branch. Its pose is applied before that of every descendant, so moving
	 * or rotating it carries armorHead and everything beneath.
	 */
	public final ModelPart bipedHead;
	/**
	 * A single plain cube attached straight to the root, next to bipedHead. It is positioned and
	 * drawn on its own, not through bipedHead.
	 */
	public final ModelPart bb_main;

	/**
	 * The root must hold children named exactly "bipedHead" and "bb_main" directly under it, as
	 * createBodyLayer adds them. Deeper parts are not looked up here and are reached only through
	 * bipedHead.
	 */
	public Modelvisored_dark(ModelPart root) {
		this.bipedHead = root.m_171324_("bipedHead");
		this.bb_main = root.m_171324_("bb_main");
	}

	/**
	 * Each child call attaches a named part to the part it is called on, with a list of boxes and
	 * a pose relative to that parent. Poses therefore compose down the tree. Boxes are given as
	 * origin corner plus width, height and depth. Each texture offset applies to the box that
	 * follows it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Root of the mesh. Only bipedHead and bb_main are attached directly here, and those are
		// the two names the constructor looks up.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// An empty part with a zero pose. It draws nothing itself and exists as the attachment
		// point that the public bipedHead field exposes.
		PartDefinition bipedHead = partdefinition.m_171599_("bipedHead", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Moves all descendants by -2 along y. For example, mask ends up at y = -2 + 0.5 - 2.0264
		// = -3.5264 relative to bipedHead.
		PartDefinition armorHead = bipedHead.m_171599_("armorHead", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -2.0F, 0.0F));

		// Shared parent of mask, tusk and tusk2. Its +0.5 y offset applies to those three but not
		// to bone3, ornament or teeth, which attach to armorHead directly.
		PartDefinition mask3 = armorHead.m_171599_("mask3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.5F, 0.0F));

		// The deformation of 0.1 grows every face outward without changing the texture mapping.
		// This 7 by 1 by 1.15 box therefore renders as 7.2 by 1.2 by 1.35.
		PartDefinition mask = mask3.m_171599_("mask", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-3.4706F, -1.3047F, 2.1259F, 7.0F, 1.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.0F, -2.0264F, -7.2314F));

		// Mask_r1 and Mask_r24 form a left-right pair built by hand rather than with the mirror
		// flag. The box x ranges are -4.38 to -0.53 and 0.53 to 4.38, the x offsets are ±0.0006,
		// and the yaw is ±0.2618 rad (about 15°). Each uses its own texture region.
		mask.m_171599_("Mask_r1", CubeListBuilder.m_171558_().m_171514_(16, 21).m_171488_(-4.38F, -2.2918F, 0.6238F, 3.85F, 1.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0006F, -0.0129F, 0.0022F, -0.1309F, 0.2618F, 0.0F));

		// Paired with Mask_r20. The x offset and the y and z rotations change sign while the pitch
		// stays -0.5586, which reflects the piece across the x = 0 plane.
		mask.m_171599_("Mask_r2", CubeListBuilder.m_171558_().m_171514_(21, 26).m_171488_(-0.8625F, -0.5F, -0.5F, 1.725F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.1259F, 0.3624F, 1.3898F, -0.5586F, 0.2595F, -0.1355F));

		mask.m_171599_("Mask_r3", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-2.3447F, -0.5492F, 0.9315F, 1.725F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.035F, 0.2595F, -0.1355F));

		// Uses a deformation of 0, so it renders at its exact 1 by 1 by 1 size, unlike the
		// 0.1-grown pieces around it. Mask_r17 is its reflected partner.
		mask.m_171599_("Mask_r4", CubeListBuilder.m_171558_().m_171514_(18, 34).m_171488_(-3.6163F, -3.0791F, 0.9315F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1231F, 0.2316F, -0.4943F));

		mask.m_171599_("Mask_r5", CubeListBuilder.m_171558_().m_171514_(25, 29).m_171488_(1.6853F, -0.9683F, 3.5323F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.2239F, 0.1942F, -0.0015F, -0.8012F, 0.3931F, 0.3554F));

		mask.m_171599_("Mask_r6", CubeListBuilder.m_171558_().m_171514_(29, 29).m_171488_(-2.6853F, -0.9683F, 3.5323F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.2688F, 0.1942F, -0.0015F, -0.8012F, -0.3931F, -0.3554F));

		mask.m_171599_("Mask_r7", CubeListBuilder.m_171558_().m_171514_(28, 50).m_171488_(-1.4775F, 1.4425F, 3.3823F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.15F, 0.225F, -0.8727F, 0.0F, 0.0F));

		// A negative deformation shrinks the box. Here -0.1 turns 1 by 2 by 1 into 0.8 by 1.8 by
		// 0.8. Mask_r9 mirrors it with the z rotation ±1.1539.
		mask.m_171599_("Mask_r8", CubeListBuilder.m_171558_().m_171514_(5, 28).m_171488_(-0.4815F, -1.511F, -0.4901F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.6317F, 0.5197F, -0.0812F, 0.0537F, 1.1539F));

		mask.m_171599_("Mask_r9", CubeListBuilder.m_171558_().m_171514_(21, 28).m_171488_(-0.5185F, -1.511F, -0.4901F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.6317F, 0.5197F, -0.0812F, -0.0537F, -1.1539F));

		mask.m_171599_("Mask_r10", CubeListBuilder.m_171558_().m_171514_(34, 20).m_171488_(-0.6348F, -0.3631F, -0.5204F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.6317F, 0.5197F, -0.1139F, -0.1084F, -0.7574F));

		// Has a pitch-only rotation and a box centred on x, so it needs no mirrored partner.
		mask.m_171599_("Mask_r11", CubeListBuilder.m_171558_().m_171514_(34, 52).m_171488_(-0.5F, -1.15F, -0.8F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.0018F, -0.1259F, 1.1496F, -0.0698F, 0.0F, 0.0F));

		mask.m_171599_("Mask_r12", CubeListBuilder.m_171558_().m_171514_(37, 54).m_171488_(-0.5F, -0.5F, -0.5625F, 1.0F, 1.0F, 1.125F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.8249F, -2.088F, 1.1215F, -0.1141F, 0.0643F, 0.5112F));

		mask.m_171599_("Mask_r13", CubeListBuilder.m_171558_().m_171514_(36, 50).m_171488_(-1.5F, -0.5F, -0.5625F, 1.0F, 1.0F, 1.125F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.8057F, -2.2266F, 1.1397F, -0.1272F, 0.031F, 0.238F));

		mask.m_171599_("Mask_r14", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(0.5F, -0.5F, -0.5625F, 1.0F, 1.0F, 1.125F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.8057F, -2.2266F, 1.1397F, -0.1272F, -0.031F, -0.238F));

		mask.m_171599_("Mask_r15", CubeListBuilder.m_171558_().m_171514_(38, 52).m_171488_(-0.5F, -0.5F, -0.5625F, 1.0F, 1.0F, 1.125F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.8249F, -2.088F, 1.1215F, -0.1141F, -0.0643F, -0.5112F));

		// Its box spans x from -0.5018 to 0.4982, almost centred, and it is pitched by the same
		// -0.1309 as Mask_r1 and Mask_r24.
		mask.m_171599_("Mask_r16", CubeListBuilder.m_171558_().m_171514_(3, 34).m_171488_(-0.5018F, -2.4988F, 0.2769F, 1.0F, 1.0F, 1.125F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1309F, 0.0F, 0.0F));

		mask.m_171599_("Mask_r17", CubeListBuilder.m_171558_().m_171514_(34, 17).m_171488_(2.6163F, -3.0791F, 0.9315F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1231F, -0.2316F, 0.4943F));

		mask.m_171599_("Mask_r18", CubeListBuilder.m_171558_().m_171514_(7, 24).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-2.7634F, 0.2224F, 1.836F, -0.4631F, 0.2527F, 0.2706F));

		mask.m_171599_("Mask_r19", CubeListBuilder.m_171558_().m_171514_(5, 26).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(2.7634F, 0.2224F, 1.836F, -0.4631F, -0.2527F, -0.2706F));

		mask.m_171599_("Mask_r20", CubeListBuilder.m_171558_().m_171514_(10, 27).m_171488_(-0.8625F, -0.5F, -0.5F, 1.725F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.1259F, 0.3624F, 1.3898F, -0.5586F, -0.2595F, 0.1355F));

		mask.m_171599_("Mask_r21", CubeListBuilder.m_171558_().m_171514_(16, 27).m_171488_(0.6197F, -0.5492F, 0.9315F, 1.725F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.035F, -0.2595F, 0.1355F));

		// Mask_r22 and Mask_r23 roll by ∓0.7854 rad (45°) about z. Their box x origins -1.075 and
		// -0.925 differ by the mirror of a 2-wide box: -1.075..0.925 reflected is -0.925..1.075.
		mask.m_171599_("Mask_r22", CubeListBuilder.m_171558_().m_171514_(28, 52).m_171488_(-1.075F, -1.425F, -0.45F, 2.0F, 2.0F, 1.15F, new CubeDeformation(-0.1F)), PartPose.m_171423_(-1.5544F, -0.8297F, 1.2009F, 0.0F, 0.0F, -0.7854F));

		mask.m_171599_("Mask_r23", CubeListBuilder.m_171558_().m_171514_(28, 55).m_171488_(-0.925F, -1.425F, -0.45F, 2.0F, 2.0F, 1.15F, new CubeDeformation(-0.1F)), PartPose.m_171423_(1.5544F, -0.8297F, 1.2009F, 0.0F, 0.0F, 0.7854F));

		mask.m_171599_("Mask_r24", CubeListBuilder.m_171558_().m_171514_(14, 19).m_171488_(0.53F, -2.2918F, 0.6238F, 3.85F, 1.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.0006F, -0.0129F, 0.0022F, -0.1309F, -0.2618F, 0.0F));

		// Mask_r25 and Mask_r26 share a -0.2182 pitch (about 12.5°) and ±0.2618 yaw. Their x
		// ranges are -4.38..-0.58 and 0.58..4.38.
		mask.m_171599_("Mask_r25", CubeListBuilder.m_171558_().m_171514_(12, 16).m_171488_(-4.38F, -4.5415F, 0.4127F, 3.8F, 2.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2182F, 0.2618F, 0.0F));

		mask.m_171599_("Mask_r26", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(0.58F, -4.5415F, 0.4127F, 3.8F, 2.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2182F, -0.2618F, 0.0F));

		// Carries no boxes of its own. Its five children form one chain, and tusk2 below repeats
		// it reflected: x offset negated and y and z rotations negated.
		PartDefinition tusk = mask3.m_171599_("tusk", CubeListBuilder.m_171558_(), PartPose.m_171423_(3.6884F, -0.1672F, -5.075F, 0.0357F, 0.4262F, 0.0863F));

		// Along cube_r1 to cube_r5 the deformation steps from -0.6 up to -0.2, so the segments
		// render progressively less shrunk. A 2 by 3 by 2 box at -0.6 renders as 0.8 by 1.8 by
		// 0.8. Its texture region at (56,0) spans 2·(2+2) = 8 by 2+3 = 5 pixels, ending at u = 64,
		// the texture's right edge.
		tusk.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-1.3F, 2.85F, -0.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.6F)), PartPose.m_171423_(0.396F, 2.6668F, -0.9857F, -0.2471F, -0.2168F, -2.2768F));

		tusk.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(14, 23).m_171488_(-1.3F, 1.05F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(0.7464F, 0.9047F, -1.1047F, -0.315F, -0.0901F, -1.8401F));

		tusk.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(8, 19).m_171488_(-1.3F, -0.075F, -0.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.m_171423_(0.0749F, 0.079F, -0.8767F, -0.3235F, 0.0503F, -1.4219F));

		tusk.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(23, 16).m_171488_(-1.3F, -1.95F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)), PartPose.m_171423_(0.9625F, 0.4124F, -1.1781F, -0.2788F, 0.1736F, -1.028F));

		tusk.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-1.3F, -2.95F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.6616F, 0.5672F, -1.025F, -0.2346F, 0.2303F, -0.8083F));

		// Reflection of tusk across x = 0. Its children reuse tusk's texture regions with the
		// mirror flag set, rather than taking separate ones.
		PartDefinition tusk2 = mask3.m_171599_("tusk2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.6884F, -0.1672F, -5.075F, 0.0357F, -0.4262F, -0.0863F));

		// The mirror flag flips the texture mapping of the box that follows. The x origin moves
		// from -1.3 to -0.7, so the 2-wide box -1.3..0.7 becomes -0.7..1.3, its reflection. The
		// trailing false clears the flag for any later box on this same builder.
		tusk2.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171480_().m_171488_(-0.7F, 2.85F, -0.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.6F)).m_171555_(false), PartPose.m_171423_(-0.396F, 2.6668F, -0.9857F, -0.2471F, 0.2168F, 2.2768F));

		tusk2.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(14, 23).m_171480_().m_171488_(-0.7F, 1.05F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.5F)).m_171555_(false), PartPose.m_171423_(-0.7464F, 0.9047F, -1.1047F, -0.315F, 0.0901F, 1.8401F));

		tusk2.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(8, 19).m_171480_().m_171488_(-0.7F, -0.075F, -0.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.4F)).m_171555_(false), PartPose.m_171423_(-0.0749F, 0.079F, -0.8767F, -0.3235F, -0.0503F, 1.4219F));

		tusk2.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(23, 16).m_171480_().m_171488_(-0.7F, -1.95F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)).m_171555_(false), PartPose.m_171423_(-0.9625F, 0.4124F, -1.1781F, -0.2788F, -0.1736F, 1.028F));

		tusk2.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171480_().m_171488_(-0.7F, -2.95F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(-0.6616F, 0.5672F, -1.025F, -0.2346F, -0.2303F, 0.8083F));

		// One builder holds two boxes, each preceded by the same texture offset (22,23), so both
		// sample the same texture region. The pivot sits at y = -2 - 6.754 = -8.754 relative to
		// bipedHead.
		PartDefinition bone3 = armorHead.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(22, 23).m_171488_(-0.461F, 5.554F, -0.9987F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 23).m_171488_(-0.461F, 8.079F, -0.9987F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.0018F, -6.754F, -5.0388F));

		// Paired with cube_r17 by hand. The x offset is ±2.6756 and the y and z rotations change
		// sign, and each takes its own texture region, (13,29) and (17,29).
		bone3.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(13, 29).m_171488_(-0.5F, -1.125F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6756F, 6.4783F, 0.0702F, -0.043F, 0.2228F, -0.1924F));

		// Also uses texture offset (22,23), the same as bone3's own boxes, so these pieces share
		// texture pixels. cube_r18 is its reflected partner, at texture (56,5).
		bone3.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(22, 23).m_171488_(-1.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9982F, 6.554F, -0.0862F, 0.0F, 0.2269F, 0.0F));

		// cube_r13 and cube_r14 use box x origins 0 and -1 for a 1-wide box, giving 0..1 and
		// -1..0. Combined with negated x offsets and rotations, they reflect each other without
		// the mirror flag.
		bone3.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 29).m_171488_(0.0F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1422F, 8.1324F, -0.0538F, -0.1693F, -0.1518F, 0.8463F));

		bone3.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(9, 29).m_171488_(-1.0F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1385F, 8.1324F, -0.0538F, -0.1693F, 0.1518F, -0.8463F));

		bone3.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-0.5F, 0.125F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4768F, 7.5244F, -0.0013F, 0.043F, 0.2228F, 0.1924F));

		bone3.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(25, 20).m_171488_(-2.5F, 0.125F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4805F, 7.5244F, -0.0013F, 0.043F, -0.2228F, -0.1924F));

		bone3.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(17, 29).m_171488_(-0.5F, -1.125F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6793F, 6.4783F, 0.0702F, -0.043F, -0.2228F, 0.1924F));

		bone3.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(56, 5).m_171488_(-2.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0018F, 6.554F, -0.0862F, 0.0F, -0.2269F, 0.0F));

		// Uses the same offset as mask but hangs from armorHead, skipping mask3's +0.5. Its pivot
		// is at y = -2 - 2.0264 = -4.0264, half a unit above mask's -3.5264.
		PartDefinition ornament = armorHead.m_171599_("ornament", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -2.0264F, -7.2314F));

		// Holds a four-piece template (Mask_r27 to Mask_r30). The same template is repeated
		// verbatim under bone9, bone10, bone14, bone15 and bone16, so only each parent's pose
		// makes the copies differ.
		PartDefinition bone = ornament.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -2.1773F, 0.8846F));

		// Zero depth makes this a flat plane. Its texture region at (60,57) is 2·(2+0) = 4 by 0+2
		// = 2 pixels, filling u 60 to 64.
		bone.m_171599_("Mask_r27", CubeListBuilder.m_171558_().m_171514_(60, 57).m_171488_(-1.5F, -4.5531F, 0.315F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.6523F, -0.8846F, -0.2182F, 0.0F, 0.0F));

		bone.m_171599_("Mask_r28", CubeListBuilder.m_171558_().m_171514_(47, 51).m_171488_(-1.4982F, 0.4525F, -0.2627F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -2.9625F, 1.2123F, -0.3971F, 0.0F, 0.0F));

		bone.m_171599_("Mask_r29", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171488_(-1.4982F, -1.4842F, -0.0876F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -3.0239F, 1.1578F, -0.5978F, 0.0F, 0.0F));

		// This 2 by 3 by 0 plane maps u 53 to 57 and v 61 to 64, ending exactly at the texture's
		// bottom edge. Any taller box here would sample past the 64-pixel height.
		bone.m_171599_("Mask_r30", CubeListBuilder.m_171558_().m_171514_(53, 61).m_171488_(-1.4982F, -4.4842F, -0.0876F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -3.159F, 0.9675F, -0.7549F, 0.0F, 0.0F));

		// An empty group with a zero pose, so its children's poses are effectively relative to
		// ornament.
		PartDefinition side = ornament.m_171599_("side", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// bone9, bone10 and bone14 share one pivot and differ only in z roll: 0.2443, 0.7112 and
		// 1.1912 rad (about 14°, 40.75° and 68.25°). This fans out identical copies of the
		// template.
		PartDefinition bone9 = side.m_171599_("bone9", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.25F, -2.1773F, 0.8846F, 0.0F, 0.0F, 0.2443F));

		bone9.m_171599_("Mask_r31", CubeListBuilder.m_171558_().m_171514_(60, 57).m_171488_(-1.5F, -4.5531F, 0.315F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.6523F, -0.8846F, -0.2182F, 0.0F, 0.0F));

		bone9.m_171599_("Mask_r32", CubeListBuilder.m_171558_().m_171514_(47, 51).m_171488_(-1.4982F, 0.4525F, -0.2627F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -2.9625F, 1.2123F, -0.3971F, 0.0F, 0.0F));

		bone9.m_171599_("Mask_r33", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171488_(-1.4982F, -1.4842F, -0.0876F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -3.0239F, 1.1578F, -0.5978F, 0.0F, 0.0F));

		bone9.m_171599_("Mask_r34", CubeListBuilder.m_171558_().m_171514_(53, 61).m_171488_(-1.4982F, -4.4842F, -0.0876F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -3.159F, 0.9675F, -0.7549F, 0.0F, 0.0F));

		// Second step of the fan at 0.7112 rad. Apart from the parent roll, the children match
		// bone9's exactly.
		PartDefinition bone10 = side.m_171599_("bone10", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.25F, -2.1773F, 0.8846F, 0.0F, 0.0F, 0.7112F));

		bone10.m_171599_("Mask_r35", CubeListBuilder.m_171558_().m_171514_(60, 57).m_171488_(-1.5F, -4.5531F, 0.315F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.6523F, -0.8846F, -0.2182F, 0.0F, 0.0F));

		bone10.m_171599_("Mask_r36", CubeListBuilder.m_171558_().m_171514_(47, 51).m_171488_(-1.4982F, 0.4525F, -0.2627F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -2.9625F, 1.2123F, -0.3971F, 0.0F, 0.0F));

		bone10.m_171599_("Mask_r37", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171488_(-1.4982F, -1.4842F, -0.0876F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -3.0239F, 1.1578F, -0.5978F, 0.0F, 0.0F));

		bone10.m_171599_("Mask_r38", CubeListBuilder.m_171558_().m_171514_(53, 61).m_171488_(-1.4982F, -4.4842F, -0.0876F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -3.159F, 0.9675F, -0.7549F, 0.0F, 0.0F));

		// Third step of the fan at 1.1912 rad, with the same pivot as bone9 and bone10.
		PartDefinition bone14 = side.m_171599_("bone14", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.25F, -2.1773F, 0.8846F, 0.0F, 0.0F, 1.1912F));

		bone14.m_171599_("Mask_r39", CubeListBuilder.m_171558_().m_171514_(60, 57).m_171488_(-1.5F, -4.5531F, 0.315F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.6523F, -0.8846F, -0.2182F, 0.0F, 0.0F));

		bone14.m_171599_("Mask_r40", CubeListBuilder.m_171558_().m_171514_(47, 51).m_171488_(-1.4982F, 0.4525F, -0.2627F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -2.9625F, 1.2123F, -0.3971F, 0.0F, 0.0F));

		bone14.m_171599_("Mask_r41", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171488_(-1.4982F, -1.4842F, -0.0876F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -3.0239F, 1.1578F, -0.5978F, 0.0F, 0.0F));

		bone14.m_171599_("Mask_r42", CubeListBuilder.m_171558_().m_171514_(53, 61).m_171488_(-1.4982F, -4.4842F, -0.0876F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -3.159F, 0.9675F, -0.7549F, 0.0F, 0.0F));

		// bone15 and bone16 move to a different pivot (1.525, -1.1273, 1.0096) and add small x and
		// y tilts. They continue the fan at 1.4443 and 1.9111 rad (about 82.75° and 109.5°).
		PartDefinition bone15 = side.m_171599_("bone15", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.525F, -1.1273F, 1.0096F, 0.013F, 0.0017F, 1.4443F));

		bone15.m_171599_("Mask_r43", CubeListBuilder.m_171558_().m_171514_(60, 57).m_171488_(-1.5F, -4.5531F, 0.315F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.6523F, -0.8846F, -0.2182F, 0.0F, 0.0F));

		bone15.m_171599_("Mask_r44", CubeListBuilder.m_171558_().m_171514_(47, 51).m_171488_(-1.4982F, 0.4525F, -0.2627F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -2.9625F, 1.2123F, -0.3971F, 0.0F, 0.0F));

		bone15.m_171599_("Mask_r45", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171488_(-1.4982F, -1.4842F, -0.0876F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -3.0239F, 1.1578F, -0.5978F, 0.0F, 0.0F));

		bone15.m_171599_("Mask_r46", CubeListBuilder.m_171558_().m_171514_(53, 61).m_171488_(-1.4982F, -4.4842F, -0.0876F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -3.159F, 0.9675F, -0.7549F, 0.0F, 0.0F));

		// Last copy on this side, rolled 1.9111 rad. Its x and y tilts 0.0124 and -0.0043 differ
		// slightly from bone15's.
		PartDefinition bone16 = side.m_171599_("bone16", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.525F, -1.1273F, 1.0096F, 0.0124F, -0.0043F, 1.9111F));

		bone16.m_171599_("Mask_r47", CubeListBuilder.m_171558_().m_171514_(60, 57).m_171488_(-1.5F, -4.5531F, 0.315F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.6523F, -0.8846F, -0.2182F, 0.0F, 0.0F));

		bone16.m_171599_("Mask_r48", CubeListBuilder.m_171558_().m_171514_(47, 51).m_171488_(-1.4982F, 0.4525F, -0.2627F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -2.9625F, 1.2123F, -0.3971F, 0.0F, 0.0F));

		bone16.m_171599_("Mask_r49", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171488_(-1.4982F, -1.4842F, -0.0876F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -3.0239F, 1.1578F, -0.5978F, 0.0F, 0.0F));

		bone16.m_171599_("Mask_r50", CubeListBuilder.m_171558_().m_171514_(53, 61).m_171488_(-1.4982F, -4.4842F, -0.0876F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4982F, -3.159F, 0.9675F, -0.7549F, 0.0F, 0.0F));

		// Reflection of side. Each parent below negates x, the y tilt and the z roll of its
		// counterpart in side: bone17 pairs with bone9 and so on through bone21 with bone16.
		PartDefinition side2 = ornament.m_171599_("side2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition bone17 = side2.m_171599_("bone17", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.25F, -2.1773F, 0.8846F, 0.0F, 0.0F, -0.2443F));

		// Mirrored copy of the template piece. The x origin -1.5 becomes -0.5, so -1.5..0.5 flips
		// to -0.5..1.5, and the pose x 0.5 becomes -0.5. The texture region is reused with the
		// mirror flag.
		bone17.m_171599_("Mask_r51", CubeListBuilder.m_171558_().m_171514_(60, 57).m_171480_().m_171488_(-0.5F, -4.5531F, 0.315F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.6523F, -0.8846F, -0.2182F, 0.0F, 0.0F));

		// The same reflection with origin -1.4982 turned into -0.5018: -1.4982..0.5018 becomes
		// -0.5018..1.4982.
		bone17.m_171599_("Mask_r52", CubeListBuilder.m_171558_().m_171514_(47, 51).m_171480_().m_171488_(-0.5018F, 0.4525F, -0.2627F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -2.9625F, 1.2123F, -0.3971F, 0.0F, 0.0F));

		bone17.m_171599_("Mask_r53", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171480_().m_171488_(-0.5018F, -1.4842F, -0.0876F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -3.0239F, 1.1578F, -0.5978F, 0.0F, 0.0F));

		bone17.m_171599_("Mask_r54", CubeListBuilder.m_171558_().m_171514_(53, 61).m_171480_().m_171488_(-0.5018F, -4.4842F, -0.0876F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -3.159F, 0.9675F, -0.7549F, 0.0F, 0.0F));

		// Mirror of bone10, with roll -0.7112.
		PartDefinition bone18 = side2.m_171599_("bone18", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.25F, -2.1773F, 0.8846F, 0.0F, 0.0F, -0.7112F));

		bone18.m_171599_("Mask_r55", CubeListBuilder.m_171558_().m_171514_(60, 57).m_171480_().m_171488_(-0.5F, -4.5531F, 0.315F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.6523F, -0.8846F, -0.2182F, 0.0F, 0.0F));

		bone18.m_171599_("Mask_r56", CubeListBuilder.m_171558_().m_171514_(47, 51).m_171480_().m_171488_(-0.5018F, 0.4525F, -0.2627F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -2.9625F, 1.2123F, -0.3971F, 0.0F, 0.0F));

		bone18.m_171599_("Mask_r57", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171480_().m_171488_(-0.5018F, -1.4842F, -0.0876F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -3.0239F, 1.1578F, -0.5978F, 0.0F, 0.0F));

		bone18.m_171599_("Mask_r58", CubeListBuilder.m_171558_().m_171514_(53, 61).m_171480_().m_171488_(-0.5018F, -4.4842F, -0.0876F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -3.159F, 0.9675F, -0.7549F, 0.0F, 0.0F));

		// Mirror of bone14, with roll -1.1912.
		PartDefinition bone19 = side2.m_171599_("bone19", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.25F, -2.1773F, 0.8846F, 0.0F, 0.0F, -1.1912F));

		bone19.m_171599_("Mask_r59", CubeListBuilder.m_171558_().m_171514_(60, 57).m_171480_().m_171488_(-0.5F, -4.5531F, 0.315F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.6523F, -0.8846F, -0.2182F, 0.0F, 0.0F));

		bone19.m_171599_("Mask_r60", CubeListBuilder.m_171558_().m_171514_(47, 51).m_171480_().m_171488_(-0.5018F, 0.4525F, -0.2627F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -2.9625F, 1.2123F, -0.3971F, 0.0F, 0.0F));

		bone19.m_171599_("Mask_r61", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171480_().m_171488_(-0.5018F, -1.4842F, -0.0876F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -3.0239F, 1.1578F, -0.5978F, 0.0F, 0.0F));

		bone19.m_171599_("Mask_r62", CubeListBuilder.m_171558_().m_171514_(53, 61).m_171480_().m_171488_(-0.5018F, -4.4842F, -0.0876F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -3.159F, 0.9675F, -0.7549F, 0.0F, 0.0F));

		// Mirror of bone15, with pivot x -1.525, y tilt -0.0017 and roll -1.4443.
		PartDefinition bone20 = side2.m_171599_("bone20", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.525F, -1.1273F, 1.0096F, 0.013F, -0.0017F, -1.4443F));

		bone20.m_171599_("Mask_r63", CubeListBuilder.m_171558_().m_171514_(60, 57).m_171480_().m_171488_(-0.5F, -4.5531F, 0.315F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.6523F, -0.8846F, -0.2182F, 0.0F, 0.0F));

		bone20.m_171599_("Mask_r64", CubeListBuilder.m_171558_().m_171514_(47, 51).m_171480_().m_171488_(-0.5018F, 0.4525F, -0.2627F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -2.9625F, 1.2123F, -0.3971F, 0.0F, 0.0F));

		bone20.m_171599_("Mask_r65", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171480_().m_171488_(-0.5018F, -1.4842F, -0.0876F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -3.0239F, 1.1578F, -0.5978F, 0.0F, 0.0F));

		bone20.m_171599_("Mask_r66", CubeListBuilder.m_171558_().m_171514_(53, 61).m_171480_().m_171488_(-0.5018F, -4.4842F, -0.0876F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -3.159F, 0.9675F, -0.7549F, 0.0F, 0.0F));

		// Mirror of bone16, with y tilt 0.0043 and roll -1.9111.
		PartDefinition bone21 = side2.m_171599_("bone21", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.525F, -1.1273F, 1.0096F, 0.0124F, 0.0043F, -1.9111F));

		bone21.m_171599_("Mask_r67", CubeListBuilder.m_171558_().m_171514_(60, 57).m_171480_().m_171488_(-0.5F, -4.5531F, 0.315F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.6523F, -0.8846F, -0.2182F, 0.0F, 0.0F));

		bone21.m_171599_("Mask_r68", CubeListBuilder.m_171558_().m_171514_(47, 51).m_171480_().m_171488_(-0.5018F, 0.4525F, -0.2627F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -2.9625F, 1.2123F, -0.3971F, 0.0F, 0.0F));

		bone21.m_171599_("Mask_r69", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171480_().m_171488_(-0.5018F, -1.4842F, -0.0876F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -3.0239F, 1.1578F, -0.5978F, 0.0F, 0.0F));

		bone21.m_171599_("Mask_r70", CubeListBuilder.m_171558_().m_171514_(53, 61).m_171480_().m_171488_(-0.5018F, -4.4842F, -0.0876F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4982F, -3.159F, 0.9675F, -0.7549F, 0.0F, 0.0F));

		// The large y offset is cancelled by large opposite offsets further down. Via bone13 and
		// cube_r19, the pivot height is 26.725 + 10.9159 - 0.725 = 36.9159. Via bone2 and cube_r23
		// it is 26.725 - 25.9102 + 36.1011 = 36.9159, the same, because bone2 rotates only about
		// y, which leaves heights unchanged. Boxes starting at y -38.1875 then bring the geometry
		// back up.
		PartDefinition teeth = armorHead.m_171599_("teeth", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 26.725F, 0.0F));

		// bone13 and bone7 are a reflected pair at x ±1.0886. bone7's children use the mirror
		// flag, and their rotations and x offsets change sign.
		PartDefinition bone13 = teeth.m_171599_("bone13", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0886F, 10.9159F, 5.6652F));

		// The box origin -38.1875 lies far from its pivot. Changing this or the parent offsets
		// alone moves the piece by tens of units, so they must be changed together.
		bone13.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(11, 32).m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, 1.0021F, 0.4416F));

		// Its pose of (-3.0996, -37.8399, -11.0769) pulls this second piece back near bone13's
		// origin. Its rotation is the negated x and z of cube_r19's.
		bone13.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(20, 31).m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-3.0996F, -37.8399F, -11.0769F, -0.6055F, 1.0021F, -0.4416F));

		PartDefinition bone7 = teeth.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0886F, 10.9159F, 5.6652F));

		bone7.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(11, 32).m_171480_().m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, -1.0021F, -0.4416F));

		bone7.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(20, 31).m_171480_().m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(3.0996F, -37.8399F, -11.0769F, -0.6055F, -1.0021F, 0.4416F));

		// bone2 and bone8 yaw by ±0.1833 rad. Their children reuse bone13's texture regions but
		// swap the pose pattern: the large offset sits on the first child instead of the second.
		PartDefinition bone2 = teeth.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.5417F, -25.9102F, -5.1922F, 0.0F, 0.1833F, 0.0F));

		bone2.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(11, 32).m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(2.9553F, 36.1011F, 11.2574F, 0.6055F, 1.0021F, 0.4416F));

		bone2.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(20, 31).m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-0.1443F, -1.0138F, -0.0445F, -0.6055F, 1.0021F, -0.4416F));

		PartDefinition bone8 = teeth.m_171599_("bone8", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.5417F, -25.9102F, -5.1922F, 0.0F, -0.1833F, 0.0F));

		bone8.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(11, 32).m_171480_().m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(-2.9553F, 36.1011F, 11.2574F, 0.6055F, -1.0021F, -0.4416F));

		bone8.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(20, 31).m_171480_().m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(0.1443F, -1.0138F, -0.0445F, -0.6055F, -1.0021F, 0.4416F));

		// Same child poses as bone2 and bone8, with a smaller yaw of ±0.0742 and z -5.4672. It
		// draws from its own texture regions, (15,32) and (31,15).
		PartDefinition bone12 = teeth.m_171599_("bone12", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.2417F, -25.9102F, -5.4672F, 0.0F, -0.0742F, 0.0F));

		bone12.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(15, 32).m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(2.9553F, 36.1011F, 11.2574F, 0.6055F, 1.0021F, 0.4416F));

		bone12.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(31, 15).m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-0.1443F, -1.0138F, -0.0445F, -0.6055F, 1.0021F, -0.4416F));

		PartDefinition bone6 = teeth.m_171599_("bone6", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.2417F, -25.9102F, -5.4672F, 0.0F, 0.0742F, 0.0F));

		bone6.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(15, 32).m_171480_().m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(-2.9553F, 36.1011F, 11.2574F, 0.6055F, -1.0021F, -0.4416F));

		bone6.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(31, 15).m_171480_().m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(0.1443F, -1.0138F, -0.0445F, -0.6055F, -1.0021F, 0.4416F));

		// Same child poses as bone13 and bone7, at x ±2.4136 and z 5.3902, with texture regions
		// (32,27) and (34,55).
		PartDefinition bone11 = teeth.m_171599_("bone11", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.4136F, 10.9159F, 5.3902F));

		bone11.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(32, 27).m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, 1.0021F, 0.4416F));

		bone11.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(34, 55).m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-3.0996F, -37.8399F, -11.0769F, -0.6055F, 1.0021F, -0.4416F));

		// Reflection of bone11, using the mirror flag and the 0.25-shifted box x origins (-0.375
		// vs -0.625, -0.475 vs -0.525) that a 1-wide mirrored box needs.
		PartDefinition bone4 = teeth.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.4136F, 10.9159F, 5.3902F));

		bone4.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(32, 27).m_171480_().m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, -1.0021F, -0.4416F));

		bone4.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(34, 55).m_171480_().m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(3.0996F, -37.8399F, -11.0769F, -0.6055F, -1.0021F, 0.4416F));

		// Near the centre line, with small tilts on all three axes. Its children are the mirrored
		// ones, with bone11's texture regions and bone8's child poses.
		PartDefinition bone5 = teeth.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.0083F, -25.9102F, -5.7672F, 0.0147F, 0.2964F, -0.0065F));

		bone5.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(32, 27).m_171480_().m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(-2.9553F, 36.1011F, 11.2574F, 0.6055F, -1.0021F, -0.4416F));

		bone5.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(34, 55).m_171480_().m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)).m_171555_(false), PartPose.m_171423_(0.1443F, -1.0138F, -0.0445F, -0.6055F, -1.0021F, 0.4416F));

		// The box spans y -32 to -24, and the +24 offset puts it at y -8 to 0 in root space, with
		// x and z -4 to 4. Its texture region at (0,0) is 2·(8+8) = 32 by 8+8 = 16 pixels.
		partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -32.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// Every texture offset above is in pixels of this 64 by 64 texture. Changing the size
		// rescales all mappings and breaks the regions that end exactly at u or v 64.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * All arguments are ignored. Nothing here resets part poses, so a pose written into the public
	 * fields by other code stays in place across frames.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, nothing to animate
	}

	/**
	 * Draws the model in two passes with identical light, overlay and color. Each part draws its
	 * own boxes and then its children under its accumulated pose, so the whole decorated tree
	 * comes from the first call.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bipedHead.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// Drawn after bipedHead into the same consumer. Swapping the two calls changes only the
		// order in which vertices are emitted.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

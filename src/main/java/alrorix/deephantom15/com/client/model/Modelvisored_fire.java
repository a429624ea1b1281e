/*
 * Defines a model as a tree of named parts and boxes, and draws it. createBodyLayer builds the
 * whole tree under a part named "bipedHead" and returns it as a layer definition with the sizes 64
 * and 64. The constructor takes a root part and keeps its "bipedHead" child, and m_7695_ draws
 * only that child, below which every other part sits. The nesting runs armorHead, then mask3, and
 * under mask3 sit the mask with its two horn groups, the teeth group of nine bones, and bone2.
 * Many children come in mirror pairs whose x values and two of their three angles flip sign.
 * m_6973_ is empty, so nothing in this class moves a part after it is built.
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
 * The type parameter only narrows which entities the model accepts. No method here reads the
 * entity, so every entity of type T gets the same geometry.
 */
public class Modelvisored_fire<T extends Entity> extends EntityModel<T> {
	/**
	 * Constant key for this layer: namespace "alrorix", path "modelvisored_fire", layer name
	 * "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelvisored_fire"), "main");
	/**
	 * Handle to the top of the part tree. It is final and set once in the constructor, and it is
	 * the only part the class keeps.
	 */
	public final ModelPart bipedHead;

	/**
	 * The root has to come from the tree built in createBodyLayer. The looked-up string must match
	 * the name given at the top of that tree, or this part is not found.
	 */
	public Modelvisored_fire(ModelPart root) {
		this.bipedHead = root.m_171324_("bipedHead");
	}

	/**
	 * Static and stateless, so each call builds a fresh, independent tree. Each m_171599_ call
	 * attaches a named child to the part it is called on and returns that child's definition,
	 * which later calls use as a parent. The three-value PartPose calls set only an offset, and
	 * the six-value calls add three angles. Positions add up along the chain of parents.
	 */
	public static LayerDefinition createBodyLayer() {
		// Every part below hangs from the root definition taken from this mesh, so the mesh must
		// exist before any child is added.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The top part is placed at the origin with no boxes of its own. This name is the one the
		// constructor looks up.
		PartDefinition bipedHead = partdefinition.m_171599_("bipedHead", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Shifts the whole armour tree up by 2 relative to bipedHead, and every offset below is
		// measured from this point.
		PartDefinition armorHead = bipedHead.m_171599_("armorHead", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -2.0F, 0.0F));

		// Mirror of cube_r7: the x position -2.6775 against 2.6775, with the second and third
		// angles negated (0.2228 and -0.1924 against -0.2228 and 0.1924).
		armorHead.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(12, 25).m_171488_(-0.5F, -1.125F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6775F, -0.2757F, -4.9686F, -0.043F, 0.2228F, -0.1924F));

		// Mirror of cube_r8. The box spans x -1 to 2 and cube_r8 spans -2 to 1, both 3 wide,
		// placed at x -2 and 2 with opposite middle angles.
		armorHead.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 3).m_171488_(-1.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -0.2F, -5.125F, 0.0F, 0.2269F, 0.0F));

		// cube_r3 and cube_r4 mirror each other. The x positions are ±2.1404 and the second and
		// third angles flip sign, so the pair stays symmetric about x = 0.
		armorHead.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(4, 25).m_171488_(0.0F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1404F, 1.3784F, -5.0926F, -0.1693F, -0.1518F, 0.8463F));

		armorHead.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(8, 25).m_171488_(-1.0F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1404F, 1.3784F, -5.0926F, -0.1693F, 0.1518F, -0.8463F));

		// cube_r5 and cube_r6 mirror each other. Their boxes run from -0.5 to 1.5 and from -1.5 to
		// 0.5, which are reflections of one another across the part origin.
		armorHead.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(6, 23).m_171488_(-0.5F, 0.125F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4786F, 0.7705F, -5.0402F, 0.043F, 0.2228F, 0.1924F));

		armorHead.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(12, 23).m_171488_(-1.5F, 0.125F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4786F, 0.7705F, -5.0402F, 0.043F, -0.2228F, -0.1924F));

		armorHead.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(16, 26).m_171488_(-0.5F, -1.125F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6775F, -0.2757F, -4.9686F, -0.043F, -0.2228F, 0.1924F));

		armorHead.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -0.2F, -5.125F, 0.0F, -0.2269F, 0.0F));

		// An empty group at zero offset that gathers the mask, the teeth and bone2 under one
		// parent, so they share armorHead's placement.
		PartDefinition mask3 = armorHead.m_171599_("mask3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// A box with depth 0.0 is a flat 6 by 2 plane. The part also serves as the parent of all
		// Mask_r parts and of both horn groups.
		PartDefinition mask = mask3.m_171599_("mask", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-3.0F, -1.425F, 2.875F, 6.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0264F, -7.2314F));

		// Mask_r1 and Mask_r2 mirror each other. The boxes span x 0.0093 to 3.8593 and -3.8593 to
		// -0.0093, and the second and third angles flip sign. The 0.1 deformation grows each box
		// evenly on every side.
		mask.m_171599_("Mask_r1", CubeListBuilder.m_171558_().m_171514_(19, 20).m_171488_(0.0093F, -0.4323F, -1.0889F, 3.85F, 1.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -1.6329F, 1.6865F, 0.2474F, -0.244F, -0.0957F));

		mask.m_171599_("Mask_r2", CubeListBuilder.m_171558_().m_171514_(10, 19).m_171488_(-3.8593F, -0.4323F, -1.0889F, 3.85F, 1.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -1.6329F, 1.6865F, 0.2474F, 0.244F, 0.0957F));

		// Pairs with Mask_r21. The positions and the middle angle flip sign, and the boxes span x
		// -4.38 to -0.53 and 0.53 to 4.38.
		mask.m_171599_("Mask_r3", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-4.38F, -2.2918F, 0.6238F, 3.85F, 1.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0006F, -0.0129F, 0.0022F, -0.1309F, 0.2618F, 0.0F));

		mask.m_171599_("Mask_r4", CubeListBuilder.m_171558_().m_171514_(24, 4).m_171488_(-0.8625F, -0.5F, -0.5F, 1.725F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.1259F, 0.3624F, 1.3898F, -0.5586F, 0.2595F, -0.1355F));

		mask.m_171599_("Mask_r5", CubeListBuilder.m_171558_().m_171514_(19, 22).m_171488_(-1.225F, -0.5F, -0.5F, 2.225F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-2.7634F, 0.2224F, 1.836F, -0.4631F, 0.2527F, 0.2706F));

		// Several Mask_r parts sit at a zero offset and carry their placement in the box corner
		// instead, so only the angles move them relative to mask.
		mask.m_171599_("Mask_r6", CubeListBuilder.m_171558_().m_171514_(24, 6).m_171488_(-2.3447F, -0.5492F, 0.9315F, 1.725F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.035F, 0.2595F, -0.1355F));

		// Unlike most mask parts this one and Mask_r16 use a zero deformation, so they keep their
		// exact 1 by 1 by 1 size.
		mask.m_171599_("Mask_r7", CubeListBuilder.m_171558_().m_171514_(16, 32).m_171488_(-3.6163F, -3.0791F, 0.9315F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1231F, 0.2316F, -0.4943F));

		mask.m_171599_("Mask_r8", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-4.1478F, 0.3444F, 0.9315F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0692F, 0.2527F, 0.2706F));

		mask.m_171599_("Mask_r9", CubeListBuilder.m_171558_().m_171514_(20, 26).m_171488_(1.6853F, -0.9683F, 3.5323F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.2239F, 0.5942F, -0.0015F, -0.8012F, 0.3931F, 0.3554F));

		mask.m_171599_("Mask_r10", CubeListBuilder.m_171558_().m_171514_(24, 26).m_171488_(-2.6853F, -0.9683F, 3.5323F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.2688F, 0.5942F, -0.0015F, -0.8012F, -0.3931F, -0.3554F));

		mask.m_171599_("Mask_r11", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-1.4775F, 1.4425F, 3.3823F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.55F, 0.225F, -0.8727F, 0.0F, 0.0F));

		mask.m_171599_("Mask_r12", CubeListBuilder.m_171558_().m_171514_(32, 10).m_171488_(-0.5F, -0.6F, -0.5F, 1.0F, 1.2F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.0018F, 0.6007F, 1.3056F, 0.48F, 0.0F, 0.0F));

		// The negative deformation shrinks this box by 0.1 on each side, making it slightly
		// smaller than its stated 1 by 1 by 1.
		mask.m_171599_("Mask_r13", CubeListBuilder.m_171558_().m_171514_(33, 5).m_171488_(-0.525F, 0.475F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(-0.6589F, 0.1165F, 0.7438F, -0.2538F, -0.2359F, -0.7334F));

		mask.m_171599_("Mask_r14", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(-0.5F, -1.0F, -0.6F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.0018F, -0.1259F, 1.1496F, -0.3447F, 0.0F, 0.0F));

		mask.m_171599_("Mask_r15", CubeListBuilder.m_171558_().m_171514_(32, 8).m_171488_(-0.5018F, -2.2988F, 0.7019F, 1.0F, 1.0F, 1.125F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1309F, 0.0F, 0.0F));

		mask.m_171599_("Mask_r16", CubeListBuilder.m_171558_().m_171514_(20, 32).m_171488_(2.6163F, -3.0791F, 0.9315F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1231F, -0.2316F, 0.4943F));

		mask.m_171599_("Mask_r17", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-1.0F, -0.5F, -0.5F, 2.225F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(2.7634F, 0.2224F, 1.836F, -0.4631F, -0.2527F, -0.2706F));

		mask.m_171599_("Mask_r18", CubeListBuilder.m_171558_().m_171514_(24, 2).m_171488_(2.1478F, 0.3444F, 0.9315F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0692F, -0.2527F, -0.2706F));

		mask.m_171599_("Mask_r19", CubeListBuilder.m_171558_().m_171514_(17, 24).m_171488_(-0.8625F, -0.5F, -0.5F, 1.725F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.1259F, 0.3624F, 1.3898F, -0.5586F, -0.2595F, 0.1355F));

		mask.m_171599_("Mask_r20", CubeListBuilder.m_171558_().m_171514_(23, 24).m_171488_(0.6197F, -0.5492F, 0.9315F, 1.725F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.035F, -0.2595F, 0.1355F));

		mask.m_171599_("Mask_r21", CubeListBuilder.m_171558_().m_171514_(10, 21).m_171488_(0.53F, -2.2918F, 0.6238F, 3.85F, 1.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.0006F, -0.0129F, 0.0022F, -0.1309F, -0.2618F, 0.0F));

		// Two boxes are chained on one builder, so both belong to the same part and turn together
		// under its single pose. Mask_r23 mirrors both of them.
		mask.m_171599_("Mask_r22", CubeListBuilder.m_171558_().m_171514_(21, 18).m_171488_(-3.5314F, -5.39F, 0.5627F, 2.6F, 1.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(12, 16).m_171488_(-4.38F, -4.5415F, 0.4127F, 3.8F, 2.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2182F, 0.2618F, 0.0F));

		mask.m_171599_("Mask_r23", CubeListBuilder.m_171558_().m_171514_(22, 16).m_171488_(0.9314F, -5.39F, 0.5627F, 2.6F, 1.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(0, 18).m_171488_(0.58F, -4.5415F, 0.4127F, 3.8F, 2.0F, 1.15F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2182F, -0.2618F, 0.0F));

		mask.m_171599_("Mask_r24", CubeListBuilder.m_171558_().m_171514_(32, 12).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.0018F, -4.7276F, 2.1926F, -0.4625F, 0.0F, 0.0F));

		mask.m_171599_("Mask_r25", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-0.5018F, -4.5531F, 0.49F, 1.0F, 2.0F, 1.125F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2182F, 0.0F, 0.0F));

		mask.m_171599_("Mask_r26", CubeListBuilder.m_171558_().m_171514_(27, 32).m_171488_(5.3498F, -1.2142F, 0.5627F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0373F, -0.3372F, -0.8206F));

		mask.m_171599_("Mask_r27", CubeListBuilder.m_171558_().m_171514_(33, 2).m_171488_(-6.3498F, -1.2142F, 0.5627F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0373F, 0.3372F, 0.8206F));

		// Empty group at zero offset that only bundles horn_r1 and horn_r2. horn2 does the same
		// for their mirrors.
		PartDefinition horn = mask.m_171599_("horn", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		horn.m_171599_("horn_r1", CubeListBuilder.m_171558_().m_171514_(31, 27).m_171488_(1.58F, -3.8165F, -0.3623F, 1.0F, 1.0F, 1.15F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2182F, -0.2618F, 0.0F));

		// A deformation of -0.2 narrows this box more than horn_r1's -0.1.
		horn.m_171599_("horn_r2", CubeListBuilder.m_171558_().m_171514_(31, 15).m_171488_(-0.5F, -0.65F, -0.35F, 1.0F, 1.0F, 1.15F, new CubeDeformation(-0.2F)), PartPose.m_171423_(2.0222F, -3.4082F, 0.4893F, -0.5716F, -0.2618F, 0.0F));

		// Mirror group of horn. horn_r3 and horn_r4 take the negated x values and the negated
		// middle angles of horn_r1 and horn_r2.
		PartDefinition horn2 = mask.m_171599_("horn2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		horn2.m_171599_("horn_r3", CubeListBuilder.m_171558_().m_171514_(31, 20).m_171488_(-2.58F, -3.8165F, -0.3623F, 1.0F, 1.0F, 1.15F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2182F, 0.2618F, 0.0F));

		horn2.m_171599_("horn_r4", CubeListBuilder.m_171558_().m_171514_(30, 6).m_171488_(-0.5F, -0.65F, -0.35F, 1.0F, 1.0F, 1.15F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-2.0222F, -3.4082F, 0.4893F, -0.5716F, 0.2618F, 0.0F));

		// The large offset here is largely cancelled further down. For bone7's cube_r9, the
		// offsets alone sum to 26.725 + 10.9159 - 0.725 = 36.9159, against a box corner at y
		// -38.1875. That puts the box's start about 1.27 above mask3's origin before any rotation.
		PartDefinition teeth = mask3.m_171599_("teeth", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 26.725F, 0.0F));

		// bone7 and bone14 are mirrors. x is -0.5386 against 0.5386, the box x starts at -0.375
		// against -0.625 (reflections of a 1-wide span), and the second and third angles flip
		// sign. bone8/bone13, bone9/bone12 and bone10/bone11 repeat this at larger x.
		PartDefinition bone7 = teeth.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5386F, 10.9159F, 5.8402F));

		bone7.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, -1.0021F, -0.4416F));

		// Each bone's second cube cancels the offsets the other way. Here 26.725 + 10.9159 -
		// 37.8399 = -0.199, so this box ends up near mask3's origin in height.
		bone7.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(30, 3).m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(3.0996F, -37.8399F, -11.0769F, -0.6055F, -1.0021F, 0.4416F));

		PartDefinition bone14 = teeth.m_171599_("bone14", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5386F, 10.9159F, 5.8402F));

		bone14.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(29, 17).m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, 1.0021F, 0.4416F));

		bone14.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(20, 29).m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-3.0996F, -37.8399F, -11.0769F, -0.6055F, 1.0021F, -0.4416F));

		PartDefinition bone8 = teeth.m_171599_("bone8", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0886F, 10.9159F, 5.6652F));

		bone8.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(30, 30).m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, -1.0021F, -0.4416F));

		bone8.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(16, 29).m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(3.0996F, -37.8399F, -11.0769F, -0.6055F, -1.0021F, 0.4416F));

		PartDefinition bone13 = teeth.m_171599_("bone13", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0886F, 10.9159F, 5.6652F));

		bone13.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(24, 30).m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, 1.0021F, 0.4416F));

		bone13.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(27, 28).m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-3.0996F, -37.8399F, -11.0769F, -0.6055F, 1.0021F, -0.4416F));

		PartDefinition bone9 = teeth.m_171599_("bone9", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.7136F, 10.9159F, 5.4902F));

		bone9.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(4, 31).m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, -1.0021F, -0.4416F));

		bone9.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(28, 25).m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(3.0996F, -37.8399F, -11.0769F, -0.6055F, -1.0021F, 0.4416F));

		PartDefinition bone12 = teeth.m_171599_("bone12", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.7136F, 10.9159F, 5.4902F));

		bone12.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, 1.0021F, 0.4416F));

		bone12.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(28, 21).m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-3.0996F, -37.8399F, -11.0769F, -0.6055F, 1.0021F, -0.4416F));

		PartDefinition bone10 = teeth.m_171599_("bone10", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.4136F, 10.9159F, 5.2152F));

		bone10.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(12, 31).m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, -1.0021F, -0.4416F));

		bone10.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(12, 28).m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(3.0996F, -37.8399F, -11.0769F, -0.6055F, -1.0021F, 0.4416F));

		// The only bone with a rotated pose. Its cubes' offsets keep the same sums as the other
		// bones: 26.725 - 25.9102 + 36.1011 = 36.9159 for cube_r23 and 26.725 - 25.9102 - 1.0138 =
		// -0.199 for cube_r24. The bone's own angles still turn both boxes differently from their
		// siblings.
		PartDefinition bone15 = teeth.m_171599_("bone15", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.0833F, -25.9102F, -5.9672F, -0.0107F, 0.266F, -0.0407F));

		bone15.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(31, 23).m_171488_(-0.375F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-2.9553F, 36.1011F, 11.2574F, 0.6055F, -1.0021F, -0.4416F));

		bone15.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(8, 28).m_171488_(-0.475F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.1443F, -1.0138F, -0.0445F, -0.6055F, -1.0021F, 0.4416F));

		PartDefinition bone11 = teeth.m_171599_("bone11", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.4136F, 10.9159F, 5.2152F));

		bone11.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(8, 31).m_171488_(-0.625F, -38.1875F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, -0.725F, 0.225F, 0.6055F, 1.0021F, 0.4416F));

		bone11.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(4, 28).m_171488_(-0.525F, -0.6125F, -0.3F, 1.0F, 1.825F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-3.0996F, -37.8399F, -11.0769F, -0.6055F, 1.0021F, -0.4416F));

		// This child gets an empty box list, so it holds a position but adds no geometry.
		mask3.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.4026F, -5.9144F, -0.5F));

		// Wraps the finished mesh with the sizes 64 and 64. Every integer pair passed to m_171514_
		// above stays below 34.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so the entity, limb, age, yaw and pitch arguments change nothing here and every
	 * part keeps the pose set in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Passes every argument through unchanged, so light, overlay and the colour and alpha factors
	 * apply alike to the whole tree.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only bipedHead gets the call. A part added beside it under the root, rather than under
		// it, would not be reached from here.
		bipedHead.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

/*
 * Builds and draws a fixed, head-sized mask model that any entity type can use. createBodyLayer
 * describes a tree of cubes whose top-level part is "mask". Under it sit a subtree "mask2", placed
 * in front of the head cube, and a subtree "Head" of side and front plates. The constructor takes
 * a ModelPart built from that tree and keeps its "mask" child. The render override draws only that
 * child, so every part has to hang under "mask" to appear, and the pose override leaves all parts
 * where the layer definition put them.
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
 * Generic over T only so that any Entity renderer can use the same geometry; nothing in the class
 * reads the entity.
 */
public class Modelvisored_light<T extends Entity> extends EntityModel<T> {
	/**
	 * Static so that code can name this model's layer before any instance exists; it combines the
	 * namespace "alrorix", the path "modelvisored_light" and the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("alrorix", "modelvisored_light"), "main");
	/**
	 * The root of everything drawn: the render override passes only this part, and every other
	 * part defined in createBodyLayer is one of its descendants.
	 */
	public final ModelPart mask;

	public Modelvisored_light(ModelPart root) {
		// The string "mask" must match the name of the top-level part in createBodyLayer, and root
		// must be built from that definition, or there is no such child to take.
		this.mask = root.m_171324_("mask");
	}

	/**
	 * Static because it describes geometry only. Each call made on a PartDefinition with a name, a
	 * cube list and a pose returns a new PartDefinition. Later calls made on that returned value
	 * nest under it, so the hierarchy depends on which variable each call is made on. Parts given
	 * an empty cube list (mask2, bone through bone5, Head) only carry a pivot and rotation for
	 * their children.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// partdefinition is the mesh's root, and "mask" is the only part attached to it directly.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// An 8-unit cube spanning x and z from -4 to 4 and y from -8 to 0, placed at the mask's
		// own origin with no rotation.
		PartDefinition mask = partdefinition.m_171599_("mask",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// mask2 is offset 5.9212 toward negative z, which puts it past the cube's face at z -4,
		// and 5.7114 up along negative y. Its x rotation of -0.0218 radians tilts all of its
		// descendants together.
		PartDefinition mask2 = mask.m_171599_("mask2", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, -5.7114F, -5.9212F, -0.0218F, 0.0F, 0.0F));

		// The cubes under mask2 come in mirrored pairs, with r1 to r7 matching r8 to r14. In each
		// pair the cube x range, pivot x, y rotation and z rotation are negated. For example, r1
		// spans x -1.6008 to -0.6008 with pivot x -2.2481 and rotations -0.1535, -0.0336, while r8
		// spans 0.6008 to 1.6008 with 2.2481, 0.1535 and 0.0336. Editing one side without its twin
		// breaks the symmetry.
		mask2.m_171599_("Mask_r1",
				CubeListBuilder.m_171558_().m_171514_(35, 27)
						.m_171488_(-1.6008F, 2.3261F, 1.1326F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.2481F, -1.3674F, -0.646F, 0.2164F, -0.1535F, -0.0336F));

		mask2.m_171599_("Mask_r2",
				CubeListBuilder.m_171558_().m_171514_(52, 4)
						.m_171488_(-1.6008F, 2.6011F, -2.8674F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.3196F, -1.809F, 0.2212F, 0.0627F, -0.3578F, -0.0813F));

		mask2.m_171599_("Mask_r3",
				CubeListBuilder.m_171558_().m_171514_(56, 25)
						.m_171488_(-1.6008F, 2.3261F, 0.1326F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.106F, -1.449F, -0.2702F, 0.2285F, -0.3578F, -0.0813F));

		mask2.m_171599_("Mask_r4",
				CubeListBuilder.m_171558_().m_171514_(5, 33)
						.m_171488_(-1.3508F, -0.4989F, -1.1174F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.3151F, -1.4355F, -0.0888F, 0.4683F, 0.1042F, -1.1001F));

		mask2.m_171599_("Mask_r5",
				CubeListBuilder.m_171558_().m_171514_(21, 30)
						.m_171488_(-1.3508F, -0.4989F, -1.4424F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.1256F, -1.7651F, -0.1671F, 0.5122F, 0.4129F, -0.9308F));

		// Mask_r6 uses the same pivot as Mask_r2, so both turn about one point but with different
		// rotations.
		mask2.m_171599_("Mask_r6",
				CubeListBuilder.m_171558_().m_171514_(0, 22)
						.m_171488_(-0.5008F, -0.4989F, -3.9174F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.3196F, -1.809F, 0.2212F, 0.6234F, 0.6936F, -0.7217F));

		// Spans x -2.5 to -0.5, the widest cube in mask2; its twin Mask_r14 spans 0.5 to 2.5.
		mask2.m_171599_("Mask_r7",
				CubeListBuilder.m_171558_().m_171514_(0, 16)
						.m_171488_(-2.5F, -0.4415F, -3.4228F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0851F, -1.9596F, -0.7106F, 0.8647F, 0.1705F, -0.1437F));

		mask2.m_171599_("Mask_r8",
				CubeListBuilder.m_171558_().m_171514_(36, 21)
						.m_171488_(0.6008F, 2.3261F, 1.1326F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.2481F, -1.3674F, -0.646F, 0.2164F, 0.1535F, 0.0336F));

		mask2.m_171599_("Mask_r9",
				CubeListBuilder.m_171558_().m_171514_(53, 8)
						.m_171488_(0.6008F, 2.6011F, -2.8674F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.3196F, -1.809F, 0.2212F, 0.0627F, 0.3578F, 0.0813F));

		mask2.m_171599_("Mask_r10",
				CubeListBuilder.m_171558_().m_171514_(60, 25)
						.m_171488_(0.6008F, 2.3261F, 0.1326F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.106F, -1.449F, -0.2702F, 0.2285F, 0.3578F, 0.0813F));

		mask2.m_171599_("Mask_r11",
				CubeListBuilder.m_171558_().m_171514_(33, 17)
						.m_171488_(0.3508F, -0.4989F, -1.1174F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.3151F, -1.4355F, -0.0888F, 0.4683F, -0.1042F, 1.1001F));

		mask2.m_171599_("Mask_r12",
				CubeListBuilder.m_171558_().m_171514_(13, 32)
						.m_171488_(0.3508F, -0.4989F, -1.4424F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.1256F, -1.7651F, -0.1671F, 0.5122F, -0.4129F, 0.9308F));

		mask2.m_171599_("Mask_r13",
				CubeListBuilder.m_171558_().m_171514_(12, 22)
						.m_171488_(-0.4992F, -0.4989F, -3.9174F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.3196F, -1.809F, 0.2212F, 0.6234F, -0.6936F, 0.7217F));

		mask2.m_171599_("Mask_r14",
				CubeListBuilder.m_171558_().m_171514_(14, 16)
						.m_171488_(0.5F, -0.4415F, -3.4228F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.0851F, -1.9596F, -0.7106F, 0.8647F, -0.1705F, 0.1437F));

		// bone and bone4 are mirrored pivots at x 1.3501 and -1.3501 in mask2's space, with
		// negated y and z rotations. bone2 and bone5 repeat this lower down and further forward,
		// at y 3.1193 and z -3.2341.
		PartDefinition bone = mask2.m_171599_("bone", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(1.3501F, 1.8193F, -1.5841F, 0.0699F, -0.0609F, -0.0043F));

		// Both children of bone pivot at z 0.45 inside it. Mask_r15's x range of -0.7895 to 0.2105
		// mirrors Mask_r17's range of -0.2105 to 0.7895 under bone4.
		bone.m_171599_("Mask_r15",
				CubeListBuilder.m_171558_().m_171514_(28, 29)
						.m_171488_(-0.7895F, -1.9815F, -3.234F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.45F, 0.4217F, -0.2469F, 1.0023F));

		bone.m_171599_("Mask_r16",
				CubeListBuilder.m_171558_().m_171514_(23, 16)
						.m_171488_(-1.2378F, -1.9755F, -3.2364F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.45F, 0.4603F, 0.0913F, 0.3466F));

		PartDefinition bone4 = mask2.m_171599_("bone4", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-1.3501F, 1.8193F, -1.5841F, 0.0699F, 0.0609F, 0.0043F));

		bone4.m_171599_("Mask_r17",
				CubeListBuilder.m_171558_().m_171514_(16, 28)
						.m_171488_(-0.2105F, -1.9815F, -3.234F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.45F, 0.4217F, 0.2469F, -1.0023F));

		bone4.m_171599_("Mask_r18",
				CubeListBuilder.m_171558_().m_171514_(19, 22)
						.m_171488_(-0.7622F, -1.9755F, -3.2364F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.45F, 0.4603F, -0.0913F, -0.3466F));

		PartDefinition bone2 = mask2.m_171599_("bone2", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(1.3501F, 3.1193F, -3.2341F, 0.0611F, -0.0698F, 0.131F));

		// Mask_r19 and its mirror Mask_r23 under bone5 are the only 4-unit-long cubes in the bone
		// groups.
		bone2.m_171599_("Mask_r19",
				CubeListBuilder.m_171558_().m_171514_(7, 22)
						.m_171488_(-0.5486F, -0.8738F, -3.2547F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.8158F, 0.8103F, -3.7686F, 0.6906F, -0.557F, 0.949F));

		bone2.m_171599_("Mask_r20",
				CubeListBuilder.m_171558_().m_171514_(33, 30)
						.m_171488_(-0.2378F, -1.9755F, -3.2364F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3812F, 0.394F, -2.4453F, 0.915F, -0.0769F, 0.35F));

		// Mask_r21 and Mask_r22 reuse the cube bounds and rotations of Mask_r15 and Mask_r16,
		// placed instead at pivot (-0.5686, 0.0431, -0.4707) inside bone2.
		bone2.m_171599_("Mask_r21",
				CubeListBuilder.m_171558_().m_171514_(51, 13)
						.m_171488_(-0.7895F, -1.9815F, -3.234F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5686F, 0.0431F, -0.4707F, 0.4217F, -0.2469F, 1.0023F));

		bone2.m_171599_("Mask_r22",
				CubeListBuilder.m_171558_().m_171514_(21, 26)
						.m_171488_(-1.2378F, -1.9755F, -3.2364F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5686F, 0.0431F, -0.4707F, 0.4603F, 0.0913F, 0.3466F));

		PartDefinition bone5 = mask2.m_171599_("bone5", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-1.3501F, 3.1193F, -3.2341F, 0.0611F, 0.0698F, -0.131F));

		bone5.m_171599_("Mask_r23",
				CubeListBuilder.m_171558_().m_171514_(9, 16)
						.m_171488_(-0.4514F, -0.8738F, -3.2547F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.8158F, 0.8103F, -3.7686F, 0.6906F, 0.557F, -0.949F));

		bone5.m_171599_("Mask_r24",
				CubeListBuilder.m_171558_().m_171514_(26, 33)
						.m_171488_(-0.7622F, -1.9755F, -3.2364F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.3812F, 0.394F, -2.4453F, 0.915F, 0.0769F, -0.35F));

		// Mirrors Mask_r21 by negating its pivot x and its y and z rotations, matching the way
		// bone5 mirrors bone2.
		bone5.m_171599_("Mask_r25",
				CubeListBuilder.m_171558_().m_171514_(51, 0)
						.m_171488_(-0.2105F, -1.9815F, -3.234F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5686F, 0.0431F, -0.4707F, 0.4217F, 0.2469F, -1.0023F));

		bone5.m_171599_("Mask_r26",
				CubeListBuilder.m_171558_().m_171514_(26, 20)
						.m_171488_(-0.7622F, -1.9755F, -3.2364F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5686F, 0.0431F, -0.4707F, 0.4603F, -0.0913F, -0.3466F));

		// bone3 sits on the centre line at x 0 and a further 6.8499 toward negative z. Its seven
		// cubes all span x -0.5 to 0.5 and rotate only about x, so this strip stays symmetric
		// without needing a twin.
		PartDefinition bone3 = mask2.m_171599_("bone3", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 2.2921F, -6.8499F));

		// Mask_r27 to Mask_r29 share one pivot and differ only in x rotation (1.2697, 0.9207,
		// 0.8639), which fans them out in a curve.
		bone3.m_171599_("Mask_r27",
				CubeListBuilder.m_171558_().m_171514_(37, 24)
						.m_171488_(-0.5F, -1.6669F, -4.6928F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -0.0724F, 0.0428F, 1.2697F, 0.0F, 0.0F));

		bone3.m_171599_("Mask_r28",
				CubeListBuilder.m_171558_().m_171514_(9, 16)
						.m_171488_(-0.5F, -0.6545F, -3.1019F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -0.0724F, 0.0428F, 0.9207F, 0.0F, 0.0F));

		bone3.m_171599_("Mask_r29",
				CubeListBuilder.m_171558_().m_171514_(58, 6)
						.m_171488_(-0.5F, -0.5343F, -2.1356F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -0.0724F, 0.0428F, 0.8639F, 0.0F, 0.0F));

		bone3.m_171599_("Mask_r30",
				CubeListBuilder.m_171558_().m_171514_(0, 34)
						.m_171488_(-0.5F, -0.1742F, -2.7427F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -1.125F, 2.175F, 0.3622F, 0.0F, 0.0F));

		bone3.m_171599_("Mask_r31",
				CubeListBuilder.m_171558_().m_171514_(6, 37)
						.m_171488_(-0.5F, -1.1064F, 1.2661F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.2419F, 1.6253F, 0.48F, 0.0F, 0.0F));

		// Mask_r32 and Mask_r33 share pivot (0, -2.1988, 3.57) with different x rotations.
		bone3.m_171599_("Mask_r32",
				CubeListBuilder.m_171558_().m_171514_(45, 0)
						.m_171488_(-0.5F, 0.2305F, -0.0669F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.1988F, 3.57F, 0.9687F, 0.0F, 0.0F));

		bone3.m_171599_("Mask_r33",
				CubeListBuilder.m_171558_().m_171514_(57, 2)
						.m_171488_(-0.5F, 1.2519F, 3.4514F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.1988F, 3.57F, 1.2435F, 0.0F, 0.0F));

		// Head is offset by x 13 and z 4, and its children's pivots cancel that offset. An x of
		// -13 in Head's space is x 0 in mask's space, so the pairs centre on the mask's middle.
		// For example, Mask_r34 sits at -15.4674 (-13 - 2.4674) and Mask_r38 at -10.5326 (-13 +
		// 2.4674), with their y and z rotations negated.
		PartDefinition Head = mask.m_171599_("Head", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(13.0F, 0.0F, 4.0F));

		Head.m_171599_("Mask_r34",
				CubeListBuilder.m_171558_().m_171514_(34, 34)
						.m_171488_(-1.5F, -2.5F, -0.5F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-15.4674F, -1.9345F, -8.7821F, 0.3672F, 1.2133F, 0.154F));

		Head.m_171599_("Mask_r35",
				CubeListBuilder.m_171558_().m_171514_(56, 19)
						.m_171488_(1.1659F, -0.0169F, 0.3457F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-17.4066F, -4.0108F, -9.5316F, 0.1397F, 0.4461F, -0.1313F));

		Head.m_171599_("Mask_r36",
				CubeListBuilder.m_171558_().m_171514_(56, 12)
						.m_171488_(-1.5F, -1.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-15.8337F, -5.933F, -8.7431F, -0.3556F, 1.1017F, -0.2455F));

		Head.m_171599_("Mask_r37",
				CubeListBuilder.m_171558_().m_171514_(8, 28)
						.m_171488_(-2.8226F, -3.7677F, -1.523F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-13.0F, -4.0498F, -9.5127F, -0.1745F, 0.4363F, 0.0F));

		Head.m_171599_("Mask_r38",
				CubeListBuilder.m_171558_().m_171514_(20, 35)
						.m_171488_(-0.5F, -2.5F, -0.5F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-10.5326F, -1.9345F, -8.7821F, 0.3672F, -1.2133F, -0.154F));

		Head.m_171599_("Mask_r39",
				CubeListBuilder.m_171558_().m_171514_(0, 28)
						.m_171488_(-4.1659F, -0.0169F, 0.3457F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-8.5934F, -4.0108F, -9.5316F, 0.1397F, -0.4461F, 0.1313F));

		// Mask_r40 and Mask_r41 lie on the centre line at x -13. They use CubeDeformation 0.1,
		// which grows each face outward by 0.1 without changing texture placement; every other
		// cube here uses 0.
		Head.m_171599_("Mask_r40",
				CubeListBuilder.m_171558_().m_171514_(0, 22)
						.m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.m_171423_(-13.0F, -2.1412F, -10.227F, 0.1484F, 0.0F, 0.0F));

		Head.m_171599_("Mask_r41",
				CubeListBuilder.m_171558_().m_171514_(0, 16)
						.m_171488_(-0.5F, -3.5683F, 3.2469F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.m_171423_(-13.0F, -5.1995F, -14.1376F, -0.1745F, 0.0F, 0.0F));

		Head.m_171599_("Mask_r42",
				CubeListBuilder.m_171558_().m_171514_(12, 36)
						.m_171488_(-0.5F, -1.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-10.1663F, -5.933F, -8.7431F, -0.3556F, -1.1017F, 0.2455F));

		Head.m_171599_("Mask_r43",
				CubeListBuilder.m_171558_().m_171514_(29, 24)
						.m_171488_(-0.1774F, -3.7677F, -1.523F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-13.0F, -4.0498F, -9.5127F, -0.1745F, -0.4363F, 0.0F));

		// Packs the mesh with a 64 by 64 texture size. The integer pair set before each cube's
		// bounds, such as (56, 25), is that cube's position within this area, so the cube's
		// unfolded faces have to fit inside it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Ignores every argument, so the parts keep the pivots and rotations set in createBodyLayer
	 * unless other code changes them.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Only mask is drawn, since it holds every other part as a descendant. The light, overlay
		// and colour values are passed to it unchanged.
		mask.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

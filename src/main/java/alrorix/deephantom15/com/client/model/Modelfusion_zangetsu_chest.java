/*
 * Builds and draws an entity model with three root parts, Body, RightArm and LeftArm, each
 * carrying nested child parts. createBodyLayer declares the whole part tree on a 64 by 64 texture
 * and returns it as a LayerDefinition. The constructor receives a root ModelPart and looks up the
 * three roots by the same names, so the top-level names in both places must match exactly.
 * Rendering draws the three roots in turn, and each brings its children along. Much of the
 * geometry comes in left/right or front/back pairs whose numbers differ only in sign, so editing
 * one side needs the matching change on the other.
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

public class Modelfusion_zangetsu_chest<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this layer, built from the namespace, the path and the layer name "main"; any code
	 * that pairs this key with createBodyLayer's output relies on these strings staying as
	 * written.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("alrorix", "modelfusion_zangetsu_chest"), "main");
	/**
	 * Handles to the three top-level parts, filled once in the constructor and used by rendering;
	 * children such as the cape, belt and shoulder pieces are reached only through these parents.
	 */
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;

	/**
	 * Each lookup must name a part declared directly on the root in createBodyLayer; a nested name
	 * such as "belt" or "bone2" cannot be fetched here because it lives under Body or LeftArm, not
	 * under the root.
	 */
	public Modelfusion_zangetsu_chest(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
	}

	/**
	 * Declares every part as a name, a list of boxes with texture offsets and a pose relative to
	 * its parent, then packs the mesh with the texture size; it holds no state and builds a fresh
	 * definition on each call.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Two boxes share one footprint: the base is 8 by 12 by 4 at texture (0,0), which with the
		// box layout covers u 0 to 24 and v 0 to 16; the shell is 11 tall, inflated by 0.25 on
		// every side, and starts at v 16 so its texture sits directly below the base.
		PartDefinition Body = partdefinition.m_171599_("Body",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 0).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 11.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Empty pivot on Body at x -3.85; bone3 sits at +3.85 with the same y and z, and their
		// children are mirror images of each other.
		PartDefinition bone = Body.m_171599_("bone", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-3.85F, 6.0F, 2.5F));

		// Body_r1 has its counterpart in Body_r12, which negates the pose x, the y rotation and
		// the z rotation; the box itself needs no change because it is centred on x.
		bone.m_171599_("Body_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(54, 50).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.0301F, 2.8567F, -0.1991F, -0.2466F, 0.0574F, 0.9092F));

		// The 5-long bar spans local x -0.5 to 4.5 and is turned by -1.5708 about y; its mirror
		// Body_r13 spans -4.5 to 0.5 and turns by +1.5708.
		bone.m_171599_("Body_r2",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 45).m_171488_(-0.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.1873F, 2.941F, -4.2994F, 0.0F, -1.5708F, 0.0F));

		bone.m_171599_("Body_r3",
				CubeListBuilder.m_171558_()
						.m_171514_(52, 55).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.3654F, 2.8153F, -4.822F, 0.4745F, -0.0208F, 1.4548F));

		// The box x range -0.5262 to 0.4738 is the reverse of Body_r15's -0.4738 to 0.5262, which
		// is how the mirror keeps its width while flipping sides.
		bone.m_171599_("Body_r4",
				CubeListBuilder.m_171558_()
						.m_171514_(55, 32).m_171488_(-0.5262F, 0.6582F, -0.7501F, 1.0F, 1.0F, 1.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.6356F, 2.1722F, -4.9614F, 0.2466F, -0.0574F, 1.1535F));

		// Body_r5 through Body_r10 form a chain: each holds two boxes 5 apart in z (-0.5386 and
		// 4.4614), and each box starts 2 further along local y than the one before (-1.1845,
		// -3.1845, down to -12.1845), matching the 2-unit height, while the z rotation shrinks
		// from 1.165 to 0.0524.
		bone.m_171599_("Body_r5",
				CubeListBuilder.m_171558_().m_171514_(6, 53)
						.m_171488_(-0.4851F, -1.1845F, -0.5386F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(49, 53)
						.m_171488_(-0.4851F, -1.1845F, 4.4614F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.6356F, 2.1722F, -4.9614F, 0.0F, 0.0F, 1.165F));

		bone.m_171599_("Body_r6",
				CubeListBuilder.m_171558_().m_171514_(55, 20)
						.m_171488_(-0.4851F, -3.1845F, -0.5386F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(39, 55)
						.m_171488_(-0.4851F, -3.1845F, 4.4614F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.6663F, 2.4574F, -4.9614F, 0.0F, 0.0F, 0.9425F));

		bone.m_171599_("Body_r7",
				CubeListBuilder.m_171558_().m_171514_(14, 55)
						.m_171488_(-0.4851F, -5.1845F, -0.5386F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(35, 55)
						.m_171488_(-0.4851F, -5.1845F, 4.4614F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.8729F, 2.8091F, -4.9614F, 0.0F, 0.0F, 0.8159F));

		bone.m_171599_("Body_r8",
				CubeListBuilder.m_171558_().m_171514_(55, 10)
						.m_171488_(-0.4851F, -7.1845F, -0.5386F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(31, 55)
						.m_171488_(-0.4851F, -7.1845F, 4.4614F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.4874F, 3.4778F, -4.9614F, 0.0F, 0.0F, 0.6414F));

		bone.m_171599_("Body_r9",
				CubeListBuilder.m_171558_().m_171514_(55, 6)
						.m_171488_(-0.4851F, -9.1845F, -0.5386F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(27, 55)
						.m_171488_(-0.4851F, -9.1845F, 4.4614F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.7783F, 4.3684F, -4.9614F, 0.0F, 0.0F, 0.4232F));

		// The last link is 3 tall instead of 2, so its start at -12.1845 is 3 past the -9.1845 of
		// Body_r9; its texture offsets (40,4) and (40,26) are also used by two cape parts, so
		// those share pixels.
		bone.m_171599_("Body_r10",
				CubeListBuilder.m_171558_().m_171514_(40, 4)
						.m_171488_(-0.4851F, -12.1845F, -0.5386F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(40, 26)
						.m_171488_(-0.4851F, -12.1845F, 4.4614F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(7.0252F, 5.3507F, -4.9614F, 0.0F, 0.0F, 0.0524F));

		// Same box and pivot x and y as Body_r4 but at pose z -0.0386 instead of -4.9614, with the
		// x and y rotations negated, making a front/back pair 4.9228 apart.
		bone.m_171599_("Body_r11",
				CubeListBuilder.m_171558_()
						.m_171514_(55, 34).m_171488_(-0.5262F, 0.6582F, -0.2499F, 1.0F, 1.0F, 1.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.6356F, 2.1722F, -0.0386F, -0.2466F, 0.0574F, 1.1535F));

		// Mirror pivot of bone; its children Body_r12 to Body_r20 pair with Body_r1 to Body_r8 and
		// Body_r11 in that order, and no counterpart of Body_r9 or Body_r10 is declared here, so
		// the two sides differ there.
		PartDefinition bone3 = Body.m_171599_("bone3", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(3.85F, 6.0F, 2.5F));

		bone3.m_171599_("Body_r12",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 31).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0301F, 2.8567F, -0.1991F, -0.2466F, -0.0574F, -0.9092F));

		bone3.m_171599_("Body_r13",
				CubeListBuilder.m_171558_()
						.m_171514_(38, 43).m_171488_(-4.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.1873F, 2.941F, -4.2994F, 0.0F, 1.5708F, 0.0F));

		bone3.m_171599_("Body_r14",
				CubeListBuilder.m_171558_()
						.m_171514_(43, 55).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3654F, 2.8153F, -4.822F, 0.4745F, 0.0208F, -1.4548F));

		// Pose x, y rotation and z rotation are Body_r4's with signs flipped (-1.6356, 0.0574,
		// -1.1535).
		bone3.m_171599_("Body_r15",
				CubeListBuilder.m_171558_()
						.m_171514_(38, 45).m_171488_(-0.4738F, 0.6582F, -0.7501F, 1.0F, 1.0F, 1.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.6356F, 2.1722F, -4.9614F, 0.2466F, 0.0574F, -1.1535F));

		bone3.m_171599_("Body_r16",
				CubeListBuilder.m_171558_().m_171514_(27, 52)
						.m_171488_(-0.5149F, -1.1845F, -0.5386F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(45, 52)
						.m_171488_(-0.5149F, -1.1845F, 4.4614F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.6356F, 2.1722F, -4.9614F, 0.0F, 0.0F, -1.165F));

		bone3.m_171599_("Body_r17",
				CubeListBuilder.m_171558_().m_171514_(53, 52)
						.m_171488_(-0.5149F, -3.1845F, -0.5386F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(55, 3)
						.m_171488_(-0.5149F, -3.1845F, 4.4614F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.6663F, 2.4574F, -4.9614F, 0.0F, 0.0F, -0.9425F));

		bone3.m_171599_("Body_r18",
				CubeListBuilder.m_171558_().m_171514_(10, 54)
						.m_171488_(-0.5149F, -5.1845F, -0.5386F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 55)
						.m_171488_(-0.5149F, -5.1845F, 4.4614F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.8729F, 2.8091F, -4.9614F, 0.0F, 0.0F, -0.8159F));

		bone3.m_171599_("Body_r19",
				CubeListBuilder.m_171558_().m_171514_(19, 54)
						.m_171488_(-0.5149F, -7.1845F, -0.5386F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(23, 54)
						.m_171488_(-0.5149F, -7.1845F, 4.4614F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4874F, 3.4778F, -4.9614F, 0.0F, 0.0F, -0.6414F));

		// Pairs with Body_r11 exactly as Body_r15 pairs with Body_r4.
		bone3.m_171599_("Body_r20",
				CubeListBuilder.m_171558_()
						.m_171514_(54, 17).m_171488_(-0.4738F, 0.6582F, -0.2499F, 1.0F, 1.0F, 1.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.6356F, 2.1722F, -0.0386F, -0.2466F, -0.0574F, -1.1535F));

		// The pose offset -0.9 shifts the box x range -3.1 to 4.9 into -4.0 to 4.0 on Body, and y
		// -2.5 to -0.5 plus 12.5 gives 10 to 12, so the 0.35-inflated band wraps the lowest 2
		// units of the 8 by 12 body; z 0.2 to 4.2 minus 2.2 likewise gives -2 to 2.
		PartDefinition belt = Body.m_171599_("belt",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 32).m_171488_(-3.1F, -2.5F, 0.2F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.35F))
						.m_171514_(56, 0).m_171488_(0.45F, -2.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.m_171419_(-0.9F, 12.5F, -2.2F));

		// Two 5-tall strips hang from the belt's pivot, one at x 0 tilted by 0.2051 and one at x
		// 1.9 tilted by -0.1134 the other way.
		belt.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(27, 46)
				.m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2051F));

		belt.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(6, 47)
				.m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.9F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1134F));

		// Empty carrier at y 24; each side below subtracts about 11.64, so cape pieces sit near y
		// 12.36 on Body, level with the lower body edge.
		PartDefinition cape = Body.m_171599_("cape", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Every child here, including those named left_side_r*, is placed relative to this x
		// -3.9072; left_side_r1 therefore lands at -3.9072 + 9.4644 = 5.5572 on the opposite side
		// of Body, and left_side_r3 at texture (0,0) and right_side_r2 at (0,16) reuse the Body
		// texture regions.
		PartDefinition right_side = cape.m_171599_("right_side", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-3.9072F, -11.6392F, -2.225F));

		right_side.m_171599_("left_side_r1", CubeListBuilder.m_171558_().m_171514_(40, 26)
				.m_171488_(-0.5F, 0.0F, -1.95F, 1.0F, 3.0F, 3.95F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(9.4644F, 6.0F, 1.725F, 0.0F, 0.0F, -0.1309F));

		right_side.m_171599_("left_side_r2", CubeListBuilder.m_171558_().m_171514_(40, 4)
				.m_171488_(-0.5F, -7.0F, -1.95F, 1.0F, 7.0F, 3.95F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(9.4771F, 6.0641F, 1.725F, 0.0F, 0.0F, -0.2618F));

		right_side.m_171599_("right_side_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(32, 43).m_171488_(-0.5F, 0.0F, -1.95F, 1.0F, 3.0F, 3.95F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.65F, 6.0F, 1.725F, 0.0F, 0.0F, 0.1309F));

		right_side.m_171599_("left_side_r3",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 0).m_171488_(0.4104F, -1.2173F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.5891F, -0.9634F, -0.4293F, 0.164F, 0.0717F, -0.9715F));

		right_side.m_171599_("left_side_r4",
				CubeListBuilder.m_171558_()
						.m_171514_(31, 50).m_171488_(0.4104F, 1.8827F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.6652F, -1.9644F, -0.575F, 0.1789F, 0.0F, -0.5629F));

		right_side.m_171599_("right_side_r2",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 16).m_171488_(-1.4104F, -1.2173F, -0.5F, 1.0F, 3.0F, 1.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.2253F, -0.9634F, -0.4293F, 0.164F, -0.0717F, 0.9715F));

		right_side.m_171599_("right_side_r3",
				CubeListBuilder.m_171558_()
						.m_171514_(35, 50).m_171488_(-1.4104F, 1.8827F, -0.5F, 1.0F, 4.0F, 1.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.1491F, -1.9644F, -0.575F, 0.1789F, 0.0F, 0.5629F));

		right_side.m_171599_("right_side_r4", CubeListBuilder.m_171558_().m_171514_(40, 15)
				.m_171488_(-0.5F, -7.0F, -1.95F, 1.0F, 7.0F, 3.95F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.6628F, 6.0641F, 1.725F, 0.0F, 0.0F, 0.2618F));

		// right_side_r5 and right_side_r6 share one pivot and differ in rotation; left_side_r5 and
		// left_side_r6 mirror them, since -3.9072 - 0.3013 and 4.0822 + 0.1263 both come to 4.2085
		// from the centre.
		right_side.m_171599_("right_side_r5",
				CubeListBuilder.m_171558_()
						.m_171514_(36, 32).m_171488_(-1.0651F, 6.0402F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3013F, 0.0853F, 4.225F, 0.1006F, 0.3826F, 0.1591F));

		right_side.m_171599_("right_side_r6",
				CubeListBuilder.m_171558_()
						.m_171514_(23, 46).m_171488_(-0.2676F, -0.8725F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3013F, 0.0853F, 4.225F, 0.1517F, 0.3661F, 0.2986F));

		// Two 9-wide panels whose x range -5 to 4 plus the 0.5 pose offset centres them at -4.5 to
		// 4.5; the lower one tilts 0.4363 about x and the upper one 0.2618.
		PartDefinition back_side = cape.m_171599_("back_side", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, -11.6266F, 2.4191F));

		back_side.m_171599_("back_side_r1", CubeListBuilder.m_171558_().m_171514_(36, 0)
				.m_171488_(-5.0F, 0.0F, 2.5F, 9.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 7.2375F, -1.5979F, 0.4363F, 0.0F, 0.0F));

		back_side.m_171599_("back_side_r2",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 38).m_171488_(-5.0F, -7.0F, 2.5F, 9.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 6.828F, -1.7469F, 0.2618F, 0.0F, 0.0F));

		// Holds only the mirrors of right_side_r5 and right_side_r6; left_side_r6's texture offset
		// (0,31) is also LeftArm's shell offset, so both read the same pixels.
		PartDefinition left_side = cape.m_171599_("left_side", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(4.0822F, -11.6392F, -2.225F));

		left_side.m_171599_("left_side_r5",
				CubeListBuilder.m_171558_()
						.m_171514_(19, 46).m_171488_(-0.7324F, -0.8725F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.1263F, 0.0853F, 4.225F, 0.1517F, -0.3661F, -0.2986F));

		left_side.m_171599_("left_side_r6",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 31).m_171488_(0.0651F, 6.0402F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.1263F, 0.0853F, 4.225F, 0.1006F, -0.3826F, -0.1591F));

		// Box x -3 to 1 mirrors LeftArm's -1 to 3 around pivots at x -5 and 5; the shell here is 5
		// tall against LeftArm's 10, and the returned definition is not kept, so this arm gets no
		// children.
		partdefinition.m_171599_("RightArm",
				CubeListBuilder.m_171558_()
						.m_171514_(24, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(36, 34).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		// Kept in a local because the arm pieces and the shoulder hierarchy bone2 are attached to
		// it; its shell at texture (0,31) begins just under the Body shell, which ends at v 16 + 4
		// + 11 = 31.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm",
				CubeListBuilder.m_171558_()
						.m_171514_(24, 0).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 31).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// Both plates share the pivot (1.033, 5.6442, 1.9226) and differ only in box z start and
		// rotation.
		LeftArm.m_171599_("left_arm_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(11, 46).m_171488_(-2.091F, -2.5F, -1.091F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.033F, 5.6442F, 1.9226F, 2.5375F, -0.7318F, -2.7095F));

		LeftArm.m_171599_("left_arm_r2",
				CubeListBuilder.m_171558_()
						.m_171514_(42, 45).m_171488_(-2.091F, -2.5F, 0.091F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.033F, 5.6442F, 1.9226F, 0.564F, -0.659F, -0.3695F));

		// Root of the shoulder pieces, tilted 0.1658 about z; everything below inherits this tilt
		// and LeftArm's pose.
		PartDefinition bone2 = LeftArm.m_171599_("bone2",
				CubeListBuilder.m_171558_()
						.m_171514_(46, 4).m_171488_(-0.75F, -0.8504F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 47).m_171488_(-1.175F, -1.8504F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.25F, -3.6496F, 0.0F, 0.0F, 0.0F, 0.1658F));

		// shoulder_pad_r1 to r5 share one pivot and step through x rotations -0.9948, -0.5105, 0,
		// 0.5105, 0.9948, fanning the segments around the pivot; r1 spans box z 0.9054 to 2.9054
		// and r5 the mirrored -2.9054 to -0.9054.
		bone2.m_171599_("shoulder_pad_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(50, 21).m_171488_(-0.5F, -2.685F, 0.9054F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.325F, 2.3049F, 0.0F, -0.9948F, 0.0F, 1.0254F));

		bone2.m_171599_("shoulder_pad_r2",
				CubeListBuilder.m_171558_()
						.m_171514_(50, 17).m_171488_(-0.5F, -1.9547F, 0.0515F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.325F, 2.3049F, 0.0F, -0.5105F, 0.0F, 1.0254F));

		bone2.m_171599_("shoulder_pad_r3",
				CubeListBuilder.m_171558_()
						.m_171514_(50, 11).m_171488_(-0.5F, -1.6803F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.325F, 2.3049F, 0.0F, 0.0F, 0.0F, 1.0254F));

		bone2.m_171599_("shoulder_pad_r4",
				CubeListBuilder.m_171558_()
						.m_171514_(50, 7).m_171488_(-0.5F, -1.9547F, -2.0515F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.325F, 2.3049F, 0.0F, 0.5105F, 0.0F, 1.0254F));

		bone2.m_171599_("shoulder_pad_r5",
				CubeListBuilder.m_171558_()
						.m_171514_(48, 49).m_171488_(-0.5F, -2.685F, -2.9054F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.325F, 2.3049F, 0.0F, 0.9948F, 0.0F, 1.0254F));

		// r6 and r7 on the negative-z side pair with r22 and r23 on the positive side; pose z and
		// x rotation flip sign between them.
		bone2.m_171599_("shoulder_pad_r6",
				CubeListBuilder.m_171558_()
						.m_171514_(46, 15).m_171488_(-0.5F, -1.0F, -3.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.675F, -1.1672F, -1.3617F, 0.9948F, 0.0F, 0.0F));

		bone2.m_171599_("shoulder_pad_r7",
				CubeListBuilder.m_171558_()
						.m_171514_(46, 26).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.675F, -0.4893F, -1.3839F, 0.5105F, 0.0F, 0.0F));

		// A second fan of the same five rotations on pivot (4.1557, 1.6806, 0), covered by r8 to
		// r11 and r14; r12 and r15 to r18 repeat it on pivot (3.2874, 0.6583, 0) with z rotation
		// 0.3578 instead of 0.9425.
		bone2.m_171599_("shoulder_pad_r8",
				CubeListBuilder.m_171558_()
						.m_171514_(52, 48).m_171488_(-1.5F, -1.4046F, 0.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.1557F, 1.6806F, 0.0F, -0.5105F, 0.0F, 0.9425F));

		bone2.m_171599_("shoulder_pad_r9",
				CubeListBuilder.m_171558_()
						.m_171514_(20, 0).m_171488_(-1.5F, -1.0498F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.1557F, 1.6806F, 0.0F, 0.0F, 0.0F, 0.9425F));

		bone2.m_171599_("shoulder_pad_r10",
				CubeListBuilder.m_171558_()
						.m_171514_(52, 39).m_171488_(-1.5F, -1.4046F, -1.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.1557F, 1.6806F, 0.0F, 0.5105F, 0.0F, 0.9425F));

		bone2.m_171599_("shoulder_pad_r11",
				CubeListBuilder.m_171558_().m_171514_(51, 42)
						.m_171488_(-1.5F, -1.8761F, 0.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 51)
						.m_171488_(-1.5F, -1.8761F, 1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.1557F, 1.6806F, 0.0F, -0.9948F, 0.0F, 0.9425F));

		bone2.m_171599_("shoulder_pad_r12",
				CubeListBuilder.m_171558_().m_171514_(39, 51)
						.m_171488_(-1.5F, -1.8761F, 1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(50, 46)
						.m_171488_(-1.5F, -1.8761F, 0.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.2874F, 0.6583F, 0.0F, -0.9948F, 0.0F, 0.3578F));

		// r13, r19, r20 and r21 form the front and back rows at pose x 1.25, with pose z and x
		// rotation negated between the positive-z and negative-z halves.
		bone2.m_171599_("shoulder_pad_r13",
				CubeListBuilder.m_171558_()
						.m_171514_(48, 35).m_171488_(-2.0F, -0.5F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(48, 33).m_171488_(-2.0F, -0.5F, 1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.25F, -0.0894F, 1.4532F, -0.9948F, 0.0F, 0.0F));

		bone2.m_171599_("shoulder_pad_r14",
				CubeListBuilder.m_171558_().m_171514_(9, 52)
						.m_171488_(-1.5F, -1.8761F, -2.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 37)
						.m_171488_(-1.5F, -1.8761F, -1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.1557F, 1.6806F, 0.0F, 0.9948F, 0.0F, 0.9425F));

		bone2.m_171599_("shoulder_pad_r15",
				CubeListBuilder.m_171558_()
						.m_171514_(39, 53).m_171488_(-1.5F, -1.4046F, 0.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.2874F, 0.6583F, 0.0F, -0.5105F, 0.0F, 0.3578F));

		bone2.m_171599_("shoulder_pad_r16",
				CubeListBuilder.m_171558_()
						.m_171514_(20, 16).m_171488_(-1.5F, -1.0498F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.2874F, 0.6583F, 0.0F, 0.0F, 0.0F, 0.3578F));

		bone2.m_171599_("shoulder_pad_r17",
				CubeListBuilder.m_171558_()
						.m_171514_(14, 53).m_171488_(-1.5F, -1.4046F, -1.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.2874F, 0.6583F, 0.0F, 0.5105F, 0.0F, 0.3578F));

		bone2.m_171599_("shoulder_pad_r18",
				CubeListBuilder.m_171558_().m_171514_(52, 27)
						.m_171488_(-1.5F, -1.8761F, -2.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 53)
						.m_171488_(-1.5F, -1.8761F, -1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.2874F, 0.6583F, 0.0F, 0.9948F, 0.0F, 0.3578F));

		bone2.m_171599_("shoulder_pad_r19",
				CubeListBuilder.m_171558_()
						.m_171514_(50, 15).m_171488_(-2.0F, -0.5F, -1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.25F, 0.0745F, 1.6282F, -0.5105F, 0.0F, 0.0F));

		bone2.m_171599_("shoulder_pad_r20",
				CubeListBuilder.m_171558_()
						.m_171514_(49, 44).m_171488_(-2.0F, -0.5F, -2.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(50, 25).m_171488_(-2.0F, -0.5F, -1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.25F, -0.0894F, -1.4532F, 0.9948F, 0.0F, 0.0F));

		bone2.m_171599_("shoulder_pad_r21",
				CubeListBuilder.m_171558_()
						.m_171514_(50, 30).m_171488_(-2.0F, -0.5F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.25F, 0.0745F, -1.6282F, 0.5105F, 0.0F, 0.0F));

		bone2.m_171599_("shoulder_pad_r22",
				CubeListBuilder.m_171558_()
						.m_171514_(38, 15).m_171488_(-0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.675F, -1.1672F, 1.3617F, -0.9948F, 0.0F, 0.0F));

		bone2.m_171599_("shoulder_pad_r23",
				CubeListBuilder.m_171558_()
						.m_171514_(12, 31).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.675F, -0.4893F, 1.3839F, -0.5105F, 0.0F, 0.0F));
		// Both sizes must cover every box's texture area; for example the 1-unit cube at (55,32)
		// uses u 55 to 59 and v 32 to 34, well inside 64.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// This is where normal animation would generally go
	}

	/**
	 * Only the three roots are drawn, each passing light, overlay and colour unchanged; ModelPart
	 * rendering includes a part's children, so every nested piece comes out with its parent's
	 * transform applied on the pose stack.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Order matters only for draw sequence; each call applies its own part's pose on the pose
		// stack, so the three roots do not affect each other.
		this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}

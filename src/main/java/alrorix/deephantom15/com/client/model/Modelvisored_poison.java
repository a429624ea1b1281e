/*
 * Builds and draws a model whose geometry all hangs under one part named Head: eight posed box
 * groups, plus two mirrored groups (mask, mask2), each holding its own ornament group.
 * createBodyLayer describes the whole part tree and its 64x64 texture mapping. The constructor
 * expects a part tree built from that description and keeps only the Head child. Rendering hands
 * the pose stack and vertex sink to Head, which draws itself and every descendant, so anything
 * placed outside Head would never be drawn. The model applies no per-frame animation.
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

public class Modelvisored_poison<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer: namespace "alrorix", path "modelvisored_poison", layer name
	 * "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelvisored_poison"), "main");
	/**
	 * The only part this class keeps; rendering starts from it, so every other part is reached
	 * through it.
	 */
	public final ModelPart Head;

	public Modelvisored_poison(ModelPart root) {
		// The name must match the "Head" child created in createBodyLayer; if the root passed in
		// lacks it, the lookup fails and the model cannot be built.
		this.Head = root.m_171324_("Head");
	}

	/**
	 * Each child below is one pose (pivot offset, then rotations in radians) plus boxes given as
	 * texture offset, box origin and size. Box numbers are relative to the child's own rotated
	 * frame, not to Head. Adding a child under a name already used by the same parent replaces the
	 * earlier child, so new names here must stay unique per parent.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head sits at the origin with no rotation and no boxes of its own, so the Head_r* and
		// mask* children are positioned exactly as their own poses state.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Rotation x 0.0611 rad is about 3.5 degrees and y 0.1745 rad about 10 degrees. Head_r6
		// mirrors this group: its pivot x is negated (-2.744 to 2.744), its y rotation is negated,
		// and each box's x span flips, so 0..1 becomes -1..0. Changing one side without the other
		// breaks the left-right match.
		Head.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(26, 25).m_171488_(0.0F, -0.875F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 6).m_171488_(0.0F, -1.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(-1.0F, -2.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.744F, -0.9988F, -4.3566F, 0.0611F, 0.1745F, 0.0F));

		// Mirror of Head_r5: this box spans x 0.225..1.225 and Head_r5's spans -1.225..-0.225,
		// with pivot x and y rotation negated.
		Head.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(11, 20).m_171488_(0.225F, 0.55F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0128F, -4.0681F, -4.6728F, 0.0611F, 0.1745F, 0.0F));

		// Tilted by -0.0742 rad, about -4.25 degrees, about x. Head_r4 carries the same four boxes
		// mirrored across x = 0.
		Head.m_171599_("Head_r3", CubeListBuilder.m_171558_().m_171514_(18, 16).m_171488_(0.225F, -3.45F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(27, 22).m_171488_(-2.775F, -1.275F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 2).m_171488_(-2.775F, -3.925F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.775F, -4.425F, -0.5F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -4.0F, -4.6F, -0.0742F, 0.1745F, 0.0F));

		Head.m_171599_("Head_r4", CubeListBuilder.m_171558_().m_171514_(27, 27).m_171488_(1.775F, -1.275F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(11, 25).m_171488_(1.775F, -3.925F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 21).m_171488_(-1.225F, -3.45F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-0.225F, -4.425F, -0.5F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -4.0F, -4.6F, -0.0742F, -0.1745F, 0.0F));

		Head.m_171599_("Head_r5", CubeListBuilder.m_171558_().m_171514_(15, 20).m_171488_(-1.225F, 0.55F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0128F, -4.0681F, -4.6728F, 0.0611F, -0.1745F, 0.0F));

		Head.m_171599_("Head_r6", CubeListBuilder.m_171558_().m_171514_(27, 5).m_171488_(-1.0F, -0.875F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(7, 27).m_171488_(-1.0F, -1.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 0).m_171488_(-1.0F, -2.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.744F, -0.9988F, -4.3566F, 0.0611F, -0.1745F, 0.0F));

		// Centred on x = 0 with no y rotation, so it needs no mirror partner. The pivot sits far
		// back at z -11.3324 and the box starts at z 6.1, so before rotation the box spans z
		// -5.2324..-4.2324 relative to Head.
		Head.m_171599_("Head_r7", CubeListBuilder.m_171558_().m_171514_(6, 16).m_171488_(-1.0F, -2.925F, 6.1F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.1812F, -11.3324F, 0.0611F, 0.0F, 0.0F));

		// Same box placement as Head_r7 but one unit shorter, tilted the other way (-0.0742 rad),
		// with its pivot 4 units higher.
		Head.m_171599_("Head_r8", CubeListBuilder.m_171558_().m_171514_(12, 16).m_171488_(-1.0F, -2.925F, 6.1F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0F, -11.5F, -0.0742F, 0.0F, 0.0F));

		// An empty grouping part. Its rotation, y -0.2182 rad (about -12.5 degrees) and z 0.5672
		// rad (about 32.5 degrees), turns all mask_r1..mask_r9 and the ornament group together.
		// mask2 has the pivot x and the y and z rotations negated.
		PartDefinition mask = Head.m_171599_("mask", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.0F, -6.0F, -4.5F, 0.0F, -0.2182F, 0.5672F));

		// Shares its pivot with mask_r2. The z rotations near pi (-2.6395 rad is about -151
		// degrees, -3.0846 rad about -177 degrees) turn these boxes almost upside down within
		// mask's frame.
		mask.m_171599_("mask_r1", CubeListBuilder.m_171558_().m_171514_(19, 26).m_171488_(-1.6552F, -0.9081F, -0.7926F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2853F, 5.8375F, -0.4281F, 0.0122F, -0.0227F, -2.6395F));

		mask.m_171599_("mask_r2", CubeListBuilder.m_171558_().m_171514_(22, 16).m_171488_(-1.964F, 0.2729F, -0.7926F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2853F, 5.8375F, -0.4281F, 0.0208F, -0.0152F, -3.0846F));

		mask.m_171599_("mask_r3", CubeListBuilder.m_171558_().m_171514_(23, 21).m_171488_(-0.5F, -3.5F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5022F, -1.5649F, -0.0005F, 0.1824F, -0.0757F, 2.9707F));

		mask.m_171599_("mask_r4", CubeListBuilder.m_171558_().m_171514_(10, 29).m_171488_(-0.5F, -5.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.693F, -6.1764F, 1.12F, 0.1968F, 0.0148F, 2.5079F));

		mask.m_171599_("mask_r5", CubeListBuilder.m_171558_().m_171514_(14, 29).m_171488_(-0.5F, -4.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7552F, -4.7228F, 0.9865F, 0.1758F, 0.0901F, 2.1129F));

		mask.m_171599_("mask_r6", CubeListBuilder.m_171558_().m_171514_(23, 26).m_171488_(-0.5F, -3.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9999F, -2.8712F, 0.6987F, 0.1046F, 0.1676F, 1.5727F));

		mask.m_171599_("mask_r7", CubeListBuilder.m_171558_().m_171514_(18, 29).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.532F, -2.1872F, 0.5332F, 0.0024F, 0.1973F, 1.0231F));

		mask.m_171599_("mask_r8", CubeListBuilder.m_171558_().m_171514_(22, 29).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2096F, -2.1881F, 0.4991F, -0.0869F, 0.1774F, 0.5526F));

		mask.m_171599_("mask_r9", CubeListBuilder.m_171558_().m_171514_(3, 26).m_171488_(-0.3532F, -3.0746F, -0.8651F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6468F, 1.0746F, 0.3651F, -0.1639F, 0.1104F, 0.0277F));

		// Placed by offset alone, with no rotation of its own, so it inherits mask's rotation
		// unchanged.
		PartDefinition ornament = mask.m_171599_("ornament", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0612F, -7.6866F, 2.9599F));

		// Depth 0 makes each ornament box a flat plane. All four ornament children share y 0.0514
		// and z -0.2998 and differ only in x rotation and pivot.
		ornament.m_171599_("mask_r10", CubeListBuilder.m_171558_().m_171514_(26, 29).m_171488_(-0.5F, -3.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.141F, 0.0514F, -0.2998F));

		ornament.m_171599_("mask_r11", CubeListBuilder.m_171558_().m_171514_(28, 29).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2586F, 0.853F, -0.0943F, -1.2116F, 0.0514F, -0.2998F));

		ornament.m_171599_("mask_r12", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171488_(-0.5F, 1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0754F, 0.3443F, -0.5771F, -0.4699F, 0.0514F, -0.2998F));

		// The 6-unit-tall plane with a far-off pivot (2.4144, 8.7612, -2.5949) offsets the
		// parent's (-4.0612, -7.6866, 2.9599), so it lands near mask's own origin.
		ornament.m_171599_("mask_r13", CubeListBuilder.m_171558_().m_171514_(9, 21).m_171488_(-0.3532F, -6.0746F, -0.4901F, 1.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4144F, 8.7612F, -2.5949F, -0.1906F, 0.0514F, -0.2998F));

		// Mirror of mask. Its children mask_r14..mask_r22 and ornament2's mask_r23..mask_r26
		// repeat mask's children in order with x positions and y and z rotations negated.
		PartDefinition mask2 = Head.m_171599_("mask2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.0F, -6.0F, -4.5F, 0.0F, 0.2182F, -0.5672F));

		mask2.m_171599_("mask_r14", CubeListBuilder.m_171558_().m_171514_(26, 16).m_171488_(0.6552F, -0.9081F, -0.7926F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2853F, 5.8375F, -0.4281F, 0.0122F, 0.0227F, 2.6395F));

		mask2.m_171599_("mask_r15", CubeListBuilder.m_171558_().m_171514_(19, 21).m_171488_(0.964F, 0.2729F, -0.7926F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2853F, 5.8375F, -0.4281F, 0.0208F, 0.0152F, 3.0846F));

		mask2.m_171599_("mask_r16", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-0.5F, -3.5F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5022F, -1.5649F, -0.0005F, 0.1824F, 0.0757F, -2.9707F));

		mask2.m_171599_("mask_r17", CubeListBuilder.m_171558_().m_171514_(28, 2).m_171488_(-0.5F, -5.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.693F, -6.1764F, 1.12F, 0.1968F, -0.0148F, -2.5079F));

		mask2.m_171599_("mask_r18", CubeListBuilder.m_171558_().m_171514_(0, 29).m_171488_(-0.5F, -4.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7552F, -4.7228F, 0.9865F, 0.1758F, -0.0901F, -2.1129F));

		mask2.m_171599_("mask_r19", CubeListBuilder.m_171558_().m_171514_(26, 19).m_171488_(-0.5F, -3.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9999F, -2.8712F, 0.6987F, 0.1046F, -0.1676F, -1.5727F));

		mask2.m_171599_("mask_r20", CubeListBuilder.m_171558_().m_171514_(6, 29).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.532F, -2.1872F, 0.5332F, 0.0024F, -0.1973F, -1.0231F));

		mask2.m_171599_("mask_r21", CubeListBuilder.m_171558_().m_171514_(29, 18).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2096F, -2.1881F, 0.4991F, -0.0869F, -0.1774F, -0.5526F));

		mask2.m_171599_("mask_r22", CubeListBuilder.m_171558_().m_171514_(15, 25).m_171488_(-0.6468F, -3.0746F, -0.8651F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6468F, 1.0746F, 0.3651F, -0.1639F, -0.1104F, -0.0277F));

		// Offset-only like ornament, with x negated (4.0612 against -4.0612).
		PartDefinition ornament2 = mask2.m_171599_("ornament2", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.0612F, -7.6866F, 2.9599F));

		ornament2.m_171599_("mask_r23", CubeListBuilder.m_171558_().m_171514_(6, 6).m_171488_(-0.5F, -3.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.141F, -0.0514F, 0.2998F));

		ornament2.m_171599_("mask_r24", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2586F, 0.853F, -0.0943F, -1.2116F, -0.0514F, 0.2998F));

		ornament2.m_171599_("mask_r25", CubeListBuilder.m_171558_().m_171514_(29, 24).m_171488_(-0.5F, 1.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0754F, 0.3443F, -0.5771F, -0.4699F, -0.0514F, 0.2998F));

		ornament2.m_171599_("mask_r26", CubeListBuilder.m_171558_().m_171514_(6, 0).m_171488_(-0.6468F, -6.0746F, -0.4901F, 1.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4144F, 8.7612F, -2.5949F, -0.1906F, -0.0514F, 0.2998F));
		// Texture offsets are laid out against a 64x64 texture. A box of width w, height h and
		// depth d at (u, v) covers 2(w+d) by d+h texels; for example the 2x5x1 box at (0, 0) in
		// Head_r3 covers u 0..6 and v 0..6.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Empty body: no part pose is changed per frame, so every part keeps whatever pose it
	 * currently holds.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws Head and, through it, every descendant, with the same light, overlay and colour
		// for all.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

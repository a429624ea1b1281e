/*
 * Builds and draws a static mesh with three top-level parts. Nested under the body are parts named
 * coat, back, fur and belt; nested under each arm is a bone group, and the whole mesh is laid out
 * on a 128 by 128 texture. createBodyLayer builds the whole part tree from hard-coded boxes,
 * texture offsets, positions and rotations. The constructor then takes the three top-level parts
 * out of the root it is given, by name, and keeps them in public fields. Drawing passes the same
 * pose stack, vertex sink, light, overlay and colour to those three roots in turn. The pose method
 * is empty, so only outside code working through the public fields can move a part.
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
 * T is used only in the signature of the empty pose method, so any entity type can be bound
 * without changing the mesh.
 */
public class Modelvisored_ice_chest<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this mesh's layer by namespace, path and layer name; code that looks up the layer
	 * must use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelvisored_ice_chest"), "main");
	/**
	 * Only these three parts are held directly. Every other part built in createBodyLayer hangs
	 * below one of them and is reached only through it.
	 */
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;

	/**
	 * The three lookup strings must match the top-level names registered in createBodyLayer
	 * exactly; renaming a part in one place and not the other breaks construction.
	 */
	public Modelvisored_ice_chest(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
	}

	/**
	 * Texture offsets follow the usual box layout, where a box w by h by d uses a strip 2*(d+w)
	 * wide and d+h tall. For the 8x12x4 body box that is 24 by 16, so the second body box starts
	 * at u=24 and the coat box starts at v=16, with no overlap.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Both body boxes have the same size and position. The second is inflated by 0.25 on every
		// side, so it forms a shell just outside the first, textured from its own region at
		// (24,0).
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 0).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The coat is offset 24 down while its box starts at y=-24. In body space the box
		// therefore spans 0 to 12, the same height as the body, and is inflated by 0.5 so it wraps
		// the 0.25 shell.
		PartDefinition coat = Body.m_171599_("coat", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, -24.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		coat.m_171599_("coat_r1", CubeListBuilder.m_171558_().m_171514_(76, 19).m_171488_(-4.0F, -3.0F, -2.5F, 8.0F, 4.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(0.0F, -22.0F, 0.0F, 0.3403F, 0.0F, 0.0F));

		// coat_r2/r6, r3/r7, r4/r8 and r5/r9 are mirror pairs: x positions and box x-origins flip
		// sign, and the second and third rotation values are negated. Edit both halves of a pair
		// together.
		coat.m_171599_("coat_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0651F, 6.0401F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.2085F, -11.5539F, 2.0F, 0.1006F, 0.3826F, 0.1591F));

		coat.m_171599_("coat_r3", CubeListBuilder.m_171558_().m_171514_(50, 39).m_171488_(-0.2676F, -0.8725F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.2085F, -11.5539F, 2.0F, 0.1517F, 0.3661F, 0.2986F));

		coat.m_171599_("coat_r4", CubeListBuilder.m_171558_().m_171514_(24, 48).m_171488_(-0.5F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.5572F, -5.6392F, -0.5F, 0.0F, 0.0F, 0.1309F));

		coat.m_171599_("coat_r5", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-0.5F, -7.0F, -2.0F, 1.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.57F, -5.575F, -0.5F, 0.0F, 0.0F, 0.2618F));

		coat.m_171599_("coat_r6", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(0.0651F, 6.0401F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2085F, -11.5539F, 2.0F, 0.1006F, -0.3826F, -0.1591F));

		coat.m_171599_("coat_r7", CubeListBuilder.m_171558_().m_171514_(54, 39).m_171488_(-0.7324F, -0.8725F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2085F, -11.5539F, 2.0F, 0.1517F, -0.3661F, -0.2986F));

		coat.m_171599_("coat_r8", CubeListBuilder.m_171558_().m_171514_(34, 48).m_171488_(-0.5F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.5572F, -5.6392F, -0.5F, 0.0F, 0.0F, -0.1309F));

		coat.m_171599_("coat_r9", CubeListBuilder.m_171558_().m_171514_(14, 48).m_171488_(-0.5F, -7.0F, -2.0F, 1.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.57F, -5.575F, -0.5F, 0.0F, 0.0F, -0.2618F));

		// back carries no boxes of its own; it only supplies a shared offset for its two children.
		PartDefinition back = coat.m_171599_("back", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -11.8266F, 1.8441F));

		back.m_171599_("BodyLayer_r1", CubeListBuilder.m_171558_().m_171514_(40, 22).m_171488_(-5.0F, -7.0F, 2.5F, 9.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 7.028F, -1.1719F, 0.2618F, 0.0F, 0.0F));

		back.m_171599_("BodyLayer_r2", CubeListBuilder.m_171558_().m_171514_(44, 30).m_171488_(-5.0F, 0.0F, 2.5F, 9.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 7.4375F, -1.0229F, 0.4363F, 0.0F, 0.0F));

		// fur sits at x=4, y=-25 in coat space, which is y=-1 in body space because the coat is
		// shifted 24. Its children are mirrored about x=-4, which maps to body x=0. For example,
		// r3 at -8 and r5 at 0 land at the body's edges, -4 and +4.
		PartDefinition fur = coat.m_171599_("fur", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.0F, -25.0F, 0.5F));

		fur.m_171599_("BodyLayer_r3", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-1.0F, -1.0F, -2.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

		fur.m_171599_("BodyLayer_r4", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-1.0F, -1.0F, 0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 16).m_171488_(7.0F, -1.0F, 0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 1.6458F, -2.9999F, 1.0036F, 0.0F, 0.0F));

		fur.m_171599_("BodyLayer_r5", CubeListBuilder.m_171558_().m_171514_(48, 4).m_171488_(-1.0F, -1.0F, -2.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		fur.m_171599_("BodyLayer_r6", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(-4.5F, -1.0F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 0.0F, 2.5F, 0.7854F, 0.0F, 0.0F));

		// r7 to r10 wrap their box between m_171480_() and m_171555_(false). Their twins r11 to
		// r14 use the same texture offsets without that wrapper, at mirrored positions such as
		// -4.9088 and -3.0912, whose mean is -4. Keep that split when editing either side.
		fur.m_171599_("BodyLayer_r7", CubeListBuilder.m_171558_().m_171514_(54, 34).m_171480_().m_171488_(-0.4859F, -0.6027F, -1.9416F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.9088F, 0.4827F, -4.9352F, 1.6851F, -1.3896F, -1.4523F));

		fur.m_171599_("BodyLayer_r8", CubeListBuilder.m_171558_().m_171514_(54, 47).m_171480_().m_171488_(-0.5759F, -0.5176F, -0.056F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.9088F, 0.4827F, -4.9352F, 0.2564F, -1.5037F, -0.1526F));

		fur.m_171599_("BodyLayer_r9", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171480_().m_171488_(-0.9778F, -0.3145F, 0.7884F, 1.15F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.6707F, 0.4827F, -5.5444F, 0.1251F, -0.8149F, 0.1075F));

		fur.m_171599_("BodyLayer_r10", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171480_().m_171488_(-1.05F, -0.9215F, 1.5871F, 1.55F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.2982F, 0.4227F, -5.8375F, 0.0476F, -0.2258F, 0.1549F));

		fur.m_171599_("BodyLayer_r11", CubeListBuilder.m_171558_().m_171514_(54, 34).m_171488_(-0.5141F, -0.6027F, -1.9416F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0912F, 0.4827F, -4.9352F, 1.6851F, 1.3896F, 1.4523F));

		fur.m_171599_("BodyLayer_r12", CubeListBuilder.m_171558_().m_171514_(54, 47).m_171488_(-0.4241F, -0.5176F, -0.056F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0912F, 0.4827F, -4.9352F, 0.2564F, 1.5037F, 0.1526F));

		fur.m_171599_("BodyLayer_r13", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171488_(-0.1722F, -0.3145F, 0.7884F, 1.15F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3293F, 0.4827F, -5.5444F, 0.1251F, 0.8149F, -0.1075F));

		fur.m_171599_("BodyLayer_r14", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171488_(-0.5F, -0.9215F, 1.5871F, 1.55F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7018F, 0.4227F, -5.8375F, 0.0476F, 0.2258F, -0.1549F));

		// The belt box spans x from -5.7 to 2.3 in belt space. After the 1.7 offset that is -4 to
		// 4, and in height it is 10 to 12 after the 12.05 offset, so it lines the body's bottom
		// edge. It is inflated by 0.35 so it sits outside the 0.25 body shell.
		PartDefinition belt = Body.m_171599_("belt", CubeListBuilder.m_171558_().m_171514_(0, 93).m_171488_(-5.7F, -2.05F, 0.2F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.35F))
		.m_171514_(0, 77).m_171488_(-2.15F, -2.05F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(1.7F, 12.05F, -2.2F));

		// Belt_r1 at -2.6 and Belt_r2 at -0.7 straddle x=-1.65, which is within 0.05 of the body
		// centre once the 1.7 belt offset is added.
		belt.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(45, 85).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6F, 0.45F, 0.0F, 0.0F, 0.0F, 0.2051F));

		belt.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(40, 85).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7F, 0.45F, 0.0F, 0.0F, 0.0F, -0.1134F));

		// Belt_r3 at -2.9642 and Belt_r4 at -0.4358 average -1.7, the body centre in belt space.
		// Their second rotation values are equal and opposite, so they mirror each other.
		belt.m_171599_("Belt_r3", CubeListBuilder.m_171558_().m_171514_(0, 61).m_171488_(-0.5F, -0.5F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-2.9642F, -1.55F, 0.5277F, 0.0F, -0.3622F, 0.0F));

		belt.m_171599_("Belt_r4", CubeListBuilder.m_171558_().m_171514_(0, 63).m_171488_(-0.5F, -0.5F, -1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-0.4358F, -1.55F, 0.5277F, 0.0F, 0.3622F, 0.0F));

		// Both right-arm boxes span x from -3 to 1 at x=-5, mirroring the left arm's -1 to 3 at
		// x=5. A 4x12x4 box needs a 16-wide strip, which is why the two offsets here, 32 and 16,
		// sit 16 apart.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(32, 32).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 32).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		// bone2 mirrors the left arm's bone group: its offset x is +1 against -1, and each child
		// has a twin with x flipped and the second and third rotation values negated.
		PartDefinition bone2 = RightArm.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, -3.0F, 0.5F));

		// This box spans x from -10.825 to -8.825, the exact mirror of the 8.825 to 10.825 span in
		// BodyLayer_r23. Its rotation is the negation of that part's rotation.
		bone2.m_171599_("BodyLayer_r15", CubeListBuilder.m_171558_().m_171514_(48, 4).m_171480_().m_171488_(-10.825F, 2.7F, -3.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

		bone2.m_171599_("BodyLayer_r16", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171488_(-0.5967F, -0.7771F, -3.017F, 1.15F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0257F, 10.3323F, 1.4675F, 0.0F, 0.0F, 1.3804F));

		bone2.m_171599_("BodyLayer_r17", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171488_(-0.5967F, -1.0021F, -0.642F, 1.15F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0257F, 10.3323F, 1.4675F, -1.5337F, -0.1816F, 1.3804F));

		bone2.m_171599_("BodyLayer_r18", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171488_(-0.5967F, -1.0021F, -1.358F, 1.15F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0257F, 10.3323F, -2.4675F, 1.5337F, 0.1816F, 1.3804F));

		bone2.m_171599_("BodyLayer_r19", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171480_().m_171488_(-0.7617F, -1.0914F, -0.2725F, 1.55F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2257F, 10.3323F, -2.4675F, 1.4157F, -0.272F, -1.4262F));

		bone2.m_171599_("BodyLayer_r20", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171480_().m_171488_(-0.5533F, -1.0021F, -1.733F, 1.15F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2257F, 10.3323F, -2.4675F, 1.5337F, -0.1816F, -1.3804F));

		bone2.m_171599_("BodyLayer_r21", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171480_().m_171488_(-0.5533F, -1.0021F, -0.267F, 1.15F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2257F, 10.3323F, 1.4675F, -1.5337F, 0.1816F, -1.3804F));

		bone2.m_171599_("BodyLayer_r22", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171480_().m_171488_(-0.7617F, -1.0914F, -1.7275F, 1.55F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2257F, 10.3323F, 1.4675F, -1.4157F, 0.272F, -1.4262F));

		// Mirror of RightArm; any change to one arm's boxes or offset needs the sign-flipped
		// change on the other.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 16).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		PartDefinition bone = LeftArm.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, -3.0F, 0.5F));

		// Twin of BodyLayer_r15, with the box origin and last rotation value sign-flipped and
		// without the m_171480_ wrapper.
		bone.m_171599_("BodyLayer_r23", CubeListBuilder.m_171558_().m_171514_(48, 4).m_171488_(8.825F, 2.7F, -3.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		bone.m_171599_("BodyLayer_r24", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171480_().m_171488_(-0.5533F, -0.7771F, -3.017F, 1.15F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0257F, 10.3323F, 1.4675F, 0.0F, 0.0F, -1.3804F));

		bone.m_171599_("BodyLayer_r25", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171480_().m_171488_(-0.5533F, -1.0021F, -0.642F, 1.15F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0257F, 10.3323F, 1.4675F, -1.5337F, 0.1816F, -1.3804F));

		bone.m_171599_("BodyLayer_r26", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171480_().m_171488_(-0.5533F, -1.0021F, -1.358F, 1.15F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0257F, 10.3323F, -2.4675F, 1.5337F, -0.1816F, -1.3804F));

		bone.m_171599_("BodyLayer_r27", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171488_(-0.7883F, -1.0914F, -0.2725F, 1.55F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2257F, 10.3323F, -2.4675F, 1.4157F, 0.272F, 1.4262F));

		bone.m_171599_("BodyLayer_r28", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171488_(-0.5967F, -1.0021F, -1.733F, 1.15F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2257F, 10.3323F, -2.4675F, 1.5337F, 0.1816F, 1.3804F));

		bone.m_171599_("BodyLayer_r29", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171488_(-0.5967F, -1.0021F, -0.267F, 1.15F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2257F, 10.3323F, 1.4675F, -1.5337F, -0.1816F, 1.3804F));

		bone.m_171599_("BodyLayer_r30", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171488_(-0.7883F, -1.0914F, -1.7275F, 1.55F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2257F, 10.3323F, 1.4675F, -1.4157F, -0.272F, 1.4262F));

		// Every texture offset plus its box strip must fit inside 128 by 128. For example, the
		// belt box at (0,93) with size 8x2x4 uses 24 by 6, which covers rows 93 to 98.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Left empty, so entity movement, age and head angles never change any part's pose here.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws only the three roots, in fixed order, each with identical light, overlay and colour;
	 * parts nested under them are not drawn separately.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

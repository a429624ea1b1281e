/*
 * Defines a fixed mesh of one large box plus many small hair and mask boxes, all hung under a
 * single head part, and draws it for any entity type. createBodyLayer is static and rebuilds the
 * whole part tree from literal values on every call. The constructor takes a root part and keeps
 * only its child named "bipedHead". The method taking a PoseStack and VertexConsumer passes its
 * arguments straight to that child, and the pose-update override is empty, so an instance holds no
 * changing state. The part names used in createBodyLayer and in the constructor must agree.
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
 * T only has to extend Entity, so one class serves any entity; inside this class T appears solely
 * as the first parameter of the empty m_6973_ override, so nothing here depends on which entity is
 * passed.
 */
public class Modelgetsuga_mask<T extends Entity> extends EntityModel<T> {
	/**
	 * Key this layer is looked up by: namespace "alrorix", path "modelgetsuga_mask", layer
	 * "main". The mesh registered under it must come from createBodyLayer, or the constructor's
	 * lookup of "bipedHead" fails.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelgetsuga_mask"), "main");
	/**
	 * Top of everything createBodyLayer defines: armorHead, bone, bone2 and all 151 boxes sit
	 * beneath the part named "bipedHead", so this one reference is all m_7695_ uses. It is
	 * assigned once in the constructor and never reassigned in this class.
	 */
	public final ModelPart bipedHead;

	/**
	 * The constructor does no other setup, so every later call on the instance works only through
	 * the field set here.
	 */
	public Modelgetsuga_mask(ModelPart root) {
		// The literal "bipedHead" must stay identical to the name given to the top part in
		// createBodyLayer; renaming only one side breaks the lookup. armorHead and the deeper
		// parts are never fetched by name in this class.
		this.bipedHead = root.m_171324_("bipedHead");
	}

	/**
	 * Reads no instance state, so it can run before any Modelgetsuga_mask exists. The tree it
	 * builds is bipedHead, then armorHead with 108 direct children: hair_r1 to hair_r99, mask_r1
	 * to mask_r7, and the two box-less groups bone and bone2, each holding 22 hair parts. Every
	 * box in the method gets a CubeDeformation of 0.0F.
	 */
	public static LayerDefinition createBodyLayer() {
		// meshdefinition is the object wrapped and returned at the end; every part added below
		// reaches it through the root taken on the next line.
		MeshDefinition meshdefinition = new MeshDefinition();
		// Only bipedHead is attached to this root directly, so the constructor finds exactly one
		// named child here.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Empty builder and three zero pose values: bipedHead carries no box of its own and serves
		// as the named anchor that the constructor keeps and m_7695_ draws from.
		PartDefinition bipedHead = partdefinition.m_171599_("bipedHead", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// armorHead is the only part whose box call uses whole numbers throughout (-4, -8, -4,
		// then three 8s). Every later part is added either to it or to bone and bone2 beneath it,
		// so removing armorHead removes every box in the mesh.
		PartDefinition armorHead = bipedHead.m_171599_("armorHead", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// hair_r1 to hair_r5 and hair_r16 share the first three pose values -4.1764, -5.8362,
		// -3.8622. They come in pairs with the same first box value and the same last two pose
		// values, and the fourth values within a pair differ by 0.24: hair_r16 2.0941 to hair_r1
		// 2.3341, hair_r2 2.5052 to hair_r3 2.7452, hair_r4 2.5388 to hair_r5 2.7788.
		armorHead.m_171599_("hair_r1", CubeListBuilder.m_171558_().m_171514_(47, 16).m_171488_(-1.7522F, -2.0955F, -0.1179F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1764F, -5.8362F, -3.8622F, 2.3341F, 1.1824F, -0.6139F));

		// hair_r2 and hair_r3 both start their box at -0.5785 and share 0.6439 and -0.1316 as last
		// pose values. Only their fourth value and their second and third box values differ, so
		// editing one without the other changes their placement relative to each other.
		armorHead.m_171599_("hair_r2", CubeListBuilder.m_171558_().m_171514_(7, 51).m_171488_(-0.5785F, 0.4289F, -0.052F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1764F, -5.8362F, -3.8622F, 2.5052F, 0.6439F, -0.1316F));

		armorHead.m_171599_("hair_r3", CubeListBuilder.m_171558_().m_171514_(12, 37).m_171488_(-0.5785F, -3.3581F, -0.1811F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1764F, -5.8362F, -3.8622F, 2.7452F, 0.6439F, -0.1316F));

		// Same kind of pair at first box value 0.6183 with last pose values 0.4821 and -0.137;
		// hair_r5's fourth value is hair_r4's plus 0.24 (2.5388 + 0.24 = 2.7788).
		armorHead.m_171599_("hair_r4", CubeListBuilder.m_171558_().m_171514_(40, 50).m_171488_(0.6183F, -0.106F, 0.112F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1764F, -5.8362F, -3.8622F, 2.5388F, 0.4821F, -0.137F));

		armorHead.m_171599_("hair_r5", CubeListBuilder.m_171558_().m_171514_(36, 24).m_171488_(0.6183F, -3.8386F, 0.1053F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1764F, -5.8362F, -3.8622F, 2.7788F, 0.4821F, -0.137F));

		// hair_r6 to hair_r15 share the first three pose values 2.0189, -5.9647, -4.9761. Parts
		// with equal last two pose values also share their first box value: hair_r7 and hair_r8 at
		// -0.4557, hair_r9 to hair_r11 at 0.3827, hair_r12 and hair_r13 at 1.4969. hair_r6,
		// hair_r14 and hair_r15 match none of their neighbours in this way.
		armorHead.m_171599_("hair_r6", CubeListBuilder.m_171558_().m_171514_(15, 49).m_171488_(-2.937F, -1.7405F, 1.2451F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0189F, -5.9647F, -4.9761F, 2.8475F, -0.0229F, -0.3139F));

		armorHead.m_171599_("hair_r7", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-0.4557F, -4.9444F, 0.3495F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0189F, -5.9647F, -4.9761F, -3.0644F, -0.2305F, -0.438F));

		armorHead.m_171599_("hair_r8", CubeListBuilder.m_171558_().m_171514_(15, 41).m_171488_(-0.4557F, -0.2668F, 0.324F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0189F, -5.9647F, -4.9761F, 2.9788F, -0.2305F, -0.438F));

		// hair_r9, hair_r10 and hair_r11 keep -0.5167 and -0.4289 as last pose values; only the
		// fourth pose value and the second and third box values change between them.
		armorHead.m_171599_("hair_r9", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(0.3827F, -4.0796F, 0.3863F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0189F, -5.9647F, -4.9761F, -3.0374F, -0.5167F, -0.4289F));

		armorHead.m_171599_("hair_r10", CubeListBuilder.m_171558_().m_171514_(28, 5).m_171488_(0.3827F, -0.4068F, 0.3277F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0189F, -5.9647F, -4.9761F, 3.0058F, -0.5167F, -0.4289F));

		// hair_r11's fourth value 2.7004 is 0.3054 below hair_r10's 3.0058, the same gap that
		// separates the first two links of each chain in the larger sets below.
		armorHead.m_171599_("hair_r11", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(0.3827F, 1.1202F, 0.7453F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0189F, -5.9647F, -4.9761F, 2.7004F, -0.5167F, -0.4289F));

		// hair_r12 and hair_r13 pair at first box value 1.4969 with last pose values -0.6572 and
		// -0.5255.
		armorHead.m_171599_("hair_r12", CubeListBuilder.m_171558_().m_171514_(30, 36).m_171488_(1.4969F, -3.7404F, 0.3802F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0189F, -5.9647F, -4.9761F, -3.0202F, -0.6572F, -0.5255F));

		armorHead.m_171599_("hair_r13", CubeListBuilder.m_171558_().m_171514_(50, 44).m_171488_(1.4969F, -0.0759F, 0.4024F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0189F, -5.9647F, -4.9761F, 3.023F, -0.6572F, -0.5255F));

		armorHead.m_171599_("hair_r14", CubeListBuilder.m_171558_().m_171514_(46, 32).m_171488_(1.998F, -2.5771F, 1.4175F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0189F, -5.9647F, -4.9761F, -2.7369F, -1.231F, -0.8749F));

		armorHead.m_171599_("hair_r15", CubeListBuilder.m_171558_().m_171514_(44, 19).m_171488_(-3.0253F, -0.7584F, 1.0015F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0189F, -5.9647F, -4.9761F, 2.6048F, -0.0107F, -0.1354F));

		// hair_r16 belongs with hair_r1 to hair_r5, not with the parts numbered around it: it uses
		// their first three pose values and pairs with hair_r1 through the shared first box value
		// -1.7522 and last pose values 1.1824 and -0.6139. Numbering does not follow grouping
		// anywhere in this method.
		armorHead.m_171599_("hair_r16", CubeListBuilder.m_171558_().m_171514_(51, 22).m_171488_(-1.7522F, 0.6689F, 0.0718F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1764F, -5.8362F, -3.8622F, 2.0941F, 1.1824F, -0.6139F));

		// hair_r17 to hair_r51 share the first three pose values 0, -8.839, -0.1932. Each of
		// hair_r17 to hair_r31 has a counterpart numbered 16 higher whose first box value a
		// becomes -a - 1 and whose last two pose values are negated, the fourth staying equal:
		// hair_r17 at -3.554 with -0.1905, -1.2501 matches hair_r33 at 2.554 with 0.1905, 1.2501,
		// both at -1.2369.
		armorHead.m_171599_("hair_r17", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-3.554F, -1.3098F, -4.3689F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.2369F, -0.1905F, -1.2501F));

		armorHead.m_171599_("hair_r18", CubeListBuilder.m_171558_().m_171514_(47, 46).m_171488_(-3.554F, -3.2338F, -4.555F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.4769F, -0.1905F, -1.2501F));

		// hair_r19, hair_r20 and hair_r21 share first box value -4.196 and last pose values
		// -0.1567 and -0.639. From one to the next the fourth value drops by 0.3054 and then 0.24
		// (-1.053, -1.3584, -1.5984) while the second box value falls (1.1266, -0.9763, -4.3133).
		// hair_r22 to hair_r24 and hair_r25 to hair_r27 repeat the pattern at -3.3101 and -2.7121.
		armorHead.m_171599_("hair_r19", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171488_(-4.196F, 1.1266F, -3.1568F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.053F, -0.1567F, -0.639F));

		armorHead.m_171599_("hair_r20", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-4.196F, -0.9763F, -2.6719F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.3584F, -0.1567F, -0.639F));

		armorHead.m_171599_("hair_r21", CubeListBuilder.m_171558_().m_171514_(34, 35).m_171488_(-4.196F, -4.3133F, -2.8274F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.5984F, -0.1567F, -0.639F));

		armorHead.m_171599_("hair_r22", CubeListBuilder.m_171558_().m_171514_(48, 4).m_171488_(-3.3101F, 1.1051F, -2.8561F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.107F, -0.0843F, -0.4932F));

		armorHead.m_171599_("hair_r23", CubeListBuilder.m_171558_().m_171514_(37, 47).m_171488_(-3.3101F, -1.0872F, -2.3916F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.4124F, -0.0843F, -0.4932F));

		armorHead.m_171599_("hair_r24", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-3.3101F, -4.4876F, -2.5815F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.6524F, -0.0843F, -0.4932F));

		armorHead.m_171599_("hair_r25", CubeListBuilder.m_171558_().m_171514_(44, 43).m_171488_(-2.7121F, 1.4672F, -2.3308F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.1027F, -0.0961F, -0.2059F));

		armorHead.m_171599_("hair_r26", CubeListBuilder.m_171558_().m_171514_(46, 12).m_171488_(-2.7121F, -0.8998F, -1.7817F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.4081F, -0.0961F, -0.2059F));

		armorHead.m_171599_("hair_r27", CubeListBuilder.m_171558_().m_171514_(4, 27).m_171488_(-2.7121F, -5.4505F, -1.9445F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.6481F, -0.0961F, -0.2059F));

		// hair_r28 to hair_r31 form a four-link chain at -1.6364 that is listed out of order.
		// Sorted by fourth value it runs hair_r30 -1.0085, hair_r31 -1.3139, hair_r28 -1.5539,
		// hair_r29 -1.7852, with steps 0.3054, 0.24 and 0.2313.
		armorHead.m_171599_("hair_r28", CubeListBuilder.m_171558_().m_171514_(32, 25).m_171488_(-1.6364F, -4.0576F, -2.3172F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.5539F, -0.0761F, -0.214F));

		armorHead.m_171599_("hair_r29", CubeListBuilder.m_171558_().m_171514_(51, 16).m_171488_(-1.6364F, -5.4185F, -3.1855F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.7852F, -0.0761F, -0.214F));

		armorHead.m_171599_("hair_r30", CubeListBuilder.m_171558_().m_171514_(47, 22).m_171488_(-1.6364F, 1.6098F, -2.8532F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.0085F, -0.0761F, -0.214F));

		armorHead.m_171599_("hair_r31", CubeListBuilder.m_171558_().m_171514_(37, 41).m_171488_(-1.6364F, -0.6067F, -2.2371F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.3139F, -0.0761F, -0.214F));

		// hair_r32 starts the chain at 2.554: its fourth value -0.9315 is 0.3054 above hair_r33's
		// -1.2369, and its second box value 0.2982 is the highest in that chain.
		armorHead.m_171599_("hair_r32", CubeListBuilder.m_171558_().m_171514_(50, 32).m_171488_(2.554F, 0.2982F, -4.675F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -0.9315F, 0.1905F, 1.2501F));

		// With the 1.0F that follows, the rule -a - 1 turns hair_r17's -3.554 into the 2.554 here.
		// The same holds for the later pairs: -4.196 to 3.196, -3.3101 to 2.3101, -2.7121 to
		// 1.7121 and -1.6364 to 0.6364.
		armorHead.m_171599_("hair_r33", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(2.554F, -1.3098F, -4.3689F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.2369F, 0.1905F, 1.2501F));

		armorHead.m_171599_("hair_r34", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(2.554F, -3.2338F, -4.555F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.4769F, 0.1905F, 1.2501F));

		armorHead.m_171599_("hair_r35", CubeListBuilder.m_171558_().m_171514_(50, 13).m_171488_(3.196F, 1.1266F, -3.1568F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.053F, 0.1567F, 0.639F));

		armorHead.m_171599_("hair_r36", CubeListBuilder.m_171558_().m_171514_(43, 15).m_171488_(3.196F, -0.9763F, -2.6719F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.3584F, 0.1567F, 0.639F));

		armorHead.m_171599_("hair_r37", CubeListBuilder.m_171558_().m_171514_(4, 36).m_171488_(3.196F, -4.3133F, -2.8274F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.5984F, 0.1567F, 0.639F));

		armorHead.m_171599_("hair_r38", CubeListBuilder.m_171558_().m_171514_(48, 7).m_171488_(2.3101F, 1.1051F, -2.8561F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.107F, 0.0843F, 0.4932F));

		armorHead.m_171599_("hair_r39", CubeListBuilder.m_171558_().m_171514_(43, 47).m_171488_(2.3101F, -1.0872F, -2.3916F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.4124F, 0.0843F, 0.4932F));

		armorHead.m_171599_("hair_r40", CubeListBuilder.m_171558_().m_171514_(35, 29).m_171488_(2.3101F, -4.4876F, -2.5815F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.6524F, 0.0843F, 0.4932F));

		armorHead.m_171599_("hair_r41", CubeListBuilder.m_171558_().m_171514_(4, 45).m_171488_(1.7121F, 1.4672F, -2.3308F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.1027F, 0.0961F, 0.2059F));

		armorHead.m_171599_("hair_r42", CubeListBuilder.m_171558_().m_171514_(46, 28).m_171488_(1.7121F, -0.8998F, -1.7817F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.4081F, 0.0961F, 0.2059F));

		armorHead.m_171599_("hair_r43", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(1.7121F, -5.4505F, -1.9445F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.6481F, 0.0961F, 0.2059F));

		armorHead.m_171599_("hair_r44", CubeListBuilder.m_171558_().m_171514_(27, 32).m_171488_(0.6364F, -4.0576F, -2.3172F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.5539F, 0.0761F, 0.214F));

		armorHead.m_171599_("hair_r45", CubeListBuilder.m_171558_().m_171514_(22, 51).m_171488_(0.6364F, -5.4185F, -3.1855F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.7852F, 0.0761F, 0.214F));

		armorHead.m_171599_("hair_r46", CubeListBuilder.m_171558_().m_171514_(29, 47).m_171488_(0.6364F, 1.6098F, -2.8532F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.0085F, 0.0761F, 0.214F));

		armorHead.m_171599_("hair_r47", CubeListBuilder.m_171558_().m_171514_(41, 40).m_171488_(0.6364F, -0.6067F, -2.2371F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.3139F, 0.0761F, 0.214F));

		// hair_r48 to hair_r51 all start at -0.5018, have zero for the last two pose values and
		// have no counterpart numbered 16 higher. Their fourth values -0.7941, -1.0996, -1.5315
		// and -1.8631 differ by 0.3055, 0.4319 and 0.3316.
		armorHead.m_171599_("hair_r48", CubeListBuilder.m_171558_().m_171514_(34, 51).m_171488_(-0.5018F, 2.5292F, -3.8157F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -0.7941F, 0.0F, 0.0F));

		armorHead.m_171599_("hair_r49", CubeListBuilder.m_171558_().m_171514_(26, 44).m_171488_(-0.5018F, 0.6546F, -2.8296F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.0996F, 0.0F, 0.0F));

		armorHead.m_171599_("hair_r50", CubeListBuilder.m_171558_().m_171514_(8, 37).m_171488_(-0.5018F, -2.2209F, -2.2956F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.5315F, 0.0F, 0.0F));

		armorHead.m_171599_("hair_r51", CubeListBuilder.m_171558_().m_171514_(23, 32).m_171488_(-0.5018F, -5.3525F, -2.8936F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.839F, -0.1932F, -1.8631F, 0.0F, 0.0F));

		// hair_r52 to hair_r86 use the first three pose values 0, -7.539, 3.4568 and repeat the
		// box values of hair_r17 to hair_r51 one for one, each name 35 higher: hair_r52 has
		// hair_r17's box and hair_r86 has hair_r51's. Only the m_171514_ pair and the last three
		// pose values differ, so a box edit in one set is not carried over to its twin.
		armorHead.m_171599_("hair_r52", CubeListBuilder.m_171558_().m_171514_(20, 37).m_171488_(-3.554F, -1.3098F, -4.3689F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.4052F, -0.6131F, -1.1827F));

		armorHead.m_171599_("hair_r53", CubeListBuilder.m_171558_().m_171514_(30, 43).m_171488_(-3.554F, -3.2338F, -4.555F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.6452F, -0.6131F, -1.1827F));

		// The 0.3054-then-0.24 steps hold in this set too: hair_r54, hair_r55 and hair_r56 have
		// fourth values -1.4427, -1.7481 and -1.9881, while their last two values -0.4076 and
		// -0.5283 differ from hair_r19's.
		armorHead.m_171599_("hair_r54", CubeListBuilder.m_171558_().m_171514_(49, 26).m_171488_(-4.196F, 1.1266F, -3.1568F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.4427F, -0.4076F, -0.5283F));

		armorHead.m_171599_("hair_r55", CubeListBuilder.m_171558_().m_171514_(40, 18).m_171488_(-4.196F, -0.9763F, -2.6719F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.7481F, -0.4076F, -0.5283F));

		armorHead.m_171599_("hair_r56", CubeListBuilder.m_171558_().m_171514_(16, 27).m_171488_(-4.196F, -4.3133F, -2.8274F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.9881F, -0.4076F, -0.5283F));

		armorHead.m_171599_("hair_r57", CubeListBuilder.m_171558_().m_171514_(48, 36).m_171488_(-3.3101F, 1.1051F, -2.8561F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.5171F, -0.2847F, -0.4165F));

		armorHead.m_171599_("hair_r58", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171488_(-3.3101F, -1.0872F, -2.3916F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.8226F, -0.2847F, -0.4165F));

		armorHead.m_171599_("hair_r59", CubeListBuilder.m_171558_().m_171514_(15, 32).m_171488_(-3.3101F, -4.4876F, -2.5815F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -2.0626F, -0.2847F, -0.4165F));

		armorHead.m_171599_("hair_r60", CubeListBuilder.m_171558_().m_171514_(14, 45).m_171488_(-2.7121F, 1.4672F, -2.3308F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.5493F, -0.1757F, -0.1443F));

		armorHead.m_171599_("hair_r61", CubeListBuilder.m_171558_().m_171514_(40, 8).m_171488_(-2.7121F, -0.8998F, -1.7817F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.8548F, -0.1757F, -0.1443F));

		armorHead.m_171599_("hair_r62", CubeListBuilder.m_171558_().m_171514_(19, 16).m_171488_(-2.7121F, -5.4505F, -1.9445F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -2.0948F, -0.1757F, -0.1443F));

		armorHead.m_171599_("hair_r63", CubeListBuilder.m_171558_().m_171514_(32, 10).m_171488_(-1.6364F, -4.0576F, -2.3172F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.9985F, -0.1611F, -0.1604F));

		armorHead.m_171599_("hair_r64", CubeListBuilder.m_171558_().m_171514_(26, 51).m_171488_(-1.6364F, -5.4185F, -3.1855F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -2.2298F, -0.1611F, -0.1604F));

		armorHead.m_171599_("hair_r65", CubeListBuilder.m_171558_().m_171514_(7, 42).m_171488_(-1.6364F, 1.6098F, -2.8532F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.4531F, -0.1611F, -0.1604F));

		armorHead.m_171599_("hair_r66", CubeListBuilder.m_171558_().m_171514_(39, 28).m_171488_(-1.6364F, -0.6067F, -2.2371F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.7585F, -0.1611F, -0.1604F));

		// hair_r67 has no partner, just as hair_r32 has none in the first set. hair_r68 to
		// hair_r82 pair with hair_r52 to hair_r66 by the same +16 numbering, first-box rule and
		// sign flip; for example hair_r52's -0.6131, -1.1827 against hair_r68's 0.6131, 1.1827.
		armorHead.m_171599_("hair_r67", CubeListBuilder.m_171558_().m_171514_(50, 19).m_171488_(2.554F, 0.2982F, -4.675F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.0997F, 0.6131F, 1.1827F));

		armorHead.m_171599_("hair_r68", CubeListBuilder.m_171558_().m_171514_(24, 37).m_171488_(2.554F, -1.3098F, -4.3689F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.4052F, 0.6131F, 1.1827F));

		armorHead.m_171599_("hair_r69", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(2.554F, -3.2338F, -4.555F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.6452F, 0.6131F, 1.1827F));

		armorHead.m_171599_("hair_r70", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171488_(3.196F, 1.1266F, -3.1568F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.4427F, 0.4076F, 0.5283F));

		armorHead.m_171599_("hair_r71", CubeListBuilder.m_171558_().m_171514_(40, 22).m_171488_(3.196F, -0.9763F, -2.6719F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.7481F, 0.4076F, 0.5283F));

		armorHead.m_171599_("hair_r72", CubeListBuilder.m_171558_().m_171514_(20, 27).m_171488_(3.196F, -4.3133F, -2.8274F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.9881F, 0.4076F, 0.5283F));

		armorHead.m_171599_("hair_r73", CubeListBuilder.m_171558_().m_171514_(48, 41).m_171488_(2.3101F, 1.1051F, -2.8561F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.5171F, 0.2847F, 0.4165F));

		armorHead.m_171599_("hair_r74", CubeListBuilder.m_171558_().m_171514_(11, 42).m_171488_(2.3101F, -1.0872F, -2.3916F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.8226F, 0.2847F, 0.4165F));

		armorHead.m_171599_("hair_r75", CubeListBuilder.m_171558_().m_171514_(19, 32).m_171488_(2.3101F, -4.4876F, -2.5815F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -2.0626F, 0.2847F, 0.4165F));

		armorHead.m_171599_("hair_r76", CubeListBuilder.m_171558_().m_171514_(18, 45).m_171488_(1.7121F, 1.4672F, -2.3308F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.5493F, 0.1757F, 0.1443F));

		armorHead.m_171599_("hair_r77", CubeListBuilder.m_171558_().m_171514_(40, 12).m_171488_(1.7121F, -0.8998F, -1.7817F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.8548F, 0.1757F, 0.1443F));

		armorHead.m_171599_("hair_r78", CubeListBuilder.m_171558_().m_171514_(25, 16).m_171488_(1.7121F, -5.4505F, -1.9445F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -2.0948F, 0.1757F, 0.1443F));

		armorHead.m_171599_("hair_r79", CubeListBuilder.m_171558_().m_171514_(11, 32).m_171488_(0.6364F, -4.0576F, -2.3172F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.9985F, 0.1611F, 0.1604F));

		armorHead.m_171599_("hair_r80", CubeListBuilder.m_171558_().m_171514_(30, 51).m_171488_(0.6364F, -5.4185F, -3.1855F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -2.2298F, 0.1611F, 0.1604F));

		armorHead.m_171599_("hair_r81", CubeListBuilder.m_171558_().m_171514_(42, 31).m_171488_(0.6364F, 1.6098F, -2.8532F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.4531F, 0.1611F, 0.1604F));

		armorHead.m_171599_("hair_r82", CubeListBuilder.m_171558_().m_171514_(40, 4).m_171488_(0.6364F, -0.6067F, -2.2371F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.7585F, 0.1611F, 0.1604F));

		// hair_r83 to hair_r86 follow the centre boxes of the first set. Their fourth values
		// -1.2435, -1.549, -1.9809, -2.3126 repeat the gaps of hair_r48 to hair_r51 to within
		// 0.0001.
		armorHead.m_171599_("hair_r83", CubeListBuilder.m_171558_().m_171514_(25, 48).m_171488_(-0.5018F, 2.5292F, -3.8157F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.2435F, 0.0F, 0.0F));

		armorHead.m_171599_("hair_r84", CubeListBuilder.m_171558_().m_171514_(44, 4).m_171488_(-0.5018F, 0.6546F, -2.8296F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.549F, 0.0F, 0.0F));

		armorHead.m_171599_("hair_r85", CubeListBuilder.m_171558_().m_171514_(33, 15).m_171488_(-0.5018F, -2.2209F, -2.2956F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -1.9809F, 0.0F, 0.0F));

		armorHead.m_171599_("hair_r86", CubeListBuilder.m_171558_().m_171514_(12, 27).m_171488_(-0.5018F, -5.3525F, -2.8936F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.539F, 3.4568F, -2.3126F, 0.0F, 0.0F));

		// hair_r87 to hair_r99 use 0, -3.889, 5.5568 as first three pose values. On the left they
		// hold only the first link of each chain: hair_r87 has hair_r19's box, hair_r88
		// hair_r22's, hair_r89 hair_r25's and hair_r90 hair_r30's. The remaining links of these
		// chains are placed under bone and bone2.
		armorHead.m_171599_("hair_r87", CubeListBuilder.m_171558_().m_171514_(4, 49).m_171488_(-4.196F, 1.1266F, -3.1568F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -2.3033F, -0.6522F, -0.0691F));

		armorHead.m_171599_("hair_r88", CubeListBuilder.m_171558_().m_171514_(49, 10).m_171488_(-3.3101F, 1.1051F, -2.8561F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -2.3265F, -0.4917F, -0.0934F));

		armorHead.m_171599_("hair_r89", CubeListBuilder.m_171558_().m_171514_(22, 45).m_171488_(-2.7121F, 1.4672F, -2.3308F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -2.3368F, -0.2259F, 0.0211F));

		armorHead.m_171599_("hair_r90", CubeListBuilder.m_171558_().m_171514_(27, 40).m_171488_(-1.6364F, 1.6098F, -2.8532F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -2.2383F, -0.2269F, -0.001F));

		// hair_r91 and hair_r92 reuse hair_r48's and hair_r49's boxes with fourth values -2.0159
		// and -2.3213, 0.3054 apart. Under bone the chain goes on with hair_r112 at -2.7533 (0.432
		// lower) and hair_r111 at -3.0849 (0.3316 lower).
		armorHead.m_171599_("hair_r91", CubeListBuilder.m_171558_().m_171514_(24, 5).m_171488_(-0.5018F, 2.5292F, -3.8157F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -2.0159F, 0.0F, 0.0F));

		armorHead.m_171599_("hair_r92", CubeListBuilder.m_171558_().m_171514_(33, 40).m_171488_(-0.5018F, 0.6546F, -2.8296F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -2.3213F, 0.0F, 0.0F));

		// hair_r93 to hair_r95 form the 2.554 chain with fourth values -1.9891, -2.2945, -2.5345
		// (steps 0.3054 and 0.24) and last values 1.2238, 0.4268. Their left-side twins are
		// hair_r100 and hair_r101 under bone, which repeat -2.2945 and -2.5345 with those two
		// values negated.
		armorHead.m_171599_("hair_r93", CubeListBuilder.m_171558_().m_171514_(19, 49).m_171488_(2.554F, 0.2982F, -4.675F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -1.9891F, 1.2238F, 0.4268F));

		armorHead.m_171599_("hair_r94", CubeListBuilder.m_171558_().m_171514_(38, 37).m_171488_(2.554F, -1.3098F, -4.3689F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -2.2945F, 1.2238F, 0.4268F));

		armorHead.m_171599_("hair_r95", CubeListBuilder.m_171558_().m_171514_(40, 44).m_171488_(2.554F, -3.2338F, -4.555F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -2.5345F, 1.2238F, 0.4268F));

		// hair_r96 to hair_r99 pair with hair_r87 to hair_r90, numbered 9 higher: hair_r87 at
		// -4.196 with -0.6522, -0.0691 matches hair_r96 at 3.196 with 0.6522, 0.0691, the fourth
		// value -2.3033 being equal.
		armorHead.m_171599_("hair_r96", CubeListBuilder.m_171558_().m_171514_(33, 48).m_171488_(3.196F, 1.1266F, -3.1568F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -2.3033F, 0.6522F, 0.0691F));

		armorHead.m_171599_("hair_r97", CubeListBuilder.m_171558_().m_171514_(11, 49).m_171488_(2.3101F, 1.1051F, -2.8561F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -2.3265F, 0.4917F, 0.0934F));

		armorHead.m_171599_("hair_r98", CubeListBuilder.m_171558_().m_171514_(45, 38).m_171488_(1.7121F, 1.4672F, -2.3308F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -2.3368F, 0.2259F, -0.0211F));

		armorHead.m_171599_("hair_r99", CubeListBuilder.m_171558_().m_171514_(3, 41).m_171488_(0.6364F, 1.6098F, -2.8532F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.889F, 5.5568F, -2.2383F, 0.2269F, 0.001F));

		// mask_r1 to mask_r3 share the first three pose values 0, -1.35, -4.4795, and mask_r1 has
		// zero last two values. mask_r2 and mask_r3 pair by the -a - 4 rule that their 4.0F gives,
		// -(-0.0993) - 4 = -3.9007, with the last two pose values flipping sign (-0.2569, 0.1191
		// against 0.2569, -0.1191).
		armorHead.m_171599_("mask_r1", CubeListBuilder.m_171558_().m_171514_(36, 5).m_171488_(-0.5F, -2.0F, -1.1205F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.35F, -4.4795F, 0.192F, 0.0F, 0.0F));

		armorHead.m_171599_("mask_r2", CubeListBuilder.m_171558_().m_171514_(9, 16).m_171488_(-0.0993F, -2.0F, -1.134F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.35F, -4.4795F, 0.1986F, -0.2569F, 0.1191F));

		armorHead.m_171599_("mask_r3", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-3.9007F, -2.0F, -1.134F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.35F, -4.4795F, 0.1986F, 0.2569F, -0.1191F));

		// mask_r4 and mask_r6 pair under a wider rule: the first pose value also changes sign
		// (3.6986 and -3.6986) along with the last two (-0.1481, 0.0966 and 0.1481, -0.0966), and
		// the first box value follows -a - 1, since -(-0.3778) - 1 = -0.6222. mask_r5 and mask_r7
		// follow the same rule with 3.9785, and with -1.7429 turning into 0.7429.
		armorHead.m_171599_("mask_r4", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-0.3778F, -2.0073F, -1.7818F, 1.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.6986F, -1.1121F, -2.2127F, 0.2004F, -0.1481F, 0.0966F));

		armorHead.m_171599_("mask_r5", CubeListBuilder.m_171558_().m_171514_(36, 10).m_171488_(-1.7429F, -1.971F, -1.6923F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.9785F, -1.1504F, -2.1859F, 0.2814F, -0.8134F, -0.0194F));

		armorHead.m_171599_("mask_r6", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-0.6222F, -2.0073F, -1.7818F, 1.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.6986F, -1.1121F, -2.2127F, 0.2004F, 0.1481F, -0.0966F));

		armorHead.m_171599_("mask_r7", CubeListBuilder.m_171558_().m_171514_(36, 19).m_171488_(0.7429F, -1.971F, -1.6923F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.9785F, -1.1504F, -2.1859F, 0.2814F, 0.8134F, 0.0194F));

		// bone is created at 0, -3.889, 5.5568, the same first three values that hair_r87 to
		// hair_r99 use, and all its children take zeros there, so they share that point with those
		// parts while sitting one level deeper. bone has no box of its own.
		PartDefinition bone = armorHead.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -3.889F, 5.5568F));

		// hair_r100 and hair_r101 start at -3.554 and are the left-side twins of hair_r94 and
		// hair_r95 by the -a - 1 rule, with equal fourth values and negated last two values.
		bone.m_171599_("hair_r100", CubeListBuilder.m_171558_().m_171514_(38, 33).m_171488_(-3.554F, -1.3098F, -4.3689F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.2945F, -1.2238F, -0.4268F));

		bone.m_171599_("hair_r101", CubeListBuilder.m_171558_().m_171514_(34, 44).m_171488_(-3.554F, -3.2338F, -4.555F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.5345F, -1.2238F, -0.4268F));

		// hair_r103 continues hair_r87's chain (-2.3033 - 0.3054 = -2.6087), and hair_r102 takes
		// the next 0.24 step to -2.8487. All three keep -0.6522, -0.0691 and first box value
		// -4.196, and the second box values -0.9763 and -4.3133 match hair_r20 and hair_r21.
		bone.m_171599_("hair_r102", CubeListBuilder.m_171558_().m_171514_(24, 27).m_171488_(-4.196F, -4.3133F, -2.8274F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.8487F, -0.6522F, -0.0691F));

		bone.m_171599_("hair_r103", CubeListBuilder.m_171558_().m_171514_(43, 25).m_171488_(-4.196F, -0.9763F, -2.6719F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.6087F, -0.6522F, -0.0691F));

		// hair_r105 continues hair_r88's chain: -2.3265 - 0.3054 = -2.6319, written -2.632.
		// hair_r104 then steps 0.24 further to -2.872.
		bone.m_171599_("hair_r104", CubeListBuilder.m_171558_().m_171514_(29, 16).m_171488_(-3.3101F, -4.4876F, -2.5815F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.872F, -0.4917F, -0.0934F));

		bone.m_171599_("hair_r105", CubeListBuilder.m_171558_().m_171514_(46, 0).m_171488_(-3.3101F, -1.0872F, -2.3916F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.632F, -0.4917F, -0.0934F));

		bone.m_171599_("hair_r106", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.7121F, -5.4505F, -1.9445F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.8822F, -0.2259F, 0.0211F));

		bone.m_171599_("hair_r107", CubeListBuilder.m_171558_().m_171514_(19, 41).m_171488_(-2.7121F, -0.8998F, -1.7817F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.6422F, -0.2259F, 0.0211F));

		// hair_r110, hair_r108 and hair_r109 continue hair_r90's chain from -2.2383 to -2.5437,
		// -2.7837 and -3.0149, steps 0.3054, 0.24 and 0.2312, matching the four-link order shown
		// for hair_r28 to hair_r31.
		bone.m_171599_("hair_r108", CubeListBuilder.m_171558_().m_171514_(32, 5).m_171488_(-1.6364F, -4.0576F, -2.3172F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.7837F, -0.2269F, -0.001F));

		bone.m_171599_("hair_r109", CubeListBuilder.m_171558_().m_171514_(46, 50).m_171488_(-1.6364F, -5.4185F, -3.1855F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -3.0149F, -0.2269F, -0.001F));

		bone.m_171599_("hair_r110", CubeListBuilder.m_171558_().m_171514_(37, 15).m_171488_(-1.6364F, -0.6067F, -2.2371F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.5437F, -0.2269F, -0.001F));

		bone.m_171599_("hair_r111", CubeListBuilder.m_171558_().m_171514_(8, 27).m_171488_(-0.5018F, -5.3525F, -2.8936F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -3.0849F, 0.0F, 0.0F));

		bone.m_171599_("hair_r112", CubeListBuilder.m_171558_().m_171514_(32, 20).m_171488_(-0.5018F, -2.2209F, -2.2956F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.7533F, 0.0F, 0.0F));

		bone.m_171599_("hair_r113", CubeListBuilder.m_171558_().m_171514_(50, 49).m_171488_(0.6364F, -5.4185F, -3.1855F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -3.0149F, 0.2269F, 0.001F));

		bone.m_171599_("hair_r114", CubeListBuilder.m_171558_().m_171514_(7, 32).m_171488_(0.6364F, -4.0576F, -2.3172F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.7837F, 0.2269F, 0.001F));

		bone.m_171599_("hair_r115", CubeListBuilder.m_171558_().m_171514_(16, 37).m_171488_(0.6364F, -0.6067F, -2.2371F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.5437F, 0.2269F, 0.001F));

		bone.m_171599_("hair_r116", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(1.7121F, -5.4505F, -1.9445F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.8822F, 0.2259F, -0.0211F));

		bone.m_171599_("hair_r117", CubeListBuilder.m_171558_().m_171514_(23, 41).m_171488_(1.7121F, -0.8998F, -1.7817F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.6422F, 0.2259F, -0.0211F));

		bone.m_171599_("hair_r118", CubeListBuilder.m_171558_().m_171514_(31, 31).m_171488_(2.3101F, -4.4876F, -2.5815F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.872F, 0.4917F, 0.0934F));

		bone.m_171599_("hair_r119", CubeListBuilder.m_171558_().m_171514_(8, 46).m_171488_(2.3101F, -1.0872F, -2.3916F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.632F, 0.4917F, 0.0934F));

		// hair_r120 and hair_r121 continue hair_r96's chain at 3.196 with -2.6087 and -2.8487, the
		// same fourth values as hair_r103 and hair_r102 but with 0.6522 and 0.0691 in place of
		// their negatives.
		bone.m_171599_("hair_r120", CubeListBuilder.m_171558_().m_171514_(44, 8).m_171488_(3.196F, -0.9763F, -2.6719F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.6087F, 0.6522F, 0.0691F));

		bone.m_171599_("hair_r121", CubeListBuilder.m_171558_().m_171514_(28, 27).m_171488_(3.196F, -4.3133F, -2.8274F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.8487F, 0.6522F, 0.0691F));

		// bone2 differs from bone only in its own pose (0, -0.114, 5.9818 and a fourth value of
		// -0.3229). hair_r122 to hair_r143 copy hair_r100 to hair_r121 argument for argument,
		// m_171514_ pairs included, each name 22 higher. Editing a box under one group leaves its
		// copy in the other unchanged.
		PartDefinition bone2 = armorHead.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -0.114F, 5.9818F, -0.3229F, 0.0F, 0.0F));

		// As under bone, every child here takes zero for its first three pose values, so the pose
		// values of bone2 alone set where this copied set sits relative to the first.
		bone2.m_171599_("hair_r122", CubeListBuilder.m_171558_().m_171514_(38, 33).m_171488_(-3.554F, -1.3098F, -4.3689F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.2945F, -1.2238F, -0.4268F));

		bone2.m_171599_("hair_r123", CubeListBuilder.m_171558_().m_171514_(34, 44).m_171488_(-3.554F, -3.2338F, -4.555F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.5345F, -1.2238F, -0.4268F));

		bone2.m_171599_("hair_r124", CubeListBuilder.m_171558_().m_171514_(24, 27).m_171488_(-4.196F, -4.3133F, -2.8274F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.8487F, -0.6522F, -0.0691F));

		bone2.m_171599_("hair_r125", CubeListBuilder.m_171558_().m_171514_(43, 25).m_171488_(-4.196F, -0.9763F, -2.6719F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.6087F, -0.6522F, -0.0691F));

		bone2.m_171599_("hair_r126", CubeListBuilder.m_171558_().m_171514_(29, 16).m_171488_(-3.3101F, -4.4876F, -2.5815F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.872F, -0.4917F, -0.0934F));

		bone2.m_171599_("hair_r127", CubeListBuilder.m_171558_().m_171514_(46, 0).m_171488_(-3.3101F, -1.0872F, -2.3916F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.632F, -0.4917F, -0.0934F));

		bone2.m_171599_("hair_r128", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.7121F, -5.4505F, -1.9445F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.8822F, -0.2259F, 0.0211F));

		bone2.m_171599_("hair_r129", CubeListBuilder.m_171558_().m_171514_(19, 41).m_171488_(-2.7121F, -0.8998F, -1.7817F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.6422F, -0.2259F, 0.0211F));

		bone2.m_171599_("hair_r130", CubeListBuilder.m_171558_().m_171514_(32, 5).m_171488_(-1.6364F, -4.0576F, -2.3172F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.7837F, -0.2269F, -0.001F));

		bone2.m_171599_("hair_r131", CubeListBuilder.m_171558_().m_171514_(46, 50).m_171488_(-1.6364F, -5.4185F, -3.1855F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -3.0149F, -0.2269F, -0.001F));

		bone2.m_171599_("hair_r132", CubeListBuilder.m_171558_().m_171514_(37, 15).m_171488_(-1.6364F, -0.6067F, -2.2371F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.5437F, -0.2269F, -0.001F));

		bone2.m_171599_("hair_r133", CubeListBuilder.m_171558_().m_171514_(8, 27).m_171488_(-0.5018F, -5.3525F, -2.8936F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -3.0849F, 0.0F, 0.0F));

		bone2.m_171599_("hair_r134", CubeListBuilder.m_171558_().m_171514_(32, 20).m_171488_(-0.5018F, -2.2209F, -2.2956F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.7533F, 0.0F, 0.0F));

		bone2.m_171599_("hair_r135", CubeListBuilder.m_171558_().m_171514_(50, 49).m_171488_(0.6364F, -5.4185F, -3.1855F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -3.0149F, 0.2269F, 0.001F));

		bone2.m_171599_("hair_r136", CubeListBuilder.m_171558_().m_171514_(7, 32).m_171488_(0.6364F, -4.0576F, -2.3172F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.7837F, 0.2269F, 0.001F));

		bone2.m_171599_("hair_r137", CubeListBuilder.m_171558_().m_171514_(16, 37).m_171488_(0.6364F, -0.6067F, -2.2371F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.5437F, 0.2269F, 0.001F));

		bone2.m_171599_("hair_r138", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(1.7121F, -5.4505F, -1.9445F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.8822F, 0.2259F, -0.0211F));

		bone2.m_171599_("hair_r139", CubeListBuilder.m_171558_().m_171514_(23, 41).m_171488_(1.7121F, -0.8998F, -1.7817F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.6422F, 0.2259F, -0.0211F));

		bone2.m_171599_("hair_r140", CubeListBuilder.m_171558_().m_171514_(31, 31).m_171488_(2.3101F, -4.4876F, -2.5815F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.872F, 0.4917F, 0.0934F));

		bone2.m_171599_("hair_r141", CubeListBuilder.m_171558_().m_171514_(8, 46).m_171488_(2.3101F, -1.0872F, -2.3916F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.632F, 0.4917F, 0.0934F));

		bone2.m_171599_("hair_r142", CubeListBuilder.m_171558_().m_171514_(44, 8).m_171488_(3.196F, -0.9763F, -2.6719F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.6087F, 0.6522F, 0.0691F));

		// hair_r143 ends the copy with exactly hair_r121's values: (28, 27), 3.196, -4.3133,
		// -2.8274, then -2.8487, 0.6522, 0.0691.
		bone2.m_171599_("hair_r143", CubeListBuilder.m_171558_().m_171514_(28, 27).m_171488_(3.196F, -4.3133F, -2.8274F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.8487F, 0.6522F, 0.0691F));
		// Wraps meshdefinition together with the two 64 values. Parts would have to be added
		// before this line to be part of the result.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Because the override is empty, limbSwing, the head angles and the other arguments are
	 * ignored. Nothing in this class changes a part's pose after createBodyLayer, so every call to
	 * m_7695_ draws the same shape.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The mask has no animation of its own.
	}

	/**
	 * Adds nothing of its own: no extra transform on poseStack and no change to light, overlay or
	 * the four colour factors before they are passed on.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// This call on the top part is the only draw call in the class. armorHead, bone, bone2 and
		// every box were defined beneath bipedHead, and red, green, blue and alpha pass through
		// unchanged, so the same colour factors apply to the whole mesh.
		bipedHead.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

/*
 * Defines and draws a static model built as a tree of named boxes. createBodyLayer registers six
 * top-level parts under one root and hangs almost all geometry below them. The constructor later
 * takes a root part and looks up those same six keys, so it expects a root built from that
 * definition. Under Body sit an orb holding eight groups of 8 by 8 by 40 boxes, each with two link
 * columns, and three chain groups, while both arms carry mirrored link loops. m_6973_ leaves every
 * part as defined, and m_7695_ passes the caller's drawing arguments to each of the six parts in a
 * fixed order.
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
 * T is bounded by Entity only for typing: no method here reads the entity, and the only
 * per-instance state is the six final part references set once in the constructor.
 */
public class Modelkazeshini_orb<T extends Entity> extends EntityModel<T>{
	
   /**
    * Public key built from the "alrorix" namespace, the "modelkazeshini_orb" path and the "main"
    * layer name. Nothing in this class reads it, so keeping it and createBodyLayer paired is up to
    * the code that uses both.
    */
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelkazeshini_orb"), "main");
   /**
    * Body is the only root part carrying the large structures: the orb with its eight bone groups
    * and the chain, chain2 and chain9 groups all hang under it, so drawing Body covers most of the
    * model.
    */
   public final ModelPart Body;
   /**
    * Head is registered with an empty cube list and nothing is attached to it in createBodyLayer,
    * so it holds no boxes. It stays a field because m_7695_ draws all six parts.
    */
   public final ModelPart Head;
   /**
    * RightArm and LeftArm each own two link loops built as mirror images of each other. Their
    * positions come from the arm offsets plus the chain offsets below.
    */
   public final ModelPart RightArm;
   public final ModelPart LeftArm;
   /**
    * Like Head, both leg parts are registered with an empty cube list and no children, so they add
    * nothing visible at any pose.
    */
   public final ModelPart RightLeg;
   public final ModelPart LeftLeg;

   /**
    * Each string passed below is the same key createBodyLayer gives the root part via m_171599_.
    * Renaming a key in one place without the other leaves this constructor asking for a part the
    * definition never registered. The six lookups are independent of one another, so their order
    * here has no effect.
    */
   public Modelkazeshini_orb(ModelPart root) {
      this.Body = root.m_171324_("Body");
      this.Head = root.m_171324_("Head");
      this.RightArm = root.m_171324_("RightArm");
      this.LeftArm = root.m_171324_("LeftArm");
      this.RightLeg = root.m_171324_("RightLeg");
      this.LeftLeg = root.m_171324_("LeftLeg");
   }

   /**
    * Builds a new MeshDefinition on every call and touches no fields, so it can run before any
    * instance exists and repeated calls produce equal, separate definitions. Parts are attached
    * top-down: each child is added to a parent variable created earlier in the method, so moving a
    * block above its parent's declaration would not compile. Many local PartDefinition variables
    * are never read again; they exist only to name each added part.
    */
   public static LayerDefinition createBodyLayer() {
      MeshDefinition meshdefinition = new MeshDefinition();
      // Every top-level part (Body, Head, RightArm, LeftArm, RightLeg, LeftLeg) is added to this
      // one root, and these are exactly the six keys the constructor looks up.
      PartDefinition partdefinition = meshdefinition.m_171576_();

      // Body has an empty cube list and a zero offset, so it only groups its children: orb, chain,
      // chain2 and chain9. Any offset added here would shift all four groups together.
      PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

      // orb holds no boxes of its own. Its offset (0, -6, -6) is inherited by bone2 to bone9, so
      // changing these three numbers moves all eight bone groups at once without touching their
      // relative layout.
      PartDefinition orb = Body.m_171599_("orb", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -6.0F, -6.0F));

      // bone2 uses the three-number m_171419_ pose while bone3 to bone9 use the six-number form,
      // but the totals match. Pose offset plus box start gives -26.6872 + -11.3128 = -38 and
      // 1.4546 + -2.4546 = -1 here, and -34.0137 + -3.9863 = -38 and 19.0406 + -20.0406 = -1 for
      // the others. Keep those sums if either number moves, or bone2's base box drifts from the
      // rest.
      PartDefinition bone2 = orb.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(112, 48).m_171488_(-4.0F, -11.3128F, -2.4546F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -26.6872F, 1.4546F));

      // The seven children cube_r1 to cube_r7 reuse the same 8 by 8 by 40 box shape. They differ
      // only in texture pair, box start and pose. Their fourth pose numbers run 0.3927, 0.7854,
      // 1.1781, -1.5708, -1.1781, -0.7854, -0.3927, which are multiples of 0.3927 from one to four
      // in each sign.
      PartDefinition cube_r1 = bone2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3927F, 0.0F, 0.0F));

      // The box start's second number moves in steps of 8 with the fourth pose number: -4, 4 and
      // 12 for the positive multiples one to three (cube_r1 to cube_r3), and -4, -12, -20 for the
      // negative ones, with cube_r4 also at -20. The same start values recur in every later bone
      // group.
      PartDefinition cube_r2 = bone2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-4.0F, 4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.5427F, -1.5145F, 0.7854F, 0.0F, 0.0F));

      // cube_r3 carries the largest positive multiple, 1.1781, and the box start furthest along
      // the second axis, 12. Its pose offset (0, 4.219, -4.4402) mirrors cube_r5's third offset of
      // -4.4402.
      PartDefinition cube_r3 = bone2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.219F, -4.4402F, 1.1781F, 0.0F, 0.0F));

      // cube_r4 is the only child with a fourth pose number of magnitude 1.5708. It also has the
      // largest offset, -26.4222 on the second axis, while all the others stay between 4.219 and
      // -18.8446.
      PartDefinition cube_r4 = bone2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(56, 56).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -26.4222F, 1.6547F, -1.5708F, 0.0F, 0.0F));

      PartDefinition cube_r5 = bone2.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 96).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -18.8446F, -4.4402F, -1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r6 = bone2.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(56, 104).m_171488_(-4.0F, -12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -15.1683F, -1.5145F, -0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r7 = bone2.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(112, 0).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -14.6257F, 0.0F, -0.3927F, 0.0F, 0.0F));

      // Builds a column of small links from 19 boxes. Boxes alternate between 2 by 2 by 1 and 1 by
      // 2 by 2 along the second axis, from -13.475 down to 2.6 + 2 = 4.6. Across the top row at
      // -13.475 and -13.0, boxes span the first axis from -4.75 to 2.75 + 2 = 4.75, which is
      // symmetric about zero. The pose places this column at second-axis -16.2 (10.4872 +
      // -26.6872) and third-axis -2 (-3.4546 + 1.4546) relative to orb.
      PartDefinition chain3 = bone2.m_171599_("chain3", CubeListBuilder.m_171558_().m_171514_(28, 66).m_171488_(0.2F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 48).m_171488_(-0.35F, -12.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 59).m_171488_(-0.725F, -11.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(23, 59).m_171488_(-0.725F, -8.725F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 48).m_171488_(-0.35F, -10.375F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 59).m_171488_(-0.725F, -5.75F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 20).m_171488_(-0.35F, -7.4F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(29, 58).m_171488_(-0.725F, -3.05F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 14).m_171488_(-0.35F, -4.7F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 56).m_171488_(-0.725F, -0.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 3).m_171488_(-0.35F, -1.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 35).m_171488_(-0.725F, 2.6F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 17).m_171488_(-0.35F, 0.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 28).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 66).m_171488_(-2.125F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 56).m_171488_(2.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(28, 5).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 28).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 33).m_171488_(-4.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 10.4872F, -3.4546F));

      // Second link column of bone2, placed 42 further along the third axis: 38.5454 - (-3.4546) =
      // 42. Its third-axis box ranges are chain3's negated. For example, chain3's 2 by 2 by 1
      // boxes span -0.175..0.825 and these span -0.825..0.175. It also has three more boxes than
      // chain3 (at 2.7, 5.6 and 3.95), so this column reaches 5.6 + 2 = 7.6 on the second axis
      // instead of 4.6.
      PartDefinition chain4 = bone2.m_171599_("chain4", CubeListBuilder.m_171558_().m_171514_(66, 13).m_171488_(0.2F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 52).m_171488_(-0.35F, -12.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 30).m_171488_(-0.725F, -11.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 27).m_171488_(-0.725F, -8.725F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 50).m_171488_(-0.35F, -10.375F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 24).m_171488_(-0.725F, -5.75F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(30, 48).m_171488_(-0.35F, -7.4F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 21).m_171488_(-0.725F, -3.05F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(24, 48).m_171488_(-0.35F, -4.7F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 18).m_171488_(-0.725F, -0.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 48).m_171488_(-0.35F, -1.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 62).m_171488_(-0.725F, 2.6F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 48).m_171488_(-0.35F, 0.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 18).m_171488_(-0.725F, 2.7F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 62).m_171488_(-0.725F, 5.6F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 48).m_171488_(-0.35F, 3.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 26).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(66, 9).m_171488_(-2.125F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 0).m_171488_(2.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 26).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 1).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(61, 61).m_171488_(-4.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 10.4872F, 38.5454F));

      // bone3 to bone9 share this box, this pose offset (0, -34.0137, 19.0406) and identical child
      // layouts. Only the last three pose numbers differ. bone3 to bone6 set the fifth number to
      // -0.3927, -0.7854, -1.1781 and -1.5708, one step of 0.3927 apart, and leave the fourth and
      // sixth at zero.
      PartDefinition bone3 = orb.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(112, 48).m_171488_(-4.0F, -3.9863F, -20.0406F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -34.0137F, 19.0406F, 0.0F, -0.3927F, 0.0F));

      // Child offsets here restate bone2's child offsets against the new bone offset. cube_r1 sits
      // at zero under bone2 at -26.6872, and cube_r8 sits at 7.3265 under -34.0137, both totalling
      // -26.6872. On the third axis, 1.4546 + 0 and 19.0406 + -17.586 both give 1.4546. The box
      // starts and fourth pose numbers are copied unchanged.
      PartDefinition cube_r8 = bone3.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.3265F, -17.586F, 0.3927F, 0.0F, 0.0F));

      PartDefinition cube_r9 = bone3.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-4.0F, 4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.8692F, -19.1005F, 0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r10 = bone3.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.5455F, -22.0262F, 1.1781F, 0.0F, 0.0F));

      // Same correspondence for the largest child: -19.0957 + -34.0137 = -53.1094, matching
      // bone2's -26.4222 + -26.6872. On the third axis, -15.9313 + 19.0406 and 1.6547 + 1.4546
      // both give 3.1093. An edit to one group's segment offsets needs the offset difference
      // reapplied in the other form.
      PartDefinition cube_r11 = bone3.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(56, 56).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -19.0957F, -15.9313F, -1.5708F, 0.0F, 0.0F));

      PartDefinition cube_r12 = bone3.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 96).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.5181F, -22.0262F, -1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r13 = bone3.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(56, 104).m_171488_(-4.0F, -12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.8418F, -19.1005F, -0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r14 = bone3.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(112, 0).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.2992F, -17.586F, -0.3927F, 0.0F, 0.0F));

      // Same 19-box list as chain3. The offset differs but gives the same totals: 17.8137 +
      // -34.0137 = -16.2 and -21.0406 + 19.0406 = -2. This column therefore sits where chain3 sits
      // before bone3's last three pose numbers take effect.
      PartDefinition chain14 = bone3.m_171599_("chain14", CubeListBuilder.m_171558_().m_171514_(28, 66).m_171488_(0.2F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 48).m_171488_(-0.35F, -12.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 59).m_171488_(-0.725F, -11.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(23, 59).m_171488_(-0.725F, -8.725F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 48).m_171488_(-0.35F, -10.375F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 59).m_171488_(-0.725F, -5.75F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 20).m_171488_(-0.35F, -7.4F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(29, 58).m_171488_(-0.725F, -3.05F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 14).m_171488_(-0.35F, -4.7F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 56).m_171488_(-0.725F, -0.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 3).m_171488_(-0.35F, -1.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 35).m_171488_(-0.725F, 2.6F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 17).m_171488_(-0.35F, 0.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 28).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 66).m_171488_(-2.125F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 56).m_171488_(2.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(28, 5).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 28).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 33).m_171488_(-4.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, -21.0406F));

      // Pairs with chain14 exactly as chain4 pairs with chain3: 42 further on the third axis
      // (20.9594 + 19.0406 = 40 against -2) with negated depth ranges. Unlike chain4, it stops
      // after the 0.95 box, so it ends at 4.6 rather than 7.6.
      PartDefinition chain15 = bone3.m_171599_("chain15", CubeListBuilder.m_171558_().m_171514_(66, 13).m_171488_(0.2F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 52).m_171488_(-0.35F, -12.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 30).m_171488_(-0.725F, -11.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 27).m_171488_(-0.725F, -8.725F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 50).m_171488_(-0.35F, -10.375F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 24).m_171488_(-0.725F, -5.75F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(30, 48).m_171488_(-0.35F, -7.4F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 21).m_171488_(-0.725F, -3.05F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(24, 48).m_171488_(-0.35F, -4.7F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 18).m_171488_(-0.725F, -0.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 48).m_171488_(-0.35F, -1.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 62).m_171488_(-0.725F, 2.6F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 48).m_171488_(-0.35F, 0.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 26).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(66, 9).m_171488_(-2.125F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 0).m_171488_(2.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 26).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 1).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(61, 61).m_171488_(-4.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, 20.9594F));

      // Second member of the stepped series, with a fifth pose number of -0.7854. Box, offset and
      // all nine children match bone3, so a shape edit must be repeated across bone3 to bone9 to
      // keep the groups alike.
      PartDefinition bone4 = orb.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(112, 48).m_171488_(-4.0F, -3.9863F, -20.0406F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -34.0137F, 19.0406F, 0.0F, -0.7854F, 0.0F));

      // The seven segment children below copy bone3's children line for line, including offsets
      // such as 7.3265, -17.586 and the 0.3927 multiples. Only the parent's fifth pose number
      // separates this group from bone3's.
      PartDefinition cube_r15 = bone4.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.3265F, -17.586F, 0.3927F, 0.0F, 0.0F));

      PartDefinition cube_r16 = bone4.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-4.0F, 4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.8692F, -19.1005F, 0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r17 = bone4.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.5455F, -22.0262F, 1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r18 = bone4.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(56, 56).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -19.0957F, -15.9313F, -1.5708F, 0.0F, 0.0F));

      PartDefinition cube_r19 = bone4.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(0, 96).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.5181F, -22.0262F, -1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r20 = bone4.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(56, 104).m_171488_(-4.0F, -12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.8418F, -19.1005F, -0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r21 = bone4.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(112, 0).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.2992F, -17.586F, -0.3927F, 0.0F, 0.0F));

      // Identical box list and offset to chain14, ending at second-axis 4.6.
      PartDefinition chain16 = bone4.m_171599_("chain16", CubeListBuilder.m_171558_().m_171514_(28, 66).m_171488_(0.2F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 48).m_171488_(-0.35F, -12.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 59).m_171488_(-0.725F, -11.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(23, 59).m_171488_(-0.725F, -8.725F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 48).m_171488_(-0.35F, -10.375F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 59).m_171488_(-0.725F, -5.75F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 20).m_171488_(-0.35F, -7.4F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(29, 58).m_171488_(-0.725F, -3.05F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 14).m_171488_(-0.35F, -4.7F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 56).m_171488_(-0.725F, -0.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 3).m_171488_(-0.35F, -1.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 35).m_171488_(-0.725F, 2.6F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 17).m_171488_(-0.35F, 0.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 28).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 66).m_171488_(-2.125F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 56).m_171488_(2.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(28, 5).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 28).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 33).m_171488_(-4.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, -21.0406F));

      // Identical box list and offset to chain15. Together with chain16, it repeats bone3's
      // two-column arrangement under bone4.
      PartDefinition chain17 = bone4.m_171599_("chain17", CubeListBuilder.m_171558_().m_171514_(66, 13).m_171488_(0.2F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 52).m_171488_(-0.35F, -12.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 30).m_171488_(-0.725F, -11.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 27).m_171488_(-0.725F, -8.725F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 50).m_171488_(-0.35F, -10.375F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 24).m_171488_(-0.725F, -5.75F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(30, 48).m_171488_(-0.35F, -7.4F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 21).m_171488_(-0.725F, -3.05F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(24, 48).m_171488_(-0.35F, -4.7F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 18).m_171488_(-0.725F, -0.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 48).m_171488_(-0.35F, -1.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 62).m_171488_(-0.725F, 2.6F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 48).m_171488_(-0.35F, 0.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 26).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(66, 9).m_171488_(-2.125F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 0).m_171488_(2.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 26).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 1).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(61, 61).m_171488_(-4.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, 20.9594F));

      // Third step in the series, with a fifth pose number of -1.1781. Its segment children repeat
      // bone3's, and only its chain columns differ in length.
      PartDefinition bone5 = orb.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(112, 48).m_171488_(-4.0F, -3.9863F, -20.0406F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -34.0137F, 19.0406F, 0.0F, -1.1781F, 0.0F));

      // Offsets and box starts match cube_r8 exactly. For example, the second-axis total -34.0137
      // + 7.3265 = -26.6872 is unchanged, as in every group from bone3 on.
      PartDefinition cube_r22 = bone5.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.3265F, -17.586F, 0.3927F, 0.0F, 0.0F));

      PartDefinition cube_r23 = bone5.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-4.0F, 4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.8692F, -19.1005F, 0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r24 = bone5.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.5455F, -22.0262F, 1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r25 = bone5.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(56, 56).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -19.0957F, -15.9313F, -1.5708F, 0.0F, 0.0F));

      PartDefinition cube_r26 = bone5.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(0, 96).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.5181F, -22.0262F, -1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r27 = bone5.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(56, 104).m_171488_(-4.0F, -12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.8418F, -19.1005F, -0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r28 = bone5.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(112, 0).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.2992F, -17.586F, -0.3927F, 0.0F, 0.0F));

      // Starts from chain14's list but inserts a 2 by 2 by 1 box at 5.6 and a 1 by 2 by 2 box at
      // 3.95 before the top row. The column therefore reaches 5.6 + 2 = 7.6 on the second axis, 3
      // beyond the 4.6 of the plain version.
      PartDefinition chain18 = bone5.m_171599_("chain18", CubeListBuilder.m_171558_().m_171514_(28, 66).m_171488_(0.2F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 48).m_171488_(-0.35F, -12.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 59).m_171488_(-0.725F, -11.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(23, 59).m_171488_(-0.725F, -8.725F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 48).m_171488_(-0.35F, -10.375F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 59).m_171488_(-0.725F, -5.75F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 20).m_171488_(-0.35F, -7.4F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(29, 58).m_171488_(-0.725F, -3.05F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 14).m_171488_(-0.35F, -4.7F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 56).m_171488_(-0.725F, -0.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 3).m_171488_(-0.35F, -1.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 35).m_171488_(-0.725F, 2.6F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 17).m_171488_(-0.35F, 0.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 35).m_171488_(-0.725F, 5.6F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 17).m_171488_(-0.35F, 3.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 28).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 66).m_171488_(-2.125F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 56).m_171488_(2.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(28, 5).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 28).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 33).m_171488_(-4.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, -21.0406F));

      // The longest column in the model. After chain15's boxes it adds eight more, alternating 2
      // by 2 by 1 at 5.25, 7.95, 10.7, 13.6 and 1 by 2 by 2 at 3.6, 6.3, 9.05, 11.95. Its far end
      // lands at 13.6 + 2 = 15.6. Third-axis values stay in the negated set (-0.825, -1.175) used
      // by every second column.
      PartDefinition chain19 = bone5.m_171599_("chain19", CubeListBuilder.m_171558_().m_171514_(66, 13).m_171488_(0.2F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 52).m_171488_(-0.35F, -12.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 30).m_171488_(-0.725F, -11.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 27).m_171488_(-0.725F, -8.725F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 50).m_171488_(-0.35F, -10.375F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 24).m_171488_(-0.725F, -5.75F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(30, 48).m_171488_(-0.35F, -7.4F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 21).m_171488_(-0.725F, -3.05F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(24, 48).m_171488_(-0.35F, -4.7F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 18).m_171488_(-0.725F, -0.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 48).m_171488_(-0.35F, -1.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 62).m_171488_(-0.725F, 2.6F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 48).m_171488_(-0.35F, 0.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 24).m_171488_(-0.725F, 5.25F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(30, 48).m_171488_(-0.35F, 3.6F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 21).m_171488_(-0.725F, 7.95F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(24, 48).m_171488_(-0.35F, 6.3F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 18).m_171488_(-0.725F, 10.7F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 48).m_171488_(-0.35F, 9.05F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 62).m_171488_(-0.725F, 13.6F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 48).m_171488_(-0.35F, 11.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 26).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(66, 9).m_171488_(-2.125F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 0).m_171488_(2.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 26).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 1).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(61, 61).m_171488_(-4.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, 20.9594F));

      // Last of the four groups with a zero fourth and sixth pose number. Its fifth number of
      // -1.5708 equals four steps of 0.3927 (4 x 0.3927 = 1.5708).
      PartDefinition bone6 = orb.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(112, 48).m_171488_(-4.0F, -3.9863F, -20.0406F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -34.0137F, 19.0406F, 0.0F, -1.5708F, 0.0F));

      PartDefinition cube_r29 = bone6.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.3265F, -17.586F, 0.3927F, 0.0F, 0.0F));

      PartDefinition cube_r30 = bone6.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-4.0F, 4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.8692F, -19.1005F, 0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r31 = bone6.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.5455F, -22.0262F, 1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r32 = bone6.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(56, 56).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -19.0957F, -15.9313F, -1.5708F, 0.0F, 0.0F));

      PartDefinition cube_r33 = bone6.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(0, 96).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.5181F, -22.0262F, -1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r34 = bone6.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(56, 104).m_171488_(-4.0F, -12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.8418F, -19.1005F, -0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r35 = bone6.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(112, 0).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.2992F, -17.586F, -0.3927F, 0.0F, 0.0F));

      // Adds five boxes to chain14's list: 2 by 2 by 1 at 4.95 and 7.7, and 1 by 2 by 2 at 3.3,
      // 6.05 and 8.95. The last one, 2 deep on the second axis, ends the column at 8.95 + 2 =
      // 10.95.
      PartDefinition chain20 = bone6.m_171599_("chain20", CubeListBuilder.m_171558_().m_171514_(28, 66).m_171488_(0.2F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 48).m_171488_(-0.35F, -12.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 59).m_171488_(-0.725F, -11.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(23, 59).m_171488_(-0.725F, -8.725F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 48).m_171488_(-0.35F, -10.375F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 59).m_171488_(-0.725F, -5.75F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 20).m_171488_(-0.35F, -7.4F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(29, 58).m_171488_(-0.725F, -3.05F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 14).m_171488_(-0.35F, -4.7F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 56).m_171488_(-0.725F, -0.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 3).m_171488_(-0.35F, -1.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 35).m_171488_(-0.725F, 2.6F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 17).m_171488_(-0.35F, 0.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(29, 58).m_171488_(-0.725F, 4.95F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 14).m_171488_(-0.35F, 3.3F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 56).m_171488_(-0.725F, 7.7F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 3).m_171488_(-0.35F, 6.05F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 17).m_171488_(-0.35F, 8.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 28).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 66).m_171488_(-2.125F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 56).m_171488_(2.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(28, 5).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 28).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 33).m_171488_(-4.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, -21.0406F));

      // Adds four boxes to chain15's list, at 1.05, 2.7, 3.95 and 5.6. The one at 1.05 overlaps
      // the existing 0.95 box almost entirely, so the visible extension ends at 5.6 + 2 = 7.6,
      // matching chain4's reach.
      PartDefinition chain21 = bone6.m_171599_("chain21", CubeListBuilder.m_171558_().m_171514_(66, 13).m_171488_(0.2F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 52).m_171488_(-0.35F, -12.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 30).m_171488_(-0.725F, -11.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 27).m_171488_(-0.725F, -8.725F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 50).m_171488_(-0.35F, -10.375F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 24).m_171488_(-0.725F, -5.75F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(30, 48).m_171488_(-0.35F, -7.4F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 21).m_171488_(-0.725F, -3.05F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(24, 48).m_171488_(-0.35F, -4.7F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 18).m_171488_(-0.725F, -0.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 48).m_171488_(-0.35F, -1.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 62).m_171488_(-0.725F, 2.6F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 48).m_171488_(-0.35F, 0.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 48).m_171488_(-0.35F, 1.05F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 18).m_171488_(-0.725F, 2.7F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 48).m_171488_(-0.35F, 3.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 62).m_171488_(-0.725F, 5.6F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 26).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(66, 9).m_171488_(-2.125F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 0).m_171488_(2.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 26).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 1).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(61, 61).m_171488_(-4.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, 20.9594F));

      // bone7 to bone9 set the fourth and sixth pose numbers to -3.1416 and 3.1416. Their fifth
      // numbers run -1.1781, -0.7854, -0.3927, reusing the magnitudes of bone5, bone4 and bone3 in
      // reverse. Offset, box and children are the same as bone3's.
      PartDefinition bone7 = orb.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(112, 48).m_171488_(-4.0F, -3.9863F, -20.0406F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -34.0137F, 19.0406F, -3.1416F, -1.1781F, 3.1416F));

      // The seven segment children again copy bone3's exactly. Any difference between this group
      // and bone5 comes only from the parent's three pose numbers.
      PartDefinition cube_r36 = bone7.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.3265F, -17.586F, 0.3927F, 0.0F, 0.0F));

      PartDefinition cube_r37 = bone7.m_171599_("cube_r37", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-4.0F, 4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.8692F, -19.1005F, 0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r38 = bone7.m_171599_("cube_r38", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.5455F, -22.0262F, 1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r39 = bone7.m_171599_("cube_r39", CubeListBuilder.m_171558_().m_171514_(56, 56).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -19.0957F, -15.9313F, -1.5708F, 0.0F, 0.0F));

      PartDefinition cube_r40 = bone7.m_171599_("cube_r40", CubeListBuilder.m_171558_().m_171514_(0, 96).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.5181F, -22.0262F, -1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r41 = bone7.m_171599_("cube_r41", CubeListBuilder.m_171558_().m_171514_(56, 104).m_171488_(-4.0F, -12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.8418F, -19.1005F, -0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r42 = bone7.m_171599_("cube_r42", CubeListBuilder.m_171558_().m_171514_(112, 0).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.2992F, -17.586F, -0.3927F, 0.0F, 0.0F));

      // Same box list and offset as chain14, ending at second-axis 4.6.
      PartDefinition chain22 = bone7.m_171599_("chain22", CubeListBuilder.m_171558_().m_171514_(28, 66).m_171488_(0.2F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 48).m_171488_(-0.35F, -12.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 59).m_171488_(-0.725F, -11.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(23, 59).m_171488_(-0.725F, -8.725F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 48).m_171488_(-0.35F, -10.375F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 59).m_171488_(-0.725F, -5.75F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 20).m_171488_(-0.35F, -7.4F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(29, 58).m_171488_(-0.725F, -3.05F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 14).m_171488_(-0.35F, -4.7F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 56).m_171488_(-0.725F, -0.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 3).m_171488_(-0.35F, -1.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 35).m_171488_(-0.725F, 2.6F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 17).m_171488_(-0.35F, 0.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 28).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 66).m_171488_(-2.125F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 56).m_171488_(2.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(28, 5).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 28).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 33).m_171488_(-4.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, -21.0406F));

      // Same box list and offset as chain15, placed 42 further on the third axis than chain22.
      PartDefinition chain23 = bone7.m_171599_("chain23", CubeListBuilder.m_171558_().m_171514_(66, 13).m_171488_(0.2F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 52).m_171488_(-0.35F, -12.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 30).m_171488_(-0.725F, -11.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 27).m_171488_(-0.725F, -8.725F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 50).m_171488_(-0.35F, -10.375F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 24).m_171488_(-0.725F, -5.75F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(30, 48).m_171488_(-0.35F, -7.4F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 21).m_171488_(-0.725F, -3.05F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(24, 48).m_171488_(-0.35F, -4.7F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 18).m_171488_(-0.725F, -0.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 48).m_171488_(-0.35F, -1.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 62).m_171488_(-0.725F, 2.6F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 48).m_171488_(-0.35F, 0.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 26).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(66, 9).m_171488_(-2.125F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 0).m_171488_(2.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 26).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 1).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(61, 61).m_171488_(-4.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, 20.9594F));

      // Middle of the second series, with a fifth number of -0.7854 and the same -3.1416 and
      // 3.1416 pair as bone7.
      PartDefinition bone8 = orb.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(112, 48).m_171488_(-4.0F, -3.9863F, -20.0406F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -34.0137F, 19.0406F, -3.1416F, -0.7854F, 3.1416F));

      // Segment children are identical to bone3's. Only the pose of bone8 itself separates the two
      // groups.
      PartDefinition cube_r43 = bone8.m_171599_("cube_r43", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.3265F, -17.586F, 0.3927F, 0.0F, 0.0F));

      PartDefinition cube_r44 = bone8.m_171599_("cube_r44", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-4.0F, 4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.8692F, -19.1005F, 0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r45 = bone8.m_171599_("cube_r45", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.5455F, -22.0262F, 1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r46 = bone8.m_171599_("cube_r46", CubeListBuilder.m_171558_().m_171514_(56, 56).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -19.0957F, -15.9313F, -1.5708F, 0.0F, 0.0F));

      PartDefinition cube_r47 = bone8.m_171599_("cube_r47", CubeListBuilder.m_171558_().m_171514_(0, 96).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.5181F, -22.0262F, -1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r48 = bone8.m_171599_("cube_r48", CubeListBuilder.m_171558_().m_171514_(56, 104).m_171488_(-4.0F, -12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.8418F, -19.1005F, -0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r49 = bone8.m_171599_("cube_r49", CubeListBuilder.m_171558_().m_171514_(112, 0).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.2992F, -17.586F, -0.3927F, 0.0F, 0.0F));

      // Unchanged copy of chain14's list and offset.
      PartDefinition chain24 = bone8.m_171599_("chain24", CubeListBuilder.m_171558_().m_171514_(28, 66).m_171488_(0.2F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 48).m_171488_(-0.35F, -12.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 59).m_171488_(-0.725F, -11.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(23, 59).m_171488_(-0.725F, -8.725F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 48).m_171488_(-0.35F, -10.375F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 59).m_171488_(-0.725F, -5.75F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 20).m_171488_(-0.35F, -7.4F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(29, 58).m_171488_(-0.725F, -3.05F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 14).m_171488_(-0.35F, -4.7F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 56).m_171488_(-0.725F, -0.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 3).m_171488_(-0.35F, -1.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 35).m_171488_(-0.725F, 2.6F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 17).m_171488_(-0.35F, 0.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 28).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 66).m_171488_(-2.125F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 56).m_171488_(2.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(28, 5).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 28).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 33).m_171488_(-4.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, -21.0406F));

      // Unchanged copy of chain15's list and offset.
      PartDefinition chain25 = bone8.m_171599_("chain25", CubeListBuilder.m_171558_().m_171514_(66, 13).m_171488_(0.2F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 52).m_171488_(-0.35F, -12.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 30).m_171488_(-0.725F, -11.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 27).m_171488_(-0.725F, -8.725F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 50).m_171488_(-0.35F, -10.375F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 24).m_171488_(-0.725F, -5.75F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(30, 48).m_171488_(-0.35F, -7.4F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 21).m_171488_(-0.725F, -3.05F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(24, 48).m_171488_(-0.35F, -4.7F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 18).m_171488_(-0.725F, -0.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 48).m_171488_(-0.35F, -1.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 62).m_171488_(-0.725F, 2.6F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 48).m_171488_(-0.35F, 0.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 26).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(66, 9).m_171488_(-2.125F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 0).m_171488_(2.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 26).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 1).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(61, 61).m_171488_(-4.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, 20.9594F));

      // Last bone group, with a fifth pose number of -0.3927, the same magnitude as bone3's,
      // paired with the -3.1416 and 3.1416 values.
      PartDefinition bone9 = orb.m_171599_("bone9", CubeListBuilder.m_171558_().m_171514_(112, 48).m_171488_(-4.0F, -3.9863F, -20.0406F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -34.0137F, 19.0406F, -3.1416F, -0.3927F, 3.1416F));

      // Same seven segment children as bone3, so bone2 to bone9 hold 8 x 8 = 64 boxes of 8 by 8 by
      // 40 in total.
      PartDefinition cube_r50 = bone9.m_171599_("cube_r50", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.3265F, -17.586F, 0.3927F, 0.0F, 0.0F));

      PartDefinition cube_r51 = bone9.m_171599_("cube_r51", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-4.0F, 4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.8692F, -19.1005F, 0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r52 = bone9.m_171599_("cube_r52", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.5455F, -22.0262F, 1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r53 = bone9.m_171599_("cube_r53", CubeListBuilder.m_171558_().m_171514_(56, 56).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -19.0957F, -15.9313F, -1.5708F, 0.0F, 0.0F));

      PartDefinition cube_r54 = bone9.m_171599_("cube_r54", CubeListBuilder.m_171558_().m_171514_(0, 96).m_171488_(-4.0F, -20.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.5181F, -22.0262F, -1.1781F, 0.0F, 0.0F));

      PartDefinition cube_r55 = bone9.m_171599_("cube_r55", CubeListBuilder.m_171558_().m_171514_(56, 104).m_171488_(-4.0F, -12.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.8418F, -19.1005F, -0.7854F, 0.0F, 0.0F));

      PartDefinition cube_r56 = bone9.m_171599_("cube_r56", CubeListBuilder.m_171558_().m_171514_(112, 0).m_171488_(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.2992F, -17.586F, -0.3927F, 0.0F, 0.0F));

      // Extends chain14's list with boxes between 3.275 and 7.825 on the second axis. Its deepest
      // 2 by 2 by 1 box at 7.825 ends the column at 9.825. The depth values -0.175 and -0.825
      // match the first-column set.
      PartDefinition chain26 = bone9.m_171599_("chain26", CubeListBuilder.m_171558_().m_171514_(28, 66).m_171488_(0.2F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 48).m_171488_(-0.35F, -12.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 59).m_171488_(-0.725F, -11.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(23, 59).m_171488_(-0.725F, -8.725F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 48).m_171488_(-0.35F, -10.375F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 59).m_171488_(-0.725F, -5.75F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 20).m_171488_(-0.35F, -7.4F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(29, 58).m_171488_(-0.725F, -3.05F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 14).m_171488_(-0.35F, -4.7F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 56).m_171488_(-0.725F, -0.3F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 3).m_171488_(-0.35F, -1.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 35).m_171488_(-0.725F, 2.6F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 17).m_171488_(-0.35F, 0.95F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 56).m_171488_(-0.725F, 4.925F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 3).m_171488_(-0.35F, 3.275F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 35).m_171488_(-0.725F, 7.825F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 17).m_171488_(-0.35F, 6.175F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 56).m_171488_(-0.725F, 4.925F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 3).m_171488_(-0.35F, 3.275F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 35).m_171488_(-0.725F, 7.825F, -0.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 17).m_171488_(-0.35F, 6.175F, -0.825F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 28).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(17, 66).m_171488_(-2.125F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 56).m_171488_(2.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(28, 5).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 28).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 33).m_171488_(-4.75F, -13.475F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, -21.0406F));

      // Unchanged copy of chain15's list and offset, closing bone9's pair of columns.
      PartDefinition chain27 = bone9.m_171599_("chain27", CubeListBuilder.m_171558_().m_171514_(66, 13).m_171488_(0.2F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 52).m_171488_(-0.35F, -12.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 30).m_171488_(-0.725F, -11.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 27).m_171488_(-0.725F, -8.725F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 50).m_171488_(-0.35F, -10.375F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 24).m_171488_(-0.725F, -5.75F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(30, 48).m_171488_(-0.35F, -7.4F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 21).m_171488_(-0.725F, -3.05F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(24, 48).m_171488_(-0.35F, -4.7F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 18).m_171488_(-0.725F, -0.3F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 48).m_171488_(-0.35F, -1.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(18, 62).m_171488_(-0.725F, 2.6F, -0.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 48).m_171488_(-0.35F, 0.95F, -1.175F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 26).m_171488_(-1.0F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(66, 9).m_171488_(-2.125F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 0).m_171488_(2.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 26).m_171488_(1.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 1).m_171488_(-3.55F, -13.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(61, 61).m_171488_(-4.75F, -13.475F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.8137F, 20.9594F));

      // Ten boxes in two rows along the third axis, at -0.9625 and 5.0375 (6 apart). 2 by 1 by 2
      // boxes alternate with 2 by 2 by 1 boxes across the first axis. The offset (-0.5625, 1.3125,
      // -3.0375) is the base for cube_r57 to cube_r67 below.
      PartDefinition chain = Body.m_171599_("chain", CubeListBuilder.m_171558_().m_171514_(6, 32).m_171488_(-0.4375F, -1.5125F, -0.9625F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(67, 35).m_171488_(0.7625F, -1.9875F, -0.5375F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(67, 16).m_171488_(-1.5625F, -1.9875F, -0.5375F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(32, 0).m_171488_(-2.7625F, -1.5125F, -0.9625F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 31).m_171488_(-2.7625F, -1.5125F, 5.0375F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(30, 8).m_171488_(1.8875F, -1.5125F, 5.0375F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 29).m_171488_(1.8875F, -1.5125F, -0.9625F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(66, 59).m_171488_(-1.5625F, -1.9875F, 5.6125F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 31).m_171488_(-0.4375F, -1.5125F, 5.0375F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(67, 2).m_171488_(0.7625F, -1.9875F, 5.6125F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5625F, 1.3125F, -3.0375F));

      // cube_r57 and cube_r58 sit at first-axis 2.8336 and -1.7086, with fifth pose numbers -1.645
      // and 1.645. Their midpoint is (2.8336 + -1.7086) / 2 = 0.5625. Adding chain's -0.5625 gives
      // 0, so the pair is centred on Body's first axis.
      PartDefinition cube_r57 = chain.m_171599_("cube_r57", CubeListBuilder.m_171558_().m_171514_(56, 63).m_171488_(-0.2211F, -1.6875F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(32, 28).m_171488_(0.9789F, -1.2125F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(33, 63).m_171488_(2.0789F, -1.6875F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 37).m_171488_(3.2789F, -1.2125F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8336F, -1.0F, 0.7412F, 0.0F, -1.645F, 0.0F));

      // Mirror of cube_r57. Each box start is the negated far edge of its counterpart: -5.2789
      // pairs with 3.2789 + 2 = 5.2789, and -1.7789 with -0.2211 + 2 = 1.7789.
      PartDefinition cube_r58 = chain.m_171599_("cube_r58", CubeListBuilder.m_171558_().m_171514_(20, 37).m_171488_(-5.2789F, -1.2125F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 66).m_171488_(-4.0789F, -1.6875F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(32, 31).m_171488_(-2.9789F, -1.2125F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(66, 5).m_171488_(-1.7789F, -1.6875F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7086F, -1.0F, 0.7412F, 0.0F, 1.645F, 0.0F));

      // cube_r59 to cube_r63 share the offset (0.5625, -0.275, 0.228), so they pivot about one
      // point, which is first-axis 0 after chain's -0.5625. Their fourth pose numbers lie between
      // 0.4451 and 0.5899. The fifth numbers are negative on the cube_r59 and cube_r60 side, zero
      // for cube_r61 and positive for cube_r62 and cube_r63.
      PartDefinition cube_r59 = chain.m_171599_("cube_r59", CubeListBuilder.m_171558_().m_171514_(6, 63).m_171488_(1.9768F, -0.9875F, -2.047F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5625F, -0.275F, 0.228F, 0.5634F, -0.6499F, -0.2906F));

      PartDefinition cube_r60 = chain.m_171599_("cube_r60", CubeListBuilder.m_171558_().m_171514_(20, 28).m_171488_(1.325F, -0.5125F, -1.1905F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5625F, -0.275F, 0.228F, 0.4451F, -0.1571F, 0.0F));

      // Centre piece of the fan: three boxes with a zero fifth pose number. The two 2 by 2 by 1
      // boxes start at 0.2 and -2.125, so they span -2.125..2.2 around the 2 by 1 by 2 box at
      // -1..1.
      PartDefinition cube_r61 = chain.m_171599_("cube_r61", CubeListBuilder.m_171558_().m_171514_(56, 66).m_171488_(0.2F, -0.9875F, -0.7655F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(28, 19).m_171488_(-1.0F, -0.5125F, -1.1905F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(34, 66).m_171488_(-2.125F, -0.9875F, -0.7655F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5625F, -0.275F, 0.228F, 0.4451F, 0.0F, 0.0F));

      PartDefinition cube_r62 = chain.m_171599_("cube_r62", CubeListBuilder.m_171558_().m_171514_(28, 16).m_171488_(-3.325F, -0.5125F, -1.1905F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5625F, -0.275F, 0.228F, 0.4451F, 0.2269F, 0.0F));

      // Counterpart of cube_r59. The box starts mirror (-3.9768 against 1.9768 + 2 = 3.9768), but
      // the pose numbers (0.5899, 0.7166, 0.3074) are not cube_r59's with signs flipped, so the
      // two sides differ slightly.
      PartDefinition cube_r63 = chain.m_171599_("cube_r63", CubeListBuilder.m_171558_().m_171514_(0, 63).m_171488_(-3.9768F, -0.9875F, -2.047F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5625F, -0.275F, 0.228F, 0.5899F, 0.7166F, 0.3074F));

      // cube_r64 to cube_r67 are corner pieces at the four combinations of first-axis 2.8336 or
      // -1.7086 and third-axis 0.7412 or 5.3338 (4.5926 apart). The fifth pose number is ±0.5585,
      // and its sign flips when either axis changes side.
      PartDefinition cube_r64 = chain.m_171599_("cube_r64", CubeListBuilder.m_171558_().m_171514_(12, 64).m_171488_(-0.2211F, -0.9875F, -1.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(28, 22).m_171488_(0.9789F, -0.5125F, -1.7037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8336F, -1.0F, 0.7412F, 0.0F, -0.5585F, 0.0F));

      PartDefinition cube_r65 = chain.m_171599_("cube_r65", CubeListBuilder.m_171558_().m_171514_(23, 64).m_171488_(-0.2211F, -0.9875F, 0.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 29).m_171488_(0.9789F, -0.5125F, -0.2963F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8336F, -1.0F, 5.3338F, 0.0F, 0.5585F, 0.0F));

      PartDefinition cube_r66 = chain.m_171599_("cube_r66", CubeListBuilder.m_171558_().m_171514_(62, 64).m_171488_(-1.7789F, -0.9875F, 0.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(30, 11).m_171488_(-2.9789F, -0.5125F, -0.2963F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7086F, -1.0F, 5.3338F, 0.0F, -0.5585F, 0.0F));

      PartDefinition cube_r67 = chain.m_171599_("cube_r67", CubeListBuilder.m_171558_().m_171514_(6, 66).m_171488_(-1.7789F, -0.9875F, -1.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(20, 31).m_171488_(-2.9789F, -0.5125F, -1.7037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7086F, -1.0F, 0.7412F, 0.0F, 0.5585F, 0.0F));

      // chain2 carries one 1 by 2 by 2 box at a zero offset. cube_r70 reuses this exact box under
      // a different pose, so the two copies form consecutive links.
      PartDefinition chain2 = Body.m_171599_("chain2", CubeListBuilder.m_171558_().m_171514_(24, 52).m_171488_(-0.875F, -0.45F, 3.375F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

      // Nine links in a column sharing one pose, whose fourth number is -0.0436. There are five 1
      // by 2 by 2 boxes from -10.6625 to -0.2375 and four 2 by 2 by 1 boxes between them.
      // Consecutive 1 by 2 by 2 starts are 2.6 or 2.65 apart.
      PartDefinition cube_r68 = chain2.m_171599_("cube_r68", CubeListBuilder.m_171558_().m_171514_(56, 4).m_171488_(-0.4375F, -10.6625F, -1.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 56).m_171488_(-0.4375F, -8.0625F, -1.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(22, 68).m_171488_(-1.0625F, -9.5875F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 8).m_171488_(-0.4375F, -5.4125F, -1.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(68, 22).m_171488_(-1.0625F, -6.9375F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 56).m_171488_(-0.4375F, -2.7625F, -1.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(68, 25).m_171488_(-1.0625F, -4.2875F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 12).m_171488_(-0.4375F, -0.2375F, -1.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(68, 28).m_171488_(-1.0625F, -1.7625F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4375F, -10.2032F, 9.1227F, -0.0436F, 0.0F, 0.0F));

      // A shorter column of six links with a steeper fourth pose number of -0.2051. Its 1 by 2 by
      // 2 boxes start at -5.3625, -2.7375 and -0.2375, each followed by a 2 by 2 by 1 box 1.525
      // further up the column.
      PartDefinition cube_r69 = chain2.m_171599_("cube_r69", CubeListBuilder.m_171558_().m_171514_(30, 52).m_171488_(-0.4375F, -5.3625F, -1.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(68, 19).m_171488_(-1.0625F, -6.8875F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 52).m_171488_(-0.4375F, -2.7375F, -1.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 60).m_171488_(-1.0625F, -4.2625F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 52).m_171488_(-0.4375F, -0.2375F, -1.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 60).m_171488_(-1.0625F, -1.7625F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4375F, -2.7625F, 7.575F, -0.2051F, 0.0F, 0.0F));

      // Same box values as chain2's own box, but at offset (0, 1.575, 2.5) with a fourth pose
      // number of 0.5323.
      PartDefinition cube_r70 = chain2.m_171599_("cube_r70", CubeListBuilder.m_171558_().m_171514_(18, 52).m_171488_(-0.875F, -0.45F, 3.375F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.575F, 2.5F, 0.5323F, 0.0F, 0.0F));

      // cube_r71 and cube_r72 hold the same 2 by 1 by 2 box starting at (-1.5, 1.575, 3.975).
      // cube_r71 shares cube_r70's offset with a fourth number of 0.877, while cube_r72 sits at
      // zero with 0.3447.
      PartDefinition cube_r71 = chain2.m_171599_("cube_r71", CubeListBuilder.m_171558_().m_171514_(12, 0).m_171488_(-1.5F, 1.575F, 3.975F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.575F, 2.5F, 0.877F, 0.0F, 0.0F));

      PartDefinition cube_r72 = chain2.m_171599_("cube_r72", CubeListBuilder.m_171558_().m_171514_(16, 9).m_171488_(-1.5F, 1.575F, 3.975F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3447F, 0.0F, 0.0F));

      // Empty group whose offset (0, 22.1, -12) carries cube_r73. The column's pose offset
      // (-10.2032, 9.1227) totals 22.1 + -10.2032 = 11.8968 and -12 + 9.1227 = -2.8773 against
      // Body.
      PartDefinition chain9 = Body.m_171599_("chain9", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 22.1F, -12.0F));

      // Repeats cube_r68's pose numbers and box starts with different texture pairs. It has one
      // box fewer: the 1 by 2 by 2 box at -0.2375 is absent, so the column ends with the 2 by 2 by
      // 1 box at -1.7625.
      PartDefinition cube_r73 = chain9.m_171599_("cube_r73", CubeListBuilder.m_171558_().m_171514_(34, 54).m_171488_(-0.4375F, -10.6625F, -1.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 56).m_171488_(-0.4375F, -8.0625F, -1.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(62, 67).m_171488_(-1.0625F, -9.5875F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 16).m_171488_(-0.4375F, -5.4125F, -1.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(67, 62).m_171488_(-1.0625F, -6.9375F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 0).m_171488_(-0.4375F, -2.7625F, -1.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(68, 31).m_171488_(-1.0625F, -4.2875F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(11, 68).m_171488_(-1.0625F, -1.7625F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4375F, -10.2032F, 9.1227F, -0.0436F, 0.0F, 0.0F));

      // Registered empty, with no cubes and a zero offset, and never used as a parent below.
      PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

      // Placed at first-axis -5, the negation of LeftArm's 5. Both share the second-axis 2, so
      // every right-arm offset below is a sign-flipped copy of its left-arm counterpart.
      PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

      // Mirror of chain5 with the same texture pairs. The box starting at -3.8875, 2 wide, spans
      // -3.8875..-1.8875 against chain5's 1.8875..3.8875. Every right-arm box is wrapped between
      // m_171480_() and m_171555_(false), which the left-arm boxes lack. With RightArm's offset
      // the group sits at (-4.1375, 8.3125, -3.0375), 7 below Body's chain on the second axis.
      PartDefinition chain10 = RightArm.m_171599_("chain10", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171480_().m_171488_(-3.8875F, -1.5125F, 5.0375F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(0, 19).m_171480_().m_171488_(-3.8875F, -1.5125F, -0.9625F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.8625F, 6.3125F, -3.0375F));

      // Offset -2.2586 and fifth pose number 1.645 negate cube_r86's 2.2586 and -1.645. The box
      // starts are the negated far edges of cube_r86's boxes, so the two form a symmetric pair
      // across the body.
      PartDefinition cube_r74 = chain10.m_171599_("cube_r74", CubeListBuilder.m_171558_().m_171514_(56, 29).m_171480_().m_171488_(-1.7789F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(26, 35).m_171480_().m_171488_(-2.9789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(56, 32).m_171480_().m_171488_(-4.0789F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(0, 37).m_171480_().m_171488_(-5.2789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2586F, -1.0F, 0.7412F, 0.0F, 1.645F, 0.0F));

      // Front corner piece, mirroring cube_r87 with offset -2.2586 and fifth number 0.5585 against
      // 2.2586 and -0.5585.
      PartDefinition cube_r75 = chain10.m_171599_("cube_r75", CubeListBuilder.m_171558_().m_171514_(28, 61).m_171480_().m_171488_(-1.7789F, -0.9875F, -1.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(24, 13).m_171480_().m_171488_(-2.9789F, -0.5125F, -1.7037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2586F, -1.0F, 0.7412F, 0.0F, 0.5585F, 0.0F));

      // Back corner piece at third-axis 5.3338, mirroring cube_r88, with the fifth number's sign
      // reversed from cube_r75 as in Body's chain corners.
      PartDefinition cube_r76 = chain10.m_171599_("cube_r76", CubeListBuilder.m_171558_().m_171514_(61, 37).m_171480_().m_171488_(-1.7789F, -0.9875F, 0.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(0, 25).m_171480_().m_171488_(-2.9789F, -0.5125F, -0.2963F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2586F, -1.0F, 5.3338F, 0.0F, -0.5585F, 0.0F));

      // Empty group offset -1.125 on the first axis from chain10, the negation of chain6's 1.125.
      // It exists only to shift cube_r77 to cube_r79 as a block.
      PartDefinition chain11 = chain10.m_171599_("chain11", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.125F, 0.0F, 0.0F));

      // Uses the same offset and fifth pose number as the left-arm piece cube_r83 (-1.1664 and
      // -1.645), but sits under chain11, so its absolute place differs.
      PartDefinition cube_r77 = chain11.m_171599_("cube_r77", CubeListBuilder.m_171558_().m_171514_(24, 56).m_171480_().m_171488_(-0.2211F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(32, 34).m_171480_().m_171488_(0.9789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(56, 26).m_171480_().m_171488_(2.0789F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(6, 35).m_171480_().m_171488_(3.2789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.1664F, -1.0F, 0.7412F, 0.0F, -1.645F, 0.0F));

      // Front corner of chain11's half, with texture pairs matching cube_r90 and a fifth pose
      // number of -0.5585.
      PartDefinition cube_r78 = chain11.m_171599_("cube_r78", CubeListBuilder.m_171558_().m_171514_(12, 61).m_171480_().m_171488_(-0.2211F, -0.9875F, -1.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(32, 25).m_171480_().m_171488_(0.9789F, -0.5125F, -1.7037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.1664F, -1.0F, 0.7412F, 0.0F, -0.5585F, 0.0F));

      // Back corner of chain11's half at 5.3338. Its fifth number of 0.5585 is the opposite of
      // cube_r78's, closing the loop.
      PartDefinition cube_r79 = chain11.m_171599_("cube_r79", CubeListBuilder.m_171558_().m_171514_(61, 15).m_171480_().m_171488_(-0.2211F, -0.9875F, 0.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(26, 32).m_171480_().m_171488_(0.9789F, -0.5125F, -0.2963F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.1664F, -1.0F, 5.3338F, 0.0F, 0.5585F, 0.0F));

      // Second right-arm loop, with a fourth pose number of -0.2487 and the same value in chain7.
      // Its offset negates chain7's first number. The two 2 by 1 by 2 rows sit at third-axis
      // -4.1656 and 1.8344, 6 apart like Body's chain rows. Against the body the group is at
      // (-7.8455, 5.85, 0.1656).
      PartDefinition chain12 = RightArm.m_171599_("chain12", CubeListBuilder.m_171558_().m_171514_(22, 7).m_171480_().m_171488_(0.5205F, -0.5F, 1.8344F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(0, 22).m_171480_().m_171488_(0.5205F, -0.5F, -4.1656F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.8455F, 3.85F, 0.1656F, -0.2487F, 0.0F, 0.0F));

      // Side piece of chain12 at (1.5744, 0.0125, -2.4619) with a fifth number of 1.645, mirroring
      // cube_r92's -1.5744 and -1.645.
      PartDefinition cube_r80 = chain12.m_171599_("cube_r80", CubeListBuilder.m_171558_().m_171514_(56, 20).m_171480_().m_171488_(-1.7789F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(12, 34).m_171480_().m_171488_(-2.9789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(56, 23).m_171480_().m_171488_(-4.0789F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(20, 34).m_171480_().m_171488_(-5.2789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5744F, 0.0125F, -2.4619F, 0.0F, 1.645F, 0.0F));

      // Front corner sharing cube_r80's offset, with fifth number 0.5585.
      PartDefinition cube_r81 = chain12.m_171599_("cube_r81", CubeListBuilder.m_171558_().m_171514_(61, 7).m_171480_().m_171488_(-1.7789F, -0.9875F, -1.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(22, 4).m_171480_().m_171488_(-2.9789F, -0.5125F, -1.7037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5744F, 0.0125F, -2.4619F, 0.0F, 0.5585F, 0.0F));

      // Back corner at third-axis 2.1307. That is 4.5926 from -2.4619, the same spacing as 0.7412
      // to 5.3338 in the other loops.
      PartDefinition cube_r82 = chain12.m_171599_("cube_r82", CubeListBuilder.m_171558_().m_171514_(61, 11).m_171480_().m_171488_(-1.7789F, -0.9875F, 0.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(24, 10).m_171480_().m_171488_(-2.9789F, -0.5125F, -0.2963F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5744F, 0.0125F, 2.1307F, 0.0F, -0.5585F, 0.0F));

      // Empty group shifting cube_r83 to cube_r85 by (2.508, 1.0125, -3.2031). The first number
      // negates chain8's -2.508 so the left and right loops stay symmetric.
      PartDefinition chain13 = chain12.m_171599_("chain13", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.508F, 1.0125F, -3.2031F));

      // Same box starts and pose as cube_r77, placed under chain13, so chain12's loop reuses
      // chain10's far-side pattern at a new offset.
      PartDefinition cube_r83 = chain13.m_171599_("cube_r83", CubeListBuilder.m_171558_().m_171514_(18, 56).m_171480_().m_171488_(-0.2211F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(16, 6).m_171480_().m_171488_(0.9789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(33, 37).m_171480_().m_171488_(2.0789F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(0, 34).m_171480_().m_171488_(3.2789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.1664F, -1.0F, 0.7412F, 0.0F, -1.645F, 0.0F));

      // Front corner of chain13's half, same offset and fifth number -0.5585 as cube_r78.
      PartDefinition cube_r84 = chain13.m_171599_("cube_r84", CubeListBuilder.m_171558_().m_171514_(34, 60).m_171480_().m_171488_(-0.2211F, -0.9875F, -1.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(0, 16).m_171480_().m_171488_(0.9789F, -0.5125F, -1.7037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.1664F, -1.0F, 0.7412F, 0.0F, -0.5585F, 0.0F));

      // Back corner of chain13's half at 5.3338, with fifth number 0.5585.
      PartDefinition cube_r85 = chain13.m_171599_("cube_r85", CubeListBuilder.m_171558_().m_171514_(61, 3).m_171480_().m_171488_(-0.2211F, -0.9875F, 0.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
      .m_171514_(16, 3).m_171480_().m_171488_(0.9789F, -0.5125F, -0.2963F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.1664F, -1.0F, 5.3338F, 0.0F, 0.5585F, 0.0F));

      // Mirror of RightArm at first-axis 5, with an empty cube list. All its geometry comes from
      // chain5 and chain7.
      PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

      // Unwrapped counterpart of chain10. Its offset -0.8625 plus LeftArm's 5 puts the group at
      // first-axis 4.1375, and the second and third axes match chain10 at 8.3125 and -3.0375.
      PartDefinition chain5 = LeftArm.m_171599_("chain5", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(1.8875F, -1.5125F, 5.0375F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 19).m_171488_(1.8875F, -1.5125F, -0.9625F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.8625F, 6.3125F, -3.0375F));

      // Side piece at first-axis 2.2586 with a fifth number of -1.645. It uses the same box starts
      // as Body's cube_r57, which sits at 2.8336.
      PartDefinition cube_r86 = chain5.m_171599_("cube_r86", CubeListBuilder.m_171558_().m_171514_(56, 29).m_171488_(-0.2211F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 35).m_171488_(0.9789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 32).m_171488_(2.0789F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 37).m_171488_(3.2789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2586F, -1.0F, 0.7412F, 0.0F, -1.645F, 0.0F));

      // Front corner matching cube_r64's box layout, offset 2.2586 and fifth number -0.5585.
      PartDefinition cube_r87 = chain5.m_171599_("cube_r87", CubeListBuilder.m_171558_().m_171514_(28, 61).m_171488_(-0.2211F, -0.9875F, -1.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(24, 13).m_171488_(0.9789F, -0.5125F, -1.7037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2586F, -1.0F, 0.7412F, 0.0F, -0.5585F, 0.0F));

      // Back corner at third-axis 5.3338 with a fifth number of 0.5585, the sign flip used by
      // every back corner here.
      PartDefinition cube_r88 = chain5.m_171599_("cube_r88", CubeListBuilder.m_171558_().m_171514_(61, 37).m_171488_(-0.2211F, -0.9875F, 0.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 25).m_171488_(0.9789F, -0.5125F, -0.2963F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2586F, -1.0F, 5.3338F, 0.0F, 0.5585F, 0.0F));

      // Empty group moving cube_r89 to cube_r91 by 1.125 on the first axis, so this half of the
      // loop sits next to chain5's half.
      PartDefinition chain6 = chain5.m_171599_("chain6", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.125F, 0.0F, 0.0F));

      // Side piece with offset 1.1664 and fifth number 1.645, using the same box starts as Body's
      // cube_r58, so chain5 and chain6 together rebuild that loop's two sides.
      PartDefinition cube_r89 = chain6.m_171599_("cube_r89", CubeListBuilder.m_171558_().m_171514_(24, 56).m_171488_(-1.7789F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(32, 34).m_171488_(-2.9789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 26).m_171488_(-4.0789F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(6, 35).m_171488_(-5.2789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1664F, -1.0F, 0.7412F, 0.0F, 1.645F, 0.0F));

      // Front corner of chain6's half with fifth number 0.5585, the opposite of cube_r87's.
      PartDefinition cube_r90 = chain6.m_171599_("cube_r90", CubeListBuilder.m_171558_().m_171514_(12, 61).m_171488_(-1.7789F, -0.9875F, -1.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(32, 25).m_171488_(-2.9789F, -0.5125F, -1.7037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1664F, -1.0F, 0.7412F, 0.0F, 0.5585F, 0.0F));

      // Back corner of chain6's half with fifth number -0.5585, the opposite of cube_r88's,
      // matching the sign rule of Body's chain.
      PartDefinition cube_r91 = chain6.m_171599_("cube_r91", CubeListBuilder.m_171558_().m_171514_(61, 15).m_171488_(-1.7789F, -0.9875F, 0.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(26, 32).m_171488_(-2.9789F, -0.5125F, -0.2963F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1664F, -1.0F, 5.3338F, 0.0F, -0.5585F, 0.0F));

      // Left counterpart of chain12, with the same -0.2487 fourth pose number and an offset at
      // first-axis 2.8455. Its row boxes start at -2.5205 and span -2.5205..-0.5205, mirroring
      // chain12's 0.5205..2.5205.
      PartDefinition chain7 = LeftArm.m_171599_("chain7", CubeListBuilder.m_171558_().m_171514_(22, 7).m_171488_(-2.5205F, -0.5F, 1.8344F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 22).m_171488_(-2.5205F, -0.5F, -4.1656F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8455F, 3.85F, 0.1656F, -0.2487F, 0.0F, 0.0F));

      // Mirrors cube_r80: offset -1.5744 against 1.5744 and fifth number -1.645 against 1.645,
      // with the same texture pairs.
      PartDefinition cube_r92 = chain7.m_171599_("cube_r92", CubeListBuilder.m_171558_().m_171514_(56, 20).m_171488_(-0.2211F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(12, 34).m_171488_(0.9789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(56, 23).m_171488_(2.0789F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(20, 34).m_171488_(3.2789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5744F, 0.0125F, -2.4619F, 0.0F, -1.645F, 0.0F));

      // Front corner sharing cube_r92's offset, fifth number -0.5585.
      PartDefinition cube_r93 = chain7.m_171599_("cube_r93", CubeListBuilder.m_171558_().m_171514_(61, 7).m_171488_(-0.2211F, -0.9875F, -1.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(22, 4).m_171488_(0.9789F, -0.5125F, -1.7037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5744F, 0.0125F, -2.4619F, 0.0F, -0.5585F, 0.0F));

      // Back corner at 2.1307 with fifth number 0.5585, completing one half of chain7's loop.
      PartDefinition cube_r94 = chain7.m_171599_("cube_r94", CubeListBuilder.m_171558_().m_171514_(61, 11).m_171488_(-0.2211F, -0.9875F, 0.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(24, 10).m_171488_(0.9789F, -0.5125F, -0.2963F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5744F, 0.0125F, 2.1307F, 0.0F, 0.5585F, 0.0F));

      // Empty group offset -2.508 on the first axis, the negation of chain13's, moving the loop's
      // other half into place.
      PartDefinition chain8 = chain7.m_171599_("chain8", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.508F, 1.0125F, -3.2031F));

      // Other side of chain7's loop, with the same offset and fifth number (1.1664, 1.645) as
      // cube_r89.
      PartDefinition cube_r95 = chain8.m_171599_("cube_r95", CubeListBuilder.m_171558_().m_171514_(18, 56).m_171488_(-1.7789F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(16, 6).m_171488_(-2.9789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
      .m_171514_(33, 37).m_171488_(-4.0789F, -1.0125F, -3.0787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 34).m_171488_(-5.2789F, -0.5375F, -3.5037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1664F, -1.0F, 0.7412F, 0.0F, 1.645F, 0.0F));

      // Front corner of chain8's half, fifth number 0.5585.
      PartDefinition cube_r96 = chain8.m_171599_("cube_r96", CubeListBuilder.m_171558_().m_171514_(34, 60).m_171488_(-1.7789F, -0.9875F, -1.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(0, 16).m_171488_(-2.9789F, -0.5125F, -1.7037F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1664F, -1.0F, 0.7412F, 0.0F, 0.5585F, 0.0F));

      // Back corner of chain8's half, fifth number -0.5585.
      PartDefinition cube_r97 = chain8.m_171599_("cube_r97", CubeListBuilder.m_171558_().m_171514_(61, 3).m_171488_(-1.7789F, -0.9875F, 0.2787F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
      .m_171514_(16, 3).m_171488_(-2.9789F, -0.5125F, -0.2963F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1664F, -1.0F, 5.3338F, 0.0F, -0.5585F, 0.0F));

      // Both legs are registered at second-axis 12 and first-axis ±2, with empty cube lists and no
      // children.
      PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

      PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

      // m_171565_ receives the finished mesh with 256 and 256. Every m_171514_ pair above stays at
      // or below 112 and 104, so those numbers can shrink only as far as those values allow.
      return LayerDefinition.m_171565_(meshdefinition, 256, 256);
   }

   /**
    * Reads none of its six arguments and changes no part, so every frame uses the poses fixed in
    * createBodyLayer. Any per-frame motion would have to be written here, against the six fields.
    */
   @Override
   public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
   }

   /**
    * Draws the six parts in field order, forwarding the caller's pose stack, consumer, packed
    * light, packed overlay and four colour values unchanged to each. It adds no transforms of its
    * own, so placement comes only from the part poses and whatever the caller has pushed on the
    * stack.
    */
   @Override
   public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
      // Body is drawn first and carries orb, chain, chain2 and chain9, so nearly all geometry is
      // emitted by this one call.
      Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
      // Head and both legs hold no boxes, so their calls add nothing visible. They are kept so
      // that all six parts the constructor looks up are also drawn.
      Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
      // The arm calls draw the four link loops under chain10, chain12, chain5 and chain7 together
      // with their empty offset groups.
      RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
      LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
      RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
      LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
   }

}

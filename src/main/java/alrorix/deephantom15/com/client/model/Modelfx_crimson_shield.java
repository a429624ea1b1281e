/*
 * Builds and draws a shield that walls in a humanoid. createBodyLayer lays out six root parts with
 * humanoid names and pivots, of which only Body carries cubes, and puts them on a 128x128 texture.
 * The constructor fetches the six parts by those names, and m_7695_ draws them with the light and
 * tint it is given. m_6973_ does nothing, so any movement comes from whoever sets the public
 * parts' poses before drawing.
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
 * Crimson Shield effect: a square wall of four planes around the player, hung on Body. The other
 * humanoid parts are empty and only receive the copied pose.
 */
public class Modelfx_crimson_shield<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelfx_crimson_shield"), "main");
	/**
	 * The references are final, but each part's pose can still be changed from outside, which is
	 * how the copied pose reaches them.
	 */
	public final ModelPart Body;
	public final ModelPart Head;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Each name must match one given to m_171599_ in createBodyLayer, or the lookup finds no such
	 * part; the order of the lookups does not matter.
	 */
	public Modelfx_crimson_shield(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.Head = root.m_171324_("Head");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Body has no cubes of its own and sits at the origin as the pivot the shield hangs from,
		// so the shield follows any pose set on Body. The shield's texture offsets step by 32
		// along X: a front plane, 16 wide and 0 deep, unfolds to 2*(16+0)=32 wide, and a side
		// plane, 0 wide and 16 deep, to 2*(0+16)=32, so strips at 0, 32, 64 and 96 end exactly at
		// the 128 edge.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Front, back, left and right planes, each 16 wide and 32 tall from Y -8 to 24, close the
		// player in a 16x16 box. The planes have zero thickness.
		Body.m_171599_("shield", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -8.0F, -8.0F, 16.0F, 32.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 0).m_171488_(-8.0F, -8.0F, 8.0F, 16.0F, 32.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 0).m_171488_(8.0F, -8.0F, -8.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 0).m_171488_(-8.0F, -8.0F, -8.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The empty arms and legs keep the same pivots as in Modelplus (arms at X -5 and 5, Y 2;
		// legs at X -1.9 and 1.9, Y 12), so a rotation copied onto them turns about the same
		// points.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// 128x128 sheet: the front and back planes unfold to 32x32 each, the side planes to 32x48.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Left empty, so the parts keep whatever pose was last set on them; if none was set, they stay
	 * at the pivots from createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Body is drawn first and brings the shield with it as its child; the other five calls add
		// no geometry because those parts have no cubes.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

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
 * Shinigami footwear: a sock and sandal on each leg, at the hip pivots of a humanoid.
 */
public class Modelshinigami_feet<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelshinigami_feet"), "main");
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Each name must match a part created in createBodyLayer.
	 */
	public Modelshinigami_feet(ModelPart root) {
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	/**
	 * The hip pivot at Y 12 plus the sock's Y 9 to 12 places the sock at Y 21 to 24, the bottom of
	 * a 12-tall leg. The sole reaches Z -3 against the sock's -2. -Z is the front here, as with
	 * the face plate in Modelvisored_mask.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// A 3-tall tabi sock at the foot of the leg (Y 9 to 12 below the hip pivot) and a sandal sole
		// one unit longer toward the front.
		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 9.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(0, 14).m_171488_(-2.0F, 11.5F, -3.0F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// These are the same boxes as RightLeg at pivot X +1.9; only the texture offsets differ.
		// The areas stack in one column: right sock v 0 to 7, left sock 7 to 14, right sole 14 to
		// 20 and left sole 20 to 26, all within 32 rows.
		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-2.0F, 9.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(0, 20).m_171488_(-2.0F, 11.5F, -3.0F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// 32x32 sheet: socks unfold to 16x7 each, soles to 18x6.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Static pose; both feet stay at the hip pivots.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

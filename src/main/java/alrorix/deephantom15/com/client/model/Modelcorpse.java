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
 * A lying corpse built from axis-aligned boxes in one part.
 */
public class Modelcorpse<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelcorpse"), "main");
	/**
	 * The whole corpse is one part, so it can only be posed or moved as a single piece.
	 */
	public final ModelPart bb_main;

	public Modelcorpse(ModelPart root) {
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// A body lying on its back on the ground (pivot Y 24): head at the -Z end, torso from Z -6
		// to 6 with the arms beside it, and the legs from Z 6 to 18. Everything is 4 tall except the
		// head.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -14.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-4.0F, -4.0F, -6.0F, 8.0F, 4.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 32).m_171488_(-8.0F, -4.0F, -6.0F, 4.0F, 4.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 32).m_171488_(4.0F, -4.0F, -6.0F, 4.0F, 4.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 48).m_171488_(-4.0F, -4.0F, 6.0F, 4.0F, 4.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 48).m_171488_(0.0F, -4.0F, 6.0F, 4.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// Each box unfolds to 2 × (width + depth) across and depth + height down. The 8x4x12 torso
		// takes 40 by 16 from row 16, and each 4x4x12 limb takes 32 by 16, so two sit side by side
		// across the 64.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

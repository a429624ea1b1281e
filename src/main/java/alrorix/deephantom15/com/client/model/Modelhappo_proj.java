/*
 * Builds and draws a long rod-shaped entity model. createBodyLayer defines a root part "bone" that
 * holds "bone2", whose boxes and four tilted strips all run 48 units along z. The constructor
 * takes the baked "bone" part from that mesh, and the render method draws it together with its
 * children. The animation method is empty, so the model keeps the pose set in the definition.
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


public class Modelhappo_proj <T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelhappo_proj"), "main");
	public final ModelPart bone;

	public Modelhappo_proj(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Carries no boxes itself; it places the rod 19 units down and turns it 1.5708 radians (90
		// degrees) about y, so the rod's z length lies along x.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 19.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// Every box spans z from -24 to 24. Across x, the 1-wide side boxes at -3.8284 and 0 flank
		// the 3-wide core, which runs from -3.0392 to -0.0392.
		PartDefinition bone2 = bone.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(104, 53).m_171488_(-2.4142F, -2.9142F, -24.0F, 2.0F, 1.0F, 48.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.0392F, -1.9142F, -24.0F, 3.0F, 3.0F, 48.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 51).m_171488_(-2.4142F, 0.9142F, -24.0F, 2.0F, 1.0F, 48.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 0).m_171488_(-3.8284F, -1.5F, -24.0F, 1.0F, 2.0F, 48.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 102).m_171488_(0.0F, -1.5F, -24.0F, 1.0F, 2.0F, 48.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4142F, -0.0858F, 0.0F, 0.0F, -1.5708F, -1.5708F));

		// The four strips use the same 2×1×48 box and differ only in offset and in a roll of
		// ±0.7854 radians (45 degrees) about z, which puts one near each corner of the core box.
		PartDefinition cube_r1 = bone2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(54, 3).m_171488_(-1.0F, -0.5F, -24.0F, 2.0F, 1.0F, 48.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0607F, 0.8536F, 0.0F, 0.0F, 0.0F, -0.7854F));

		PartDefinition cube_r2 = bone2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(52, 52).m_171488_(-1.0F, -0.5F, -24.0F, 2.0F, 1.0F, 48.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7678F, 0.8536F, 0.0F, 0.0F, 0.0F, 0.7854F));

		PartDefinition cube_r3 = bone2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 100).m_171488_(-1.0F, -0.5F, -24.0F, 2.0F, 1.0F, 48.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7678F, -1.8536F, 0.0F, 0.0F, 0.0F, -0.7854F));

		PartDefinition cube_r4 = bone2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(52, 101).m_171488_(-1.0F, -0.5F, -24.0F, 2.0F, 1.0F, 48.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0607F, -1.8536F, 0.0F, 0.0F, 0.0F, 0.7854F));
		// UVs are read against a 256×256 texture. A 1×2×48 box needs 2×(48+1)=98 texels across, so
		// the one at u=106 ends at 204.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing "bone" also draws "bone2" and its strips, each under its own pose.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

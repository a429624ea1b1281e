/*
 * Builds and draws a head model with a curved horn. createBodyLayer defines a root "Head" cube
 * whose child "horn" is an empty, rotated pivot holding six thin segments, each tilted
 * differently. The constructor takes the baked "Head" part, and the render method draws it, which
 * carries the horn along. The animation method is empty, so nothing moves.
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


public class Modelhorn_of_salvation<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelhorn_of_salvation"), "main");
	public final ModelPart Head;

	public Modelhorn_of_salvation(ModelPart root) {
		this.Head = root.m_171324_("Head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// An 8-unit cube from (-4,-8,-4), so it fills y from -8 to 0 above the part's origin.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Pivot only: its x offset of 7.7466 puts it outside the head's 4-unit half-width, and its
		// three rotations set the frame in which every segment below is placed.
		PartDefinition horn = Head.m_171599_("horn", CubeListBuilder.m_171558_(), PartPose.m_171423_(7.7466F, -7.5062F, -4.3527F, 2.219F, 0.5961F, -1.9771F));

		// A deformation of -0.3 pulls each face in by 0.3, so a 1-unit side draws 1−0.6=0.4 thick
		// while its UVs still use the 1-unit size.
		PartDefinition cube_r1 = horn.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 5).m_171488_(-0.4465F, -0.7458F, 0.0476F, 1.0F, 1.0F, 1.65F, new CubeDeformation(-0.3F))
		.m_171514_(10, 22).m_171488_(-0.4465F, -0.3458F, -2.1774F, 1.0F, 1.0F, 3.875F, new CubeDeformation(-0.3F))
		.m_171514_(16, 18).m_171488_(-0.4465F, 0.0542F, -2.6274F, 1.0F, 1.0F, 4.325F, new CubeDeformation(-0.3F)), PartPose.m_171423_(0.3157F, -1.479F, 3.5938F, -2.3804F, 0.0894F, -0.0485F));

		PartDefinition cube_r2 = horn.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-0.4465F, -0.6933F, -2.6338F, 1.0F, 1.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.m_171423_(0.3157F, -1.479F, 3.5938F, -2.1971F, 0.0894F, -0.0485F));

		// From cube_r3 to cube_r6 the y offset grows from 0.7845 to 4.1864 while the x rotation
		// goes from -2.775 to -0.3686, which bends the chain of segments.
		PartDefinition cube_r3 = horn.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-0.5F, -1.0F, -5.375F, 1.0F, 2.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.m_171423_(-0.1421F, 0.7845F, -1.6982F, -2.775F, 0.1016F, 0.0041F));

		PartDefinition cube_r4 = horn.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(10, 16).m_171488_(-0.5F, -1.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.m_171423_(0.0143F, 1.3525F, -0.1413F, -1.8238F, 0.1016F, 0.0041F));

		PartDefinition cube_r5 = horn.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -1.0F, -2.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F)), PartPose.m_171423_(-0.0116F, 3.0231F, 0.5762F, -0.5039F, 0.06F, 0.0822F));

		PartDefinition cube_r6 = horn.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(6, 16).m_171488_(-0.5F, -1.0F, -2.675F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)), PartPose.m_171423_(0.0575F, 4.1864F, 3.314F, -0.3686F, 0.06F, 0.0822F));
		// Uses a 32×32 texture. Some offsets overlap, such as (0,0) for both the head and cube_r5,
		// so those boxes reuse the same texels.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only "Head" is drawn; the horn and its segments render through it as children.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

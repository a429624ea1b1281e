/*
 * Defines a model made of three groups of zero-depth rectangular planes (small, mid, big), all
 * stacked along Z around one shared pivot, and renders them. createBodyLayer builds the mesh, and
 * the constructor later reads each group back by part name. m_7695_ draws the three groups in
 * turn. Before drawing, m_6973_ writes the entity's age into the same field on each group.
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

public class Modelwind_blast<T extends Entity> extends EntityModel<T> {
	public final ModelPart small;
	public final ModelPart mid;
	public final ModelPart big;

	/**
	 * Looks up each group by the exact string used in createBodyLayer, so the names here and there
	 * must stay in step.
	 */
	public Modelwind_blast(ModelPart root) {
		this.small = root.m_171324_("small");
		this.mid = root.m_171324_("mid");
		this.big = root.m_171324_("big");
	}

	/**
	 * Pairs namespace alrorix and path modelwind_blast with the layer name main to identify this
	 * model's layer definition.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelwind_blast"), "main");
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Four 6 by 6 planes with zero depth. Adding the pivot's 1.5 to their box z values places
		// them at -5, 1, 2 and 8. All four use texture offset 20,16, so they show the same image.
		partdefinition.m_171599_("small", CubeListBuilder.m_171558_().m_171514_(20, 16).m_171488_(-3.0F, -3.0F, -6.5F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 16).m_171488_(-3.0F, -3.0F, -0.5F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 16).m_171488_(-3.0F, -3.0F, 0.5F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 16).m_171488_(-3.0F, -3.0F, 6.5F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.0F, 1.5F));

		// Six 10 by 10 planes at box z ±1.5, ±3.5 and ±5.5, spaced 2 apart except for the 3-unit
		// gap across the centre. All use texture offset 0,16.
		partdefinition.m_171599_("mid", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-5.0F, -5.0F, 5.5F, 10.0F, 10.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-5.0F, -5.0F, 3.5F, 10.0F, 10.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-5.0F, -5.0F, 1.5F, 10.0F, 10.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-5.0F, -5.0F, -1.5F, 10.0F, 10.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-5.0F, -5.0F, -3.5F, 10.0F, 10.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-5.0F, -5.0F, -5.5F, 10.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.0F, 1.5F));

		// Four 14 by 16 planes at z ±2.5 and ±4.5, with y running -8 to 8 against x -7 to 7. All
		// use texture offset 0,0.
		partdefinition.m_171599_("big", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -8.0F, 4.5F, 14.0F, 16.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-7.0F, -8.0F, 2.5F, 14.0F, 16.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-7.0F, -8.0F, -2.5F, 14.0F, 16.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-7.0F, -8.0F, -4.5F, 14.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 17.0F, 1.5F));

		// The UV regions fill the 32 by 32 sheet exactly: big needs 28 by 16 at 0,0, mid 20 by 10
		// at 0,16, and small 12 by 6 at 20,16, reaching x 32. Widening a plane means enlarging the
		// sheet.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Draws small, then mid, then big, passing the same pose, buffer, light, overlay and colour to
	 * each group.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		small.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		mid.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		big.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	// Spins all rings around the Z axis with the entity's age
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only ageInTicks is used; the limb, yaw and pitch arguments are ignored. All three groups
		// get the same value and share one pivot, so they keep their layout relative to each
		// other. For example, at ageInTicks 20.5 each group's field holds 20.5.
		small.f_104205_ = ageInTicks;
		big.f_104205_ = ageInTicks;
		mid.f_104205_ = ageInTicks;
	}
}

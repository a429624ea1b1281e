/*
 * Defines a one-part entity model. createBodyLayer builds the mesh for LAYER_LOCATION, the
 * constructor takes the baked root and picks out the part "ball", and m_7695_ draws that part with
 * whatever light, overlay and colour it is given. m_6973_ is empty, so the shape never moves or
 * turns on its own.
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
 * Energy ball projectile: a rounded block of four boxes around one pivot.
 */
public class Modelenergy_ball<T extends Entity> extends EntityModel<T> {
	/**
	 * The name "modelenergy_ball" with layer "main" is the key under which the mesh from
	 * createBodyLayer is looked up.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("alrorix", "modelenergy_ball"), "main");
	public final ModelPart ball;

	public Modelenergy_ball(ModelPart root) {
		// The name must match the part created in createBodyLayer, or the lookup in the root finds
		// no part.
		this.ball = root.m_171324_("ball");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// An 8x8x8 core crossed by three 6x6x10 slabs, one along each axis, which round it off into
		// a ball 10 units across, centred 8 units above the ground.
		PartDefinition ball = partdefinition.m_171599_("ball", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-5.0F, -3.0F, -3.0F, 10.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 0).m_171488_(-3.0F, -5.0F, -3.0F, 6.0F, 10.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 28).m_171488_(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 16.0F, 0.0F));
		// The 64x64 sheet fits all four boxes, since a box of width w, height h and depth d
		// unfolds to 2(w+d) by d+h: the core takes 32x16 at (0,0), the X slab 32x12 at (0,16) down
		// to row 28, the Z slab 32x16 at (0,28) down to row 44, and the Y slab 24x16 at (32,0).
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The single part carries all four boxes, so one call draws the whole ball.
		ball.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

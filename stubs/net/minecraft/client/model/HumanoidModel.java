// Stand-in for Minecraft's HumanoidModel, written for this mod: the model of a body shaped like a player's (head and hat, body, two arms, two
// legs), as humanoid mobs and armor are drawn. setupAnim turns the head to where the entity looks and swings the limbs as it walks.
// A GeckoLib armor renderer is one (it stands in for the armor model); made without parts, it bakes the plain humanoid mesh.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102808_;
	public final ModelPart f_102809_;
	public final ModelPart f_102810_;
	public final ModelPart f_102811_;
	public final ModelPart f_102812_;
	public final ModelPart f_102813_;
	public final ModelPart f_102814_;

	public HumanoidModel(ModelPart root) {
		this.f_102808_ = root.m_171324_("head");
		this.f_102809_ = root.m_171324_("hat");
		this.f_102810_ = root.m_171324_("body");
		this.f_102811_ = root.m_171324_("right_arm");
		this.f_102812_ = root.m_171324_("left_arm");
		this.f_102813_ = root.m_171324_("right_leg");
		this.f_102814_ = root.m_171324_("left_leg");
	}

	/** A humanoid model of the plain mesh (what a GeckoLib armor renderer is made with). */
	public HumanoidModel() {
		// The game's HumanoidModel has no constructor without parts.
		this(LayerDefinition.m_171565_(m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64).m_171564_());
	}

	/** The humanoid mesh: each part's box grown by the deformation, the whole body lowered by yOffset. */
	public static MeshDefinition m_170681_(CubeDeformation grow, float yOffset) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow),
				PartPose.m_171419_(0.0F, yOffset, 0.0F));
		root.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow.m_171469_(0.5F)),
				PartPose.m_171419_(0.0F, yOffset, 0.0F));
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, grow),
				PartPose.m_171419_(0.0F, yOffset, 0.0F));
		root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow),
				PartPose.m_171419_(-5.0F, 2.0F + yOffset, 0.0F));
		root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow),
				PartPose.m_171419_(5.0F, 2.0F + yOffset, 0.0F));
		root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow),
				PartPose.m_171419_(-1.9F, 12.0F + yOffset, 0.0F));
		root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow),
				PartPose.m_171419_(1.9F, 12.0F + yOffset, 0.0F));
		return mesh;
	}

	/** Turns the head to where the entity looks and swings arms and legs opposite each other with the walk. */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Unlike the game's, this ignores ageInTicks and the entity's state: no crouch, riding,
		// attack swing, arm poses or idle arm bob.
		f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180F);
		f_102810_.f_104204_ = 0.0F;
		float swing = (float) Math.cos(limbSwing * 0.6662F);
		float opposite = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI);
		f_102811_.f_104203_ = opposite * 2.0F * limbSwingAmount * 0.5F;
		f_102812_.f_104203_ = swing * 2.0F * limbSwingAmount * 0.5F;
		f_102811_.f_104205_ = 0.0F;
		f_102812_.f_104205_ = 0.0F;
		f_102813_.f_104203_ = swing * 1.4F * limbSwingAmount;
		f_102814_.f_104203_ = opposite * 1.4F * limbSwingAmount;
		f_102813_.f_104204_ = 0.0F;
		f_102814_.f_104204_ = 0.0F;
		f_102809_.m_104315_(f_102808_);
	}

	/** Shows or hides every part. */
	public void m_8009_(boolean visible) {
		f_102808_.f_104207_ = visible;
		f_102809_.f_104207_ = visible;
		f_102810_.f_104207_ = visible;
		f_102811_.f_104207_ = visible;
		f_102812_.f_104207_ = visible;
		f_102813_.f_104207_ = visible;
		f_102814_.f_104207_ = visible;
	}

	/** Gives the other humanoid model the pose of each part. */
	public void m_102872_(HumanoidModel<T> other) {
		// The game's version also copies arm poses, crouching, and the attack, riding and young
		// state.
		other.f_102808_.m_104315_(f_102808_);
		other.f_102809_.m_104315_(f_102809_);
		other.f_102810_.m_104315_(f_102810_);
		other.f_102811_.m_104315_(f_102811_);
		other.f_102812_.m_104315_(f_102812_);
		other.f_102813_.m_104315_(f_102813_);
		other.f_102814_.m_104315_(f_102814_);
	}

	/** Draws the head and hat, then the body and limbs. */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		for (ModelPart part : new ModelPart[] {f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_})
			part.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

// Stand-in for Minecraft's PlayerModel, written for this mod: the humanoid model a player is drawn with, wide-armed or slim as its skin is.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
	}

	/** The player's mesh: the humanoid one, with arms 3 pixels wide when slim. */
	public static MeshDefinition m_170825_(CubeDeformation grow, boolean slim) {
		MeshDefinition mesh = HumanoidModel.m_170681_(grow, 0.0F);
		PartDefinition root = mesh.m_171576_();
		float armWidth = slim ? 3.0F : 4.0F;
		float armY = slim ? 2.5F : 2.0F;
		// Unlike the game's mesh, this adds no sleeves, pants, jacket, ear or cloak parts.
		root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, grow),
				PartPose.m_171419_(5.0F, armY, 0.0F));
		root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(slim ? -2.0F : -3.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, grow),
				PartPose.m_171419_(-5.0F, armY, 0.0F));
		root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow),
				PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		return mesh;
	}
}

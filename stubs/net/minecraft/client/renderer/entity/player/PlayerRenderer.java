// Stand-in for Minecraft's PlayerRenderer, written for this mod: draws a player (as the client sees it) with the player model, wide-armed or
// slim as its skin is, with the armor it wears drawn over it; a spectator's body is not drawn. The stand-in's players wear the default skin.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	private final boolean slim;

	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel<>(context.m_174023_(slim ? ModelLayers.f_171171_ : ModelLayers.f_171162_), slim), 0.5F);
		this.slim = slim;
		// Only the armor layer; the game also adds held items, cape, elytra, head, stuck arrows
		// and more.
		this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171166_)),
				new HumanoidModel<>(context.m_174023_(ModelLayers.f_171167_)), context.m_266367_()));
	}

	@Override
	public void m_7392_(AbstractClientPlayer player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		m_117818_(player);
		super.m_7392_(player, entityYaw, partialTick, poseStack, buffers, packedLight);
	}

	/** Shows the model's parts for the player: all of them, or only the head for a spectator. */
	private void m_117818_(AbstractClientPlayer player) {
		PlayerModel<AbstractClientPlayer> model = m_7200_();
		if (player.m_5833_()) {
			model.m_8009_(false);
			model.f_102808_.f_104207_ = true;
			model.f_102809_.f_104207_ = true;
		} else {
			model.m_8009_(true);
		}
	}

	/** The player's skin: the default one of its model. */
	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return new ResourceLocation("minecraft", "textures/entity/player/" + (slim ? "slim" : "wide") + "/steve.png");
	}
}

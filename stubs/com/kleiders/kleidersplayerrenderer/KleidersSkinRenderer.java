// Stand-in for the Kleiders player renderer's KleidersSkinRenderer, written for this mod: a player renderer with a skin texture of its
// choice, wide-armed or slim; drawing a player through it poses its player model for the frame, which overlays copy their limbs from.
package com.kleiders.kleidersplayerrenderer;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;

public class KleidersSkinRenderer extends PlayerRenderer implements KleidersIgnoreCancel {
	private final ResourceLocation texture;

	public KleidersSkinRenderer(EntityRendererProvider.Context context, boolean slim, ResourceLocation texture) {
		super(context, slim);
		this.texture = texture;
	}

	/** Drops the layers (armor), so that only the body is drawn. */
	public void clearLayers() {
		f_115291_.clear();
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return texture;
	}
}

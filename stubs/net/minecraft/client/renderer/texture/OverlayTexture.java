// Stand-in for Minecraft's OverlayTexture, written for this mod: the overlay a model is drawn with (the red of a hurt mob); a renderer
// passes the "no overlay" value with each model it draws.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** No overlay: u 0, v 10, packed as the game packs overlay coordinates. */
	public static final int f_118083_ = 10 << 16;
}

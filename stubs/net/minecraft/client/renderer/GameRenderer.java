// Stand-in for Minecraft's GameRenderer, written for this mod: the game's shaders, which overlays select before drawing (by name only).
package net.minecraft.client.renderer;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");

	/** The shader that draws textured quads, as HUD images are drawn. */
	public static ShaderInstance m_172817_() {
		return POSITION_TEX;
	}
}

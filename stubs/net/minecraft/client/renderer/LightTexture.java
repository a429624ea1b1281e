// Stand-in for Minecraft's LightTexture, written for this mod: the light a model is drawn with, packed (block light and sky light, each 0
// to 15). The stand-in's world is lit fully.
package net.minecraft.client.renderer;

public class LightTexture {
	/** Full block and sky light. */
	public static final int f_173040_ = 15728880;
}

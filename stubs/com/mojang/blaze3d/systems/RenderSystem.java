// Stand-in for Minecraft's RenderSystem, written for this mod: the render state the screens and overlays set around their drawing (colour,
// blending, depth, shader). Nothing is drawn on a GPU here, so each call only keeps the state it was given.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static boolean blend;
	private static boolean depthTest = true;
	private static boolean depthMask = true;
	private static Supplier<ShaderInstance> shader;

	public static void setShaderColor(float red, float green, float blue, float alpha) {
		shaderColor[0] = red;
		shaderColor[1] = green;
		shaderColor[2] = blue;
		shaderColor[3] = alpha;
	}

	/** The colour the next drawing is tinted with (red, green, blue, alpha). */
	public static float[] getShaderColor() {
		// Hands out a copy, where the game's RenderSystem returns its own array.
		return shaderColor.clone();
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static boolean isBlendEnabled() {
		return blend;
	}

	public static void defaultBlendFunc() {
		blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
				GlStateManager.DestFactor.ZERO);
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha,
			GlStateManager.DestFactor dstAlpha) {
		GlStateManager._blendFuncSeparate(srcColor, dstColor, srcAlpha, dstAlpha);
	}

	public static void enableDepthTest() {
		depthTest = true;
	}

	public static void disableDepthTest() {
		depthTest = false;
	}

	public static boolean isDepthTestEnabled() {
		return depthTest;
	}

	public static void depthMask(boolean flag) {
		depthMask = flag;
	}

	public static boolean isDepthMaskEnabled() {
		return depthMask;
	}

	public static void setShader(Supplier<ShaderInstance> shaderSupplier) {
		shader = shaderSupplier;
	}

	/** The shader the next drawing uses, or null before any was set. */
	public static ShaderInstance getShader() {
		return shader == null ? null : shader.get();
	}
}

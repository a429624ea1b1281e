// Stand-in for Minecraft's GlStateManager, written for this mod: the blend factors that RenderSystem is given, and the blend function set last.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	private static SourceFactor srcColor = SourceFactor.ONE;
	private static DestFactor dstColor = DestFactor.ZERO;
	private static SourceFactor srcAlpha = SourceFactor.ONE;
	private static DestFactor dstAlpha = DestFactor.ZERO;

	/**
	 * Takes the enum factors, where the game's method takes their GL int values.
	 */
	public static void _blendFuncSeparate(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) {
		GlStateManager.srcColor = srcColor;
		GlStateManager.dstColor = dstColor;
		GlStateManager.srcAlpha = srcAlpha;
		GlStateManager.dstAlpha = dstAlpha;
	}

	/** The blend function set last, as "srcColor dstColor srcAlpha dstAlpha". */
	public static String blendFunc() {
		return srcColor + " " + dstColor + " " + srcAlpha + " " + dstAlpha;
	}

	public enum SourceFactor {
		CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR, ONE_MINUS_DST_ALPHA,
		ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_ALPHA_SATURATE, SRC_COLOR, ZERO
	}

	public enum DestFactor {
		CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR, ONE_MINUS_DST_ALPHA,
		ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_COLOR, ZERO
	}
}

// Stand-in for Minecraft's ImageButton, written for this mod: a button drawn as a region of a texture; when hovered, the region yDiffTex
// pixels lower is drawn.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws a texture region, yDiffTex lower when hovered; unlike Minecraft, this stub skips focus and
 * the double shift of an inactive button.
 */
public class ImageButton extends Button {
	private final ResourceLocation texture;
	private final int xTexStart;
	private final int yTexStart;
	private final int yDiffTex;
	private final int textureWidth;
	private final int textureHeight;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation resourceLocation, int textureWidth,
			int textureHeight, Button.OnPress onPress) {
		super(x, y, width, height, Component.m_237113_(""), onPress);
		this.xTexStart = xTexStart;
		this.yTexStart = yTexStart;
		this.yDiffTex = yDiffTex;
		this.texture = resourceLocation;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		guiGraphics.m_280163_(texture, f_93620_, f_93621_, xTexStart, yTexStart + (f_93622_ ? yDiffTex : 0), f_93618_, f_93619_, textureWidth, textureHeight);
	}

	@Override
	public String describe() {
		return "ImageButton " + texture + " at (" + f_93620_ + ", " + f_93621_ + ") " + f_93618_ + "x" + f_93619_ + (wasDrawn() ? "" : " (not drawn)");
	}
}

// Stand-in for Minecraft's Button, written for this mod: a button whose press runs the action it was made with.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractButton {
	private final OnPress onPress;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	@Override
	public void m_5691_() {
		onPress.m_93750_(this);
	}

	/** A plain button draws its text centred on itself. */
	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		Font font = Minecraft.m_91087_().f_91062_;
		String text = m_6035_().getString();
		// Minecraft also draws the button's background; here only the label.
		guiGraphics.m_280056_(font, text, f_93620_ + (f_93618_ - font.m_92895_(text)) / 2, f_93621_ + (f_93619_ - 8) / 2, f_93623_ ? -1 : -6250336, true);
	}

	public interface OnPress {
		void m_93750_(Button button);
	}
}

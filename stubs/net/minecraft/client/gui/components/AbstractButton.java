// Stand-in for Minecraft's AbstractButton, written for this mod: a widget that does something when it is clicked.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
	public AbstractButton(int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	/** What the button does. */
	public abstract void m_5691_();

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		m_5691_();
	}
}

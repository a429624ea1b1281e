// Stand-in for Minecraft's AbstractWidget, written for this mod: a rectangle of a screen that is drawn and clicked (a button). A left click
// inside it, while it is active and visible, calls its onClick.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
	public int f_93620_;
	public int f_93621_;
	public int f_93618_;
	public int f_93619_;
	public boolean f_93623_ = true;
	public boolean f_93624_ = true;
	protected boolean f_93622_;
	private Component message;
	/** Whether the widget drew itself in the frame that was drawn last. */
	private boolean drawn;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	/** Draws the widget while it is visible, hovered when the mouse is over it. */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (!f_93624_)
			return;
		f_93622_ = mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
		drawn = true;
		m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	/** What the widget draws of itself. */
	protected abstract void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks);

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (f_93623_ && f_93624_ && button == 0 && m_93680_(mouseX, mouseY)) {
			// Minecraft plays the click sound before onClick; this stub plays none.
			m_5716_(mouseX, mouseY);
			return true;
		}
		return false;
	}

	/** Whether a click at (mouseX, mouseY) lands on this widget. */
	protected boolean m_93680_(double mouseX, double mouseY) {
		return f_93623_ && f_93624_ && mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
	}

	public void m_5716_(double mouseX, double mouseY) {
	}

	public Component m_6035_() {
		return message;
	}

	/** Marks the start of a frame: the widget counts as drawn once it draws itself again. */
	public void startFrame() {
		drawn = false;
	}

	/** Whether the widget drew itself in the last frame (a widget whose render is skipped stays clickable but is not seen). */
	public boolean wasDrawn() {
		return drawn;
	}

	/** What the widget is, for the launcher: its kind, text or image, place and size, and whether it was seen in the last frame. */
	public String describe() {
		String text = message == null ? "" : message.getString();
		return getClass().getSimpleName() + (text.isEmpty() ? "" : " \"" + text + "\"") + " at (" + f_93620_ + ", " + f_93621_ + ") " + f_93618_ + "x"
				+ f_93619_ + (drawn ? "" : " (not drawn)");
	}
}

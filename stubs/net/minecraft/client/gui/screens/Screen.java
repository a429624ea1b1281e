// Stand-in for Minecraft's Screen, written for this mod: a screen the client has open over the game. It is made for the window's size in GUI
// pixels, holds the widgets its init adds (drawn in that order, clicked first to last), and closes on Escape.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
	protected final Component f_96539_;
	private final List<GuiEventListener> children = new ArrayList<>();
	private final List<Renderable> renderables = new ArrayList<>();
	@Nullable
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_;
	public int f_96544_;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public Component m_96636_() {
		return f_96539_;
	}

	/** Makes the screen for a window of width x height GUI pixels: its widgets are dropped and its init adds them again. */
	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		m_169413_();
		m_7856_();
	}

	/** Adds the screen's widgets; called each time the screen is made for a window size. */
	protected void m_7856_() {
	}

	/** Adds a widget that is drawn with the screen and takes its clicks. */
	protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	protected void m_169413_() {
		renderables.clear();
		children.clear();
	}

	public List<? extends GuiEventListener> m_6702_() {
		return Collections.unmodifiableList(children);
	}

	/** Draws the screen: each widget, in the order it was added. */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		for (Renderable renderable : renderables)
			renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	/** The dimmed backdrop behind a screen opened in a world; it only darkens what is behind and draws nothing to record. */
	public void m_280273_(GuiGraphics guiGraphics) {
	}

	/** A click goes to the first widget (in the order they were added) that takes it. */
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Minecraft also focuses the widget that takes the click and starts a drag for the left
		// button; this stub does neither.
		for (GuiEventListener child : new ArrayList<>(children))
			if (child.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}

	/** Escape (key 256) closes the screen. */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only Escape is handled here, unlike Minecraft, which also moves focus with Tab and the
		// arrows and passes other keys to the focused widget.
		if (key == 256 && m_6913_()) {
			m_7379_();
			return true;
		}
		return false;
	}

	public boolean m_6913_() {
		return true;
	}

	/** Closes the screen: the client shows the game again. */
	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	/** The screen is no longer shown (closed, or another took its place). */
	public void m_7861_() {
	}

	/** One client tick while the screen is open. */
	public void m_86600_() {
	}

	/** The screen's widgets, in the order they were added: the index the launcher clicks them by. */
	public List<AbstractWidget> buttons() {
		List<AbstractWidget> buttons = new ArrayList<>();
		for (GuiEventListener child : children)
			if (child instanceof AbstractWidget widget)
				buttons.add(widget);
		return buttons;
	}

	/**
	 * Clicks button n (its index in buttons()) as the mouse does: the mouse moves to the button's centre and is clicked there with the
	 * left button, which reaches the first widget under it. Returns the widget that took the click, or null.
	 */
	@Nullable
	public AbstractWidget clickButton(int index) {
		AbstractWidget button = buttons().get(index);
		double x = button.f_93620_ + button.f_93618_ / 2.0;
		double y = button.f_93621_ + button.f_93619_ / 2.0;
		f_96541_.moveMouse(x, y);
		for (GuiEventListener child : new ArrayList<>(children))
			if (child.m_6375_(x, y, 0))
				return child instanceof AbstractWidget widget ? widget : null;
		return null;
	}
}

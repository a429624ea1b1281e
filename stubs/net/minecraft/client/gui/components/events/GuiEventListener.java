// Stand-in for Minecraft's GuiEventListener, written for this mod: a part of a screen that the mouse and keys reach.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	/** A mouse click at (mouseX, mouseY) in GUI pixels with a mouse button (0 is the left one); true when this part took it. */
	default boolean m_6375_(double mouseX, double mouseY, int button) {
		return false;
	}

	/** A key press (GLFW key code, scan code, modifier bits); true when this part took it. */
	default boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}
}

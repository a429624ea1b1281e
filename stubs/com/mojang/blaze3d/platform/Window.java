// Stand-in for Minecraft's Window, written for this mod: the game window's size. It has the game's default size, 854 x 480 pixels, at GUI
// scale 2, so screens and overlays lay out on 427 x 240 GUI pixels.
package com.mojang.blaze3d.platform;

public class Window {
	private final int width;
	private final int height;
	private final double guiScale;

	public Window(int width, int height, double guiScale) {
		this.width = width;
		this.height = height;
		this.guiScale = guiScale;
	}

	/** The game's default window: 854 x 480 at GUI scale 2. */
	public Window() {
		this(854, 480, 2);
	}

	/** The width in GUI pixels, which screens and overlays lay out in: the pixel width over the GUI scale, rounded up. */
	public int m_85445_() {
		int scaled = (int) (width / guiScale);
		return width / guiScale > scaled ? scaled + 1 : scaled;
	}

	/** The height in GUI pixels. */
	public int m_85446_() {
		int scaled = (int) (height / guiScale);
		return height / guiScale > scaled ? scaled + 1 : scaled;
	}
}

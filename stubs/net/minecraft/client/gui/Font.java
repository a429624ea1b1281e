// Stand-in for Minecraft's Font, written for this mod: the game's text font. Glyphs are art and are never drawn; GuiGraphics records the
// texts drawn with it. Widths follow the default font's plain glyphs: 5 pixels and 1 of spacing a character, 4 for a space, none for a
// formatting code (a section sign and the character after it).
package net.minecraft.client.gui;

public class Font {
	/** The height of a line of text. */
	public final int f_92710_ = 9;

	/** The width of the text in GUI pixels. */
	public int m_92895_(String text) {
		if (text == null)
			return 0;
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00A7') {
				i++;
				continue;
			}
			// Every glyph counts 6; Minecraft's widths vary.
			width += c == ' ' ? 4 : 6;
		}
		return width;
	}
}

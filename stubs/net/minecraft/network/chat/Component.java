// Stand-in for Minecraft's Component, written for this mod: a chat text, literal or by translation key (shown as its key: language files are art).
package net.minecraft.network.chat;

public class Component {
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	/**
	 * Key stays untranslated, unlike the game's.
	 */
	public static Component m_237113_(String text) {
		return new Component(text);
	}

	public static Component literal(String text) {
		return m_237113_(text);
	}

	public static Component m_237115_(String key) {
		return new Component(key);
	}

	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}

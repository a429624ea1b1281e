// Stand-in for Minecraft's KeyMapping, written for this mod: a named key binding (name, default key code, category) that keeps whether its key is held and the presses not yet consumed; the keyboard (here the launcher) presses and releases it by name.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KeyMapping {
	/**
	 * The mappings that the last RegisterKeyMappingsEvent registered, by name, as the game's options hold them: only these are bound to a
	 * key, so only these get pressed. A new game starts with none (each loading posts a new event).
	 */
	private static final Map<String, KeyMapping> BOUND = new LinkedHashMap<>();
	private final String name;
	private final int key;
	private final String category;
	private boolean isDown;
	private int clickCount;

	/** A mapping named name (e.g. "key.alrorix.use_skill"), bound by default to the key with that GLFW code (80 is P), listed under category. */
	public KeyMapping(String name, int key, String category) {
		// Registers nothing, unlike Minecraft's constructor, which adds the mapping to the list of
		// all mappings; here only bind() does.
		this.name = name;
		this.key = key;
		this.category = category;
	}

	/** Sets whether the key is held. Called on each press (true) and release (false); the mod overrides it to act on the change. */
	public void m_7249_(boolean isDown) {
		this.isDown = isDown;
	}

	/** Consumes one press made since the last call: true if one was waiting. The mod calls it from each client tick while no screen is open. */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** Whether the key is held now. */
	public boolean isDown() {
		return isDown;
	}

	/** The presses not consumed yet. */
	public int clickCount() {
		return clickCount;
	}

	public String getName() {
		return name;
	}

	/** The GLFW code of the key it is bound to. */
	public int getKey() {
		return key;
	}

	public String getCategory() {
		return category;
	}

	/**
	 * The keyboard: the key bound to this mapping goes down (a press: one more click, then the mapping is set down) or up (set up). Held
	 * time is wall-clock time: a mapping that measures it (the mod's use-skill and reiatsu keys) reads System.currentTimeMillis() at the
	 * press and at the release, so whoever presses must let that time pass before releasing.
	 */
	public void keyInput(boolean down) {
		if (down)
			clickCount++;
		m_7249_(down);
	}

	/**
	 * Every bound mapping is released and its waiting presses dropped, as when a screen opens: a held key's release reaches its mapping now,
	 * handled as one input of the client (its messages reach the server after the client's own code ran).
	 */
	public static void releaseAll() {
		Runnable release = () -> {
			for (KeyMapping mapping : new ArrayList<>(BOUND.values())) {
				mapping.clickCount = 0;
				mapping.m_7249_(false);
			}
		};
		Minecraft client = Minecraft.m_91087_();
		if (client != null)
			client.input(release);
		else
			release.run();
	}

	/** The bound mapping with that name, or null if none was registered under it. */
	public static KeyMapping byName(String name) {
		return BOUND.get(name);
	}

	/** The bound mappings, in the order they were registered. */
	public static List<KeyMapping> bound() {
		return new ArrayList<>(BOUND.values());
	}

	/** Binds a mapping: RegisterKeyMappingsEvent.register. */
	public static void bind(KeyMapping mapping) {
		BOUND.put(mapping.name, mapping);
	}

	/** Unbinds every mapping, each left up with no waiting press: a new game's registration starts from none. */
	public static void unbindAll() {
		for (KeyMapping mapping : BOUND.values()) {
			mapping.isDown = false;
			mapping.clickCount = 0;
		}
		BOUND.clear();
	}

	@Override
	public String toString() {
		return name;
	}
}

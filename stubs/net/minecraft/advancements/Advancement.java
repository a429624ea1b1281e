// Stand-in for Minecraft's Advancement, written for this mod: an advancement read from data/<ns>/advancements/<path>.json, with its criteria
// and the id of its parent.
package net.minecraft.advancements;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;
	private final String title;
	private final boolean announceToChat;
	@Nullable
	private final ResourceLocation parent;

	@SuppressWarnings("unchecked")
	public Advancement(ResourceLocation id, Map<String, Object> json) {
		this.id = id;
		this.criteria = List.copyOf(((Map<String, Object>) json.getOrDefault("criteria", Map.of())).keySet());
		Map<String, Object> display = (Map<String, Object>) json.get("display");
		Object title = display == null ? null : display.get("title");
		this.title = title instanceof Map<?, ?> text ? String.valueOf(text.get("text")) : title == null ? null : String.valueOf(title);
		this.announceToChat = display != null && !Boolean.FALSE.equals(display.get("announce_to_chat"));
		this.parent = json.get("parent") instanceof String parentId ? new ResourceLocation(parentId) : null;
	}

	public ResourceLocation m_138327_() {
		return id;
	}

	/** The id of the advancement this one is under; null for a root. */
	@Nullable
	public ResourceLocation parent() {
		return parent;
	}

	public List<String> criteria() {
		return criteria;
	}

	/** The title shown when it is made; null for an advancement with no display. */
	public String title() {
		return title;
	}

	public boolean announceToChat() {
		return announceToChat;
	}
}

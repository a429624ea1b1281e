// Stand-in for Minecraft's ServerAdvancementManager, written for this mod: the advancements that the mod's data files define.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.ModLoader;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	/** The advancement of that id, or null when no data file defines it. */
	@SuppressWarnings("unchecked")
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.computeIfAbsent(id, key -> ModLoader.currentResources().readJson("advancements", key)
				.map(json -> new Advancement(key, (Map<String, Object>) json)).orElse(null));
	}

	public Advancement getAdvancement(ResourceLocation id) {
		return m_136041_(id);
	}

	/** The advancements whose parent is that one, among all that the data files define. */
	public List<Advancement> children(Advancement parent) {
		return ModLoader.currentResources().listResources("advancements").keySet().stream().map(this::m_136041_)
				.filter(advancement -> parent.m_138327_().equals(advancement.parent())).toList();
	}
}

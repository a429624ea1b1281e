// Stand-in for Minecraft's LootDataManager, written for this mod: the loot tables the mod's data files define.
package net.minecraft.world.level.storage.loot;

import java.util.Map;

import net.minecraftforge.fml.ModLoader;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
	/** The table of that id; a table that no file defines is empty and yields nothing, as in the game. */
	@SuppressWarnings("unchecked")
	public LootTable m_278789_(LootDataType<LootTable> type, ResourceLocation id) {
		return ModLoader.currentResources().readJson(type.directory(), id).map(json -> new LootTable((Map<String, Object>) json)).orElse(LootTable.f_79105_);
	}
}

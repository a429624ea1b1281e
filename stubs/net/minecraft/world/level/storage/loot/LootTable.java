// Stand-in for Minecraft's LootTable, written for this mod: pools of weighted item entries, each pool rolled its number of times.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable f_79105_ = new LootTable(Map.of());
	private final List<Map<String, Object>> pools;

	@SuppressWarnings("unchecked")
	public LootTable(Map<String, Object> json) {
		this.pools = (List<Map<String, Object>>) json.getOrDefault("pools", List.of());
	}

	/** Rolls each pool: "rolls" times one "minecraft:item" entry, chosen by its "weight" (default 1). */
	@SuppressWarnings("unchecked")
	public List<ItemStack> m_287195_(LootParams params) {
		List<ItemStack> drops = new ArrayList<>();
		for (Map<String, Object> pool : pools) {
			List<Map<String, Object>> entries = (List<Map<String, Object>>) pool.getOrDefault("entries", List.of());
			int total = entries.stream().mapToInt(LootTable::weight).sum();
			// Only a plain number is read; a range object, valid in the game, fails this cast.
			int rolls = ((Number) pool.getOrDefault("rolls", 1.0)).intValue();
			for (int roll = 0; roll < rolls && total > 0; roll++) {
				int pick = params.random().nextInt(total);
				for (Map<String, Object> entry : entries) {
					pick -= weight(entry);
					if (pick < 0) {
						Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation((String) entry.get("name")));
						if (item != null)
							drops.add(new ItemStack(item));
						break;
					}
				}
			}
		}
		return drops;
	}

	private static int weight(Map<String, Object> entry) {
		return ((Number) entry.getOrDefault("weight", 1.0)).intValue();
	}
}

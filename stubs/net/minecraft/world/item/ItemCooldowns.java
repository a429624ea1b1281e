// Stand-in for Minecraft's ItemCooldowns, written for this mod: a player's items that cannot be used for some ticks, counted down as the
// player ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	/** Each item on cooldown, with the tick its cooldown ends. */
	private final Map<Item, Integer> cooldowns = new HashMap<>();
	private int tickCount;

	/** Whether the item is on cooldown. */
	public boolean m_41519_(Item item) {
		Integer end = cooldowns.get(item);
		return end != null && end > tickCount;
	}

	/** Puts the item on cooldown for some ticks. */
	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, tickCount + ticks);
	}

	public void addCooldown(Item item, int ticks) {
		m_41524_(item, ticks);
	}

	/** One tick: cooldowns that have run out end. */
	public void m_41518_() {
		tickCount++;
		cooldowns.values().removeIf(end -> end <= tickCount);
	}
}

// Stand-in for Minecraft's EnchantmentHelper, written for this mod: reads and writes the enchantments a stack keeps in its tag.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	/** The level of an enchantment on a stack (its first entry), 0 when absent. */
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_())
			return 0;
		for (ItemStack.EnchantmentEntry entry : stack.enchantmentEntries())
			if (entry.enchantment() == enchantment)
				return entry.level();
		return 0;
	}

	/** Each enchantment on a stack with its level (the first entry of each). */
	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
		for (ItemStack.EnchantmentEntry entry : stack.enchantmentEntries())
			enchantments.putIfAbsent(entry.enchantment(), entry.level());
		return enchantments;
	}

	/** Replaces a stack's enchantments with those of the map (levels above 0). */
	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		stack.clearEnchantments();
		enchantments.forEach((enchantment, level) -> {
			// Unlike Minecraft, entries of level 0 or below are dropped.
			if (enchantment != null && level > 0)
				stack.m_41663_(enchantment, level);
		});
	}
}

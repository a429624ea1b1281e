// Stand-in for Minecraft's Rarity, written for this mod: how rare an item is (it only colours the item's name).
package net.minecraft.world.item;

public enum Rarity {
	/**
	 * Unlike Minecraft's, these carry no text colour.
	 */
	COMMON, UNCOMMON, RARE, EPIC
}

// Stand-in for Minecraft's UseAnim, written for this mod: the animation shown while an item is used (it only draws).
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW, SPYGLASS, TOOT_HORN, BRUSH
}

// Stand-in for Minecraft's Enchantments, written for this mod: the vanilla enchantments the mod names, by registry name.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Only three exist here; the game registers every vanilla enchantment.
 */
public class Enchantments {
	private static final Map<ResourceLocation, Enchantment> BY_ID = new LinkedHashMap<>();
	/** Mending: stripped from soul containers when an anvil repairs them. */
	public static final Enchantment f_44962_ = register("mending");
	/** Curse of vanishing: put on soul weapons and soul armour. */
	public static final Enchantment f_44963_ = register("vanishing_curse");
	/** Curse of binding: put on soul armour (armour only). */
	public static final Enchantment f_44975_ = register("binding_curse");

	private static Enchantment register(String name) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		Enchantment enchantment = new Enchantment(id);
		BY_ID.put(id, enchantment);
		return enchantment;
	}

	/** The enchantment with a registry name, or null. */
	public static Enchantment byId(ResourceLocation id) {
		return BY_ID.get(id);
	}
}

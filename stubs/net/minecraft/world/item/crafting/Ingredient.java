// Stand-in for Minecraft's Ingredient, written for this mod: the items that fit a slot of a recipe or repair a tool or armor; the mod only
// uses the empty one (nothing repairs its weapons and armor).
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	/** The ingredient that nothing fits. */
	public static final Ingredient f_43901_ = new Ingredient(List.of());
	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = List.copyOf(items);
	}

	/** The empty ingredient: nothing fits it. */
	public static Ingredient m_151265_() {
		return f_43901_;
	}

	/** Whether a stack fits: it holds one of the ingredient's items. */
	@Override
	public boolean test(@Nullable ItemStack stack) {
		// Empty stacks never fit, unlike Minecraft's empty ingredient.
		return stack != null && !stack.m_41619_() && items.contains(stack.m_41720_());
	}
}

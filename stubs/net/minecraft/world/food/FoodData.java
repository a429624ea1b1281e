// Stand-in for Minecraft's FoodData, written for this mod: a player's hunger: food level (0-20), saturation and exhaustion. Exhaustion past 4
// takes saturation, then food; the stand-in has no natural regeneration or starvation.
package net.minecraft.world.food;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5;
	private float exhaustionLevel;

	public int m_38702_() {
		return foodLevel;
	}

	public void m_38705_(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float m_38722_() {
		return saturationLevel;
	}

	public void m_38717_(float saturation) {
		saturationLevel = saturation;
	}

	public float m_150380_() {
		return exhaustionLevel;
	}

	public void m_150378_(float exhaustion) {
		exhaustionLevel = exhaustion;
	}

	public void m_38703_(float exhaustion) {
		exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40);
	}

	/** Eats: food up to 20, saturation up to the food level. */
	public void m_38707_(int food, float saturationModifier) {
		foodLevel = Math.min(food + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + food * saturationModifier * 2, foodLevel);
	}

	/** Eats a stack of a food item: its food points and saturation (Forge passes the eater). */
	public void eat(Item item, ItemStack stack, LivingEntity entity) {
		FoodProperties food = item.getFoodProperties(stack, entity);
		if (food != null)
			m_38707_(food.m_38744_(), food.m_38745_());
	}

	public void m_38712_(Item item, ItemStack stack) {
		eat(item, stack, null);
	}

	public boolean m_38721_() {
		return foodLevel < 20;
	}

	/** One tick of the player's hunger. */
	public void m_38710_(Player player) {
		// The player is not used here. Unlike Minecraft, there is no healing, no starvation damage
		// and no exemption on peaceful difficulty.
		if (exhaustionLevel > 4) {
			exhaustionLevel -= 4;
			if (saturationLevel > 0)
				saturationLevel = Math.max(saturationLevel - 1, 0);
			else
				foodLevel = Math.max(foodLevel - 1, 0);
		}
	}
}

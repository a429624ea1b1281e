package alrorix.deephantom15.com.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Sword in its fusion form, with the same zero-durability tier as SenkeiBladeItem and MugetsuBladeItem: a tier bonus of 8, no repair ingredient, and the same base 3 and -3 speed.
 */
public class KazeshiniFusionItem extends SwordItem {
	public KazeshiniFusionItem() {
		// The sword adds 3 to the tier's bonus of 8, for an 11 damage modifier. Speed -3 against
		// the base 4 leaves one swing per second.
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 0f;
			}

			public float m_6631_() {
				return 8f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 0;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -3f, new Item.Properties());
	}
}

package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.SenzenzakuraPassiveProcedure;
import alrorix.deephantom15.com.procedures.SenzenzakuraSwitchProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * Senbonzakura's Senzenzakura form; it follows SenkeiBladeItem: right click toggles zone mode, and while it is
 * the selected hotbar item the blade passive runs each tick.
 */
public class SenzenzakuraItem extends SwordItem {
	public SenzenzakuraItem() {
		// A bonus of 8 over the base 3 gives 11 attack damage on top of the player's 1, shown as
		// 12, and one swing per second.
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

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		// The switch gets only the player; it toggles zoneMode while this blade is in the main hand.
		SenzenzakuraSwitchProcedure.execute(entity);
		return result;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// This runs every tick for the stack wherever it lies in the inventory, not only while
		// held.
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only the selected hotbar slot runs the passive; the passive itself does nothing while zoneMode is on.
		if (selected) {
			// The passive is handed a plain Entity here, not a Player.
			SenzenzakuraPassiveProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}
}

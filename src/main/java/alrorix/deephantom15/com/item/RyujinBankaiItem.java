package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.RyujinSwitchProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * Ryujin Jakka in its bankai form; right click toggles its flame mode (weapon_mode, the Ryujin armor and the
 * stack's geckoAnim tag) through RyujinSwitchProcedure.
 */
public class RyujinBankaiItem extends SwordItem {
	public RyujinBankaiItem() {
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
		// The switch runs on every right-click, on both sides, with no check here.
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		// The stack in the hand is passed so the switch can tag it with the flame animation.
		RyujinSwitchProcedure.execute(world, entity, entity.m_21120_(hand));
		return result;
	}
}

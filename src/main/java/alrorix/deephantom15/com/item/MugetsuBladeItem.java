/*
 * Defines a sword item with its own inline Tier, a fixed tooltip and a use handler that passes the
 * player's position and the player to UseMugetsuProcedure. The base SwordItem result is computed
 * first and returned unchanged. The procedure therefore runs as a side effect of every use call
 * without changing the interaction outcome.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.UseMugetsuProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class MugetsuBladeItem extends SwordItem {
	public MugetsuBladeItem() {
		// In this anonymous Tier, every numeric accessor returns 0 except m_6631_, which returns
		// 10f, and m_6282_ supplies an Ingredient built from no items. SwordItem also receives 3
		// and -3f alongside it.
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 0f;
			}

			public float m_6631_() {
				return 10f;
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
		// No check of the world's side is made before the call, so the procedure runs on every
		// invocation with the player's coordinates as read at that moment.
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		UseMugetsuProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return result;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("Final getsuga tensho, become the getsuga it self."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§9回 Type : "));
		list.add(Component.m_237113_("§f☣ Bankai"));
		list.add(Component.m_237113_("§f⚒ Strength"));
		list.add(Component.m_237113_("§f🗡 1h-Sword"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Special Skills :"));
		list.add(Component.m_237113_("§9◆Right Click : §fUse Mugetsu"));
		list.add(Component.m_237113_(
				"§d►Mugetsu : §fSend black reishi slashes forwards, deal 75% of current max strenght stats damage"));
		list.add(Component.m_237113_(""));
	}
}

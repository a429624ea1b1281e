package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.UseResetSPProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Right-clicking it runs UseResetSPProcedure: every stat point spent comes back and the stats return to their starting values.
 * The procedure wears the held stack by 25, so with a durability of 25 one use spends it (a creative player keeps it).
 */
public class ResetSPItem extends Item {
	public ResetSPItem() {
		// A durability also holds the stack to one item, and 25 is exactly the wear the procedure
		// applies, so a single use breaks it.
		super(new Item.Properties().m_41503_(25).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("\u00a7a\u56de Desc :"));
		list.add(Component.m_237113_("Reset your stat points"));
		// The empty entries leave a blank line after the description and another after the type.
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a7a\u56de Type :"));
		list.add(Component.m_237113_("\u00a7f\ud83c\udf5e \u00a7oConsumables"));
		list.add(Component.m_237113_(""));
	}

	/**
	 * The base result is kept and returned; the procedure runs on every right-click, on both sides, and does its own checks.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The same stat reset is also reached through ResetAllItem, by way of
		// RerollingClanProcedure.
		UseResetSPProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, true);
		return ar;
	}
}

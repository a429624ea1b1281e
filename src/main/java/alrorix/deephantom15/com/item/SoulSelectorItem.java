package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.NextSoulProcedure;
import alrorix.deephantom15.com.procedures.PrevSoulProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Steps through the nine zanpakuto souls: a right-click selects the next one (NextSoulProcedure), a swing of the arm the previous
 * one (PrevSoulProcedure); the selection is kept in the player's persistent data (soul_number, displayType).
 */
public class SoulSelectorItem extends Item {
	public SoulSelectorItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("--------------------------------"));
		list.add(Component.m_237113_("\u00a7oSelect a zanpakuto soul"));
		list.add(Component.m_237113_("--------------------------------"));
		list.add(Component.m_237113_("\u00a7a\u00a7lRight Click : next soul"));
		list.add(Component.m_237113_("\u00a7a\u00a7lLeft Click : previous soul"));
		list.add(Component.m_237113_("--------------------------------"));
	}

	/**
	 * The base result is kept and returned; the next soul is selected on every right-click, on both sides.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		NextSoulProcedure.execute(entity);
		return ar;
	}

	/**
	 * Each swing of the arm holding the selector selects the previous soul; the swing itself goes on as usual.
	 */
	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		PrevSoulProcedure.execute(entity);
		return retval;
	}
}

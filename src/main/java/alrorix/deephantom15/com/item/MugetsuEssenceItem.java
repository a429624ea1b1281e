package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.UseMugetsuEssenceProcedure;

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
 * Right-clicking it runs UseMugetsuEssenceProcedure, which takes one essence and switches the player into the Mugetsu form when
 * every check passes.
 */
public class MugetsuEssenceItem extends Item {
	public MugetsuEssenceItem() {
		// EPIC rarity shows the name in light purple.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("\u00a7a\u56de Desc :"));
		list.add(Component.m_237113_("Essence of the final getsuga tensho, use it to unlock mugetsu"));
		// The empty lines put a blank row between the description and the type, and another after
		// the type.
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a7a\u56de Type :"));
		list.add(Component.m_237113_("\u00a7f\u2604 \u00a7oSoul Items"));
		list.add(Component.m_237113_(""));
	}

	/**
	 * The base result is kept and returned; the procedure runs on every right-click, on both sides, and does its own checks.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The procedure gets only the world and the player, not the hand or the stack, so it has
		// to find the essence on the player itself.
		UseMugetsuEssenceProcedure.execute(world, entity);
		return ar;
	}
}

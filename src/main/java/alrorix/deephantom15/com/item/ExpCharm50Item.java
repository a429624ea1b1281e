/*
 * Defines the 50% tier of the charm items, set up like ExpCharm20Item and ExpCharm100Item. The
 * parent m_7203_ result is captured, UseExpCharmProcedure runs with the player, and the captured
 * holder is returned. The only differences are the two stat lines, 50% and 6 minutes.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.UseExpCharmProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ExpCharm50Item extends Item {
	public ExpCharm50Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// EAT is returned unconditionally, as in the sibling charm classes.
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// A constant 16; the stack argument is ignored.
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("\u00a7a\u56de Desc :"));
		list.add(Component.m_237113_("Grant temporary Reiryoku gains. disappear when player died"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a7a\u56de Type :"));
		list.add(Component.m_237113_("\u00a7f\u2604 \u00a7oSoul Items"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a76\u56de Stats : "));
		// Middle tier: 50% and 6 minutes, between 20%/10 and 100%/3.
		list.add(Component.m_237113_("\u00a76\ud83c\udf5e +50% Reiryoku Gain"));
		list.add(Component.m_237113_("\u00a76\ud83c\udf5e 6 minutes"));
		list.add(Component.m_237113_(""));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The holder is computed before the procedure and returned unchanged. The procedure cannot
		// affect the interaction result reported here.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The same player-only call as in the other tiers; no tier value is passed.
		UseExpCharmProcedure.execute(entity);
		return ar;
	}
}

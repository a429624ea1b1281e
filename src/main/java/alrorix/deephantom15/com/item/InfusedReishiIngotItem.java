/*
 * Defines a rare item passed 64 in m_41487_, with UseAnim.EAT and a constant 16 from m_8105_. It
 * appends Desc and Type tooltip groups. No use hook is overridden, so using it does whatever the
 * parent class does.
 */
package alrorix.deephantom15.com.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class InfusedReishiIngotItem extends Item {
	public InfusedReishiIngotItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// EAT for every stack; nothing about the stack is checked.
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Desc then Type, each followed by a blank spacer. The type line here is "Crafting
		// Materials", the same as LieutenantBadgeItem.
		list.add(Component.m_237113_("\u00a7a\u56de Desc :"));
		list.add(Component.m_237113_("an igot that infused with some reishi. can be use to craft soul related items"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a7a\u56de Type : "));
		list.add(Component.m_237113_("\u00a7f\u272a \u00a7oCrafting Materials"));
		list.add(Component.m_237113_(""));
	}
}

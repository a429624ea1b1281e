/*
 * Defines a rare item with UseAnim.EAT and a fixed 16 from m_8105_. It adds two labelled tooltip
 * groups and has no m_5922_ or m_7203_ override. Any effect of using it therefore comes from the
 * parent class.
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

public class BrokenGillianMaskItem extends Item {
	public BrokenGillianMaskItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// EAT is returned for every stack, whatever its contents.
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 16 is a constant; no stack data changes it.
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The Desc and Type groups each end with an empty line used as a spacer.
		list.add(Component.m_237113_("\u00a7a\u56de Desc :"));
		list.add(Component.m_237113_("Mask of Gillian a Menos grande type Hollow"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a7a\u56de Type : "));
		list.add(Component.m_237113_("\u00a7f\u2604 \u00a7oSoul Items"));
		list.add(Component.m_237113_(""));
	}
}

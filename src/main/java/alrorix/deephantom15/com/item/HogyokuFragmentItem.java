/*
 * Defines a rare item whose only override appends tooltip lines. It has no use animation, duration
 * or use hook. Its tooltip uses dashed rule lines as separators instead of the empty strings the
 * other items use.
 */
package alrorix.deephantom15.com.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class HogyokuFragmentItem extends Item {
	public HogyokuFragmentItem() {
		// 64 goes to m_41487_ with rarity RARE; no FoodProperties is attached.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The dashed line appears three times, framing the description and the type line. The
		// parent's lines come first.
		list.add(Component.m_237113_("--------------------------------"));
		list.add(Component.m_237113_("\u00a7oFragment of soul. can be use to craft hogyoku"));
		list.add(Component.m_237113_("--------------------------------"));
		list.add(Component.m_237113_("\u00a7atype : \u00a7oSoul material's"));
		list.add(Component.m_237113_("--------------------------------"));
	}
}

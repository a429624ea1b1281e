/*
 * Defines a common item, passed 1 in m_41487_, whose only override adds Desc, Type and Use tooltip
 * groups. No use hook is overridden, so the right-click text in the tooltip has no matching logic
 * in this class.
 */
package alrorix.deephantom15.com.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class EmptySoulContainerItem extends Item {
	public EmptySoulContainerItem() {
		// Rarity COMMON is used here, where the other items use RARE or UNCOMMON.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Three groups, Desc, Type and Use, each followed by an empty spacer line. They are added
		// after the parent's lines.
		list.add(Component.m_237113_("\u00a7a\u56de Desc :"));
		list.add(Component.m_237113_("Empty soul container, can contain any souls."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a7a\u56de Type :"));
		list.add(Component.m_237113_("\u00a7f\ud83c\udf5e \u00a7oConsumables"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a7a\u56de Use :"));
		list.add(Component.m_237113_("\u00a7f\u25c6Right Click [On Souls]: \u00a7oto fill up the bar"));
		list.add(Component.m_237113_(""));
	}
}

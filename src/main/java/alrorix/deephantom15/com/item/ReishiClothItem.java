/*
 * Defines a common item with no use behaviour that only appends fixed tooltip lines under the base
 * tooltip. The properties receive 64 and Rarity.COMMON. Each line is a literal string in which a
 * leading § code sets that line's formatting, and the empty strings act as spacers.
 */
package alrorix.deephantom15.com.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ReishiClothItem extends Item {
	public ReishiClothItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// The base tooltip is added first, so these lines follow it.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_(
				"Fabric made from reishi, important component for creating soul uniform's or can be use to fix soul uniform's"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f✪ §oCrafting Materials"));
		list.add(Component.m_237113_(""));
	}
}

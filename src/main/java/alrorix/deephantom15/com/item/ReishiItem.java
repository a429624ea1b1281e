/*
 * Defines an uncommon item with no use behaviour whose only override appends fixed tooltip lines
 * after the base tooltip. The properties get 64 and Rarity.UNCOMMON. The empty literal lines space
 * out the tooltip sections.
 */
package alrorix.deephantom15.com.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ReishiItem extends Item {
	public ReishiItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Calling the base first keeps its lines above these.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("Reishi, are main materials for crafting soul items"));
		list.add(Component.m_237113_("can be extracted from souls[Shinigami, Quincy, Hollow, Human]."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Type :"));
		list.add(Component.m_237113_("§f✪ §oCrafting Materials"));
		list.add(Component.m_237113_(""));
	}
}

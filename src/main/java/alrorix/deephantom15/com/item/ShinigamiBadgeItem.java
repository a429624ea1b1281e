/*
 * Defines a rare item that shows the eating animation and returns a fixed m_8105_ value of 16. It
 * overrides no use or consume handler and sets no food properties. Everything else is fixed
 * tooltip text appended after the base lines.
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

public class ShinigamiBadgeItem extends Item {
	public ShinigamiBadgeItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// EAT is returned for every stack, even though this item carries no food properties.
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("Once belong to shinigami from soul society. "));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f☄ §oSoul Items"));
		list.add(Component.m_237113_(""));
	}
}

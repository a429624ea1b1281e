/*
 * Defines a rare item with the value 1 passed to m_41487_. It has UseAnim.EAT, a constant 16 from
 * m_8105_, and a client-only m_5812_ that always returns true. Its four tooltip lines skip the
 * symbol-prefixed group style used by the other items.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BrokenSwordItem extends Item {
	public BrokenSwordItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 16;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// All four lines have no blank separators, unlike the grouped format of the sibling items.
		list.add(Component.m_237113_("Desc : Prove that you defeated Head Captain of Gotei 13"));
		list.add(Component.m_237113_("Item : \u00a7oBroken Zanpakuto"));
		list.add(Component.m_237113_("type : \u00a7oHeda Captain"));
		list.add(Component.m_237113_("\u00a74\u00a7odropped by Boss Head Captain"));
	}
}

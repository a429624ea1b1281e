/*
 * Defines a rare item passed 64 in m_41487_. It returns UseAnim.EAT, a constant 16 from m_8105_,
 * and true from a client-only m_5812_, and it appends Desc and Type tooltip groups. Nothing here
 * reacts to use, so the parent class decides what happens on use.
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

public class CaptainRecomendationItem extends Item {
	public CaptainRecomendationItem() {
		// Unlike BrokenSwordItem, which passes 1 here, this class passes 64.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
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
		// Same Desc/Type layout and "Soul Items" type line as LieutenantRecomendationItem; only
		// the description text differs.
		list.add(Component.m_237113_("\u00a7a\u56de Desc :"));
		list.add(Component.m_237113_("A recomendation letter to become a Shinigami Captain."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a7a\u56de Type : "));
		list.add(Component.m_237113_("\u00a7f\u2604 \u00a7oSoul Items"));
		list.add(Component.m_237113_(""));
	}
}

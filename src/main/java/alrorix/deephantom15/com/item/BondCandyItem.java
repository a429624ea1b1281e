/*
 * Defines a rare food item whose m_5922_ override runs the parent logic and then hands the entity
 * to ConsumeBondCandyProcedure. Apart from the procedure it calls and two tooltip lines, it
 * matches BankaiCandyItem.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.ConsumeBondCandyProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BondCandyItem extends Item {
	public BondCandyItem() {
		// Food values are 1 and 0.45f, the same as BankaiCandyItem, so both candies share these
		// values.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE).m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.45f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("\u00a7a\u56de Desc :"));
		// Only this line and the Stats line below differ from BankaiCandyItem's text block.
		list.add(Component.m_237113_("Add Soul Bound"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a7a\u56de Type : "));
		list.add(Component.m_237113_("\u00a7f\ud83c\udf5e \u00a7oConsumables"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a76\u56de Stats : "));
		list.add(Component.m_237113_("\u00a76\ud83c\udf5e +Max"));
		list.add(Component.m_237113_(""));
	}
	
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
			// The parent's result is kept and returned unchanged. The procedure is not given the
			// stack, so the stack handed back comes from the parent call alone.
			ItemStack retval = super.m_5922_(itemstack, world, entity);
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			// Only the entity is passed, not the level.
			ConsumeBondCandyProcedure.execute(entity);
			return retval;
	}
}

/*
 * Defines a rare food item that triggers ConsumeBankaiCandyProcedure after the base consume logic
 * has run. The constructor attaches a FoodProperties built from 1 and 0.45f. m_7373_ appends fixed
 * text lines to the list it is given. m_5922_ first calls the parent with the same arguments, then
 * passes the level and entity to the procedure.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.ConsumeBankaiCandyProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BankaiCandyItem extends Item {
	public BankaiCandyItem() {
		// The same Properties chain as BondCandyItem: 1 to m_41487_, rarity RARE, and a
		// FoodProperties built with 1, 0.45f and two argument-less builder calls.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE).m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.45f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Returns 16 for every stack; the argument is not read.
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Lines go after the parent's lines, in the order written here. The empty strings separate
		// the Desc, Type and Stats groups.
		list.add(Component.m_237113_("\u00a7a\u56de Desc :"));
		list.add(Component.m_237113_("Fill Awakening Bar to max"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a7a\u56de Type : "));
		list.add(Component.m_237113_("\u00a7f\ud83c\udf5e \u00a7oConsumables"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a76\u56de Stats : "));
		list.add(Component.m_237113_("\u00a76\ud83c\udf5e +Max Bankai Bar"));
		list.add(Component.m_237113_(""));
	}
	
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
			ItemStack retval = super.m_5922_(itemstack, world, entity);
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			// The level and the entity are both passed here, unlike the Bond variant, which passes
			// only the entity. The stack is not passed.
			ConsumeBankaiCandyProcedure.execute(world, entity);
			return retval;
	}
}

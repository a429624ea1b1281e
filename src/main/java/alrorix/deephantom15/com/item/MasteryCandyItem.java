/*
 * Defines a rare, food-backed item whose tooltip is fixed text and which hands the consuming
 * entity to ConsumeMasteryCandyProcedure once its consumption finishes. The FoodProperties built
 * in the constructor make the item consumable. m_8105_ gives one fixed value for every stack.
 * m_5922_ lets the base class finish its own handling before the procedure runs.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.ConsumeMasteryCandyProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MasteryCandyItem extends Item {
	public MasteryCandyItem() {
		// The food builder gets 1 and 0.45f before it is finished. These values only feed the base
		// class, since nothing else in this class reads them.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)
				.m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.45f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Returns 16 for any stack; the argument is never inspected.
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("Add Mastery Point"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f🍞 §oConsumables"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6回 Stats : "));
		list.add(Component.m_237113_("§6🍞 +Max"));
		list.add(Component.m_237113_(""));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base call runs first, and its stack is returned unchanged, so the procedure cannot
		// replace what the caller receives.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		ConsumeMasteryCandyProcedure.execute(entity);
		return retval;
	}
}

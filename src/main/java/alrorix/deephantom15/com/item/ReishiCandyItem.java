/*
 * Defines an uncommon food item that hands the entity to ConsumeReishiCandyProcedure once
 * consumption finishes, after the base class completes its own handling. It follows the same
 * pattern as MasteryCandyItem, with three differences. It builds its food properties with 3
 * instead of 1, passes 64 and Rarity.UNCOMMON to the properties, and lists reishi-related tooltip
 * lines.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.ConsumeReishiCandyProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ReishiCandyItem extends Item {
	public ReishiCandyItem() {
		// The food builder gets 3 and 0.45f, then the two no-argument calls finish the
		// FoodProperties handed to the base class.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(3).m_38758_(0.45f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("an Item that can be used to replenish saturation and reishi."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f🍞 §oConsumables"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6回 Stats : "));
		list.add(Component.m_237113_("§6🍞 +10 Reiatsu [Scale based on Reiryoku Level]"));
		list.add(Component.m_237113_("§6🍞 +4 nutrition value"));
		list.add(Component.m_237113_(""));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Returning the base class stack keeps whatever stack the parent computed. The procedure
		// receives only the entity, not the stack or the level.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		ConsumeReishiCandyProcedure.execute(entity);
		return retval;
	}
}

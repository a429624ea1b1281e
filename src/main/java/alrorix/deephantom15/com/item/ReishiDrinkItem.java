/*
 * Defines a rare drinkable food item. Its food properties make it consumable, m_6164_ selects the
 * drinking animation, and the entity is passed to ConsumeReishiDrinkProcedure once consumption
 * finishes. The returned stack is always the one produced by the base class.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.ConsumeReishiDrinkProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ReishiDrinkItem extends Item {
	public ReishiDrinkItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE)
				.m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.45f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// DRINK is returned for every stack. The candy items do not override this method and keep
		// the base animation.
		return UseAnim.DRINK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 16 for any stack.
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("Contain Reishi, drink it to increase player current max reishi"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f🍞 §oConsumables"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6回 Stats : "));
		list.add(Component.m_237113_("§6🍞 +100 Current Max Reiatsu "));
		list.add(Component.m_237113_("§6🍞 Max Reiatsu [Creative Only]"));
		list.add(Component.m_237113_(""));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Base handling runs first, then the procedure receives only the entity, without the stack
		// or level used here.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		ConsumeReishiDrinkProcedure.execute(entity);
		return retval;
	}
}

/*
 * Defines a consumable with Rarity.UNCOMMON and a FoodProperties. Because there is no m_6164_
 * override, its use animation is the inherited one, while m_8105_ still sets the duration to 16.
 * Once m_5922_'s superclass call returns, ConsumeSpCandyProcedure runs on the entity, and the
 * tooltip describes the reward in fixed text.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.ConsumeSpCandyProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SpCandyItem extends Item {

    public SpCandyItem() {
        // These are the same builder arguments as the drinks. What makes this a candy is only the
        // missing animation override and the procedure it calls.
        super(new Item.Properties()
            .m_41487_(64)
            .m_41497_(Rarity.UNCOMMON)
            .m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.45F).m_38765_().m_38767_())
        );
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Every stack gets the same 16.
        return 16;
    }
    
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The "+5" and "+10000" are literal text and are not derived from the procedure's real
		// effect.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("Add stat point"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f\uD83C\uDF5E §oConsumables"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6回 Stats : "));
		list.add(Component.m_237113_("§6\uD83C\uDF5E +5 Stat Point"));
		list.add(Component.m_237113_("§6\uD83C\uDF5E +10000 Stat Point [Creative Only]"));
		list.add(Component.m_237113_(""));
	}
	
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Super goes first so that the inherited consume handling completes. The procedure then
		// acts on the entity, and the superclass result is returned.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		ConsumeSpCandyProcedure.execute(entity);
		return retval;
	}
}

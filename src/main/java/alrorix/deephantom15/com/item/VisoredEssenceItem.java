/*
 * Defines an unstackable consumable with Rarity.RARE and a FoodProperties. Finishing its use
 * through m_5922_ keeps the superclass result and calls ConsumedVisoredEssenceProcedure on the
 * entity. The use duration is 16, the animation is inherited, and the tooltip is assembled from
 * string concatenation.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.ConsumedVisoredEssenceProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class VisoredEssenceItem extends Item {

    public VisoredEssenceItem() {
        // Argument 1 here against 64 on the drinks. Otherwise the food values match the other
        // consumables.
        super(new Item.Properties()
            .m_41487_(1)
            .m_41497_(Rarity.RARE)
            .m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.45F).m_38765_().m_38767_())
        );
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 16;
    }
    
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // name feeds only the description line. Given "visored", it yields "Desc : Essence of
        // visored. consume to increase your visored mastery".
        String name = "visored";
        list.add(Component.m_237113_("Desc : " + "Essence of " + name + ". consume to increase your " + name + " mastery"));
        // The int 10 is concatenated as text, giving "+10 EP". Changing it here does not change
        // the procedure.
        list.add(Component.m_237113_("+" + 10 + " EP"));
        // "Visored" is a separate capitalised literal, so editing name leaves this line unchanged.
        list.add(Component.m_237113_("§4§oOnly for " + "Visored"));
        list.add(Component.m_237113_("§4§oConsume on use"));
    }
    
    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // Super completes first, then the procedure receives the entity, and super's stack is
        // returned as is.
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        ConsumedVisoredEssenceProcedure.execute(entity);
        return retval;
    }
}

/*
 * Defines a consumable with Rarity.RARE and a FoodProperties, so the inherited Item logic treats
 * it as food. Using it plays the DRINK animation for 16. When m_5922_ completes, the superclass
 * result is kept and ConsumeSmallSoulExpDrinkProcedure runs on the entity that used it. A fixed
 * tooltip describes the effect in text.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.ConsumeSmallSoulExpDrinkProcedure;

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

public class SmallSoulExpDrinkItem extends Item {

    public SmallSoulExpDrinkItem() {
        super(new Item.Properties()
            .m_41487_(64)
            .m_41497_(Rarity.RARE)
            .m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.45F).m_38765_().m_38767_())
        );
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // This is a constant for every stack, whatever the stack holds.
        return 16;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The listed figures are plain strings. If the procedure changes what it grants, these
        // lines must be edited by hand to match.
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§a回 Desc :"));
        list.add(Component.m_237113_("Contain small amount of Reiryoku, use to increase player reiryoku exp"));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§a回 Type : "));
        list.add(Component.m_237113_("§f\uD83C\uDF5E §oConsumables"));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§6回 Stats : "));
        list.add(Component.m_237113_("§6\uD83C\uDF5E +100 Reiryoku"));
        list.add(Component.m_237113_("§6\uD83C\uDF5E +100000 Reiryoku [Creative Only]"));
        list.add(Component.m_237113_(""));
    }
    
    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // The procedure runs only after super has returned, and retval is passed back untouched.
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        ConsumeSmallSoulExpDrinkProcedure.execute(entity);
        return retval;
    }
}

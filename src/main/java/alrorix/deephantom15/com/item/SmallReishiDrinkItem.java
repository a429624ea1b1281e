/*
 * Defines a consumable with Rarity.UNCOMMON and a FoodProperties, so the inherited Item logic
 * treats it as food. Three overrides shape its use: m_6164_ picks the DRINK animation, m_8105_
 * fixes the duration at 16, and m_5922_ lets the superclass finish the use before passing the
 * entity to ConsumeSmallReishiDrinkProcedure. The tooltip override appends fixed text after the
 * inherited lines.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.ConsumeSmallReishiDrinkProcedure;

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

public class SmallReishiDrinkItem extends Item {

    public SmallReishiDrinkItem() {
        // The values 64, 1 and 0.45F go straight into the builders, and nothing else in this class
        // reads them back.
        super(new Item.Properties()
            .m_41487_(64)
            .m_41497_(Rarity.UNCOMMON)
            .m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.45F).m_38765_().m_38767_())
        );
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Every stack gets the same 16, because the stack argument is never consulted.
        return 16;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // Inherited lines come first and this block follows. In Minecraft, § plus a character is a
        // formatting code: §a and §6 change the colour. The amounts in the text are literals and
        // are not computed from the procedure.
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§a回 Desc :"));
        list.add(Component.m_237113_("Contain small amoint of Reishi, drink it to increase player current max reishi"));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§a回 Type : "));
        list.add(Component.m_237113_("§f\uD83C\uDF5E §oConsumables"));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§6回 Stats : "));
        list.add(Component.m_237113_("§6\uD83C\uDF5E +25 Current Max Reiatsu "));
        list.add(Component.m_237113_("§6\uD83C\uDF5E Max Reiatsu [Creative Only]"));
        list.add(Component.m_237113_(""));
    }
    
    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // Super is called before the procedure and its result is returned unchanged, so the
        // procedure cannot change which stack the caller receives.
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        ConsumeSmallReishiDrinkProcedure.execute(entity);
        return retval;
    }
}

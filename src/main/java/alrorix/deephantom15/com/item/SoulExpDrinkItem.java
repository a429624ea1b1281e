/*
 * Defines a consumable with Rarity.RARE and a FoodProperties, so the inherited Item logic lets it
 * be eaten. m_6164_ selects the DRINK animation and m_8105_ sets the duration to 16. m_5922_
 * defers to the superclass first, then hands the entity to ConsumeSoulExpDrinkProcedure. The
 * tooltip lists fixed text for the larger effect.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.ConsumeSoulExpDrinkProcedure;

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

public class SoulExpDrinkItem extends Item {

    public SoulExpDrinkItem() {
        // The values 64, 1 and 0.45F are identical to those of the small soul drink. Only the
        // procedure and the tooltip tell the two apart.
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
        // This is constant, independent of the stack passed in.
        return 16;
    }
    
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Super's lines stay at the top. §a and §6 are Minecraft colour codes, and §o switches on
		// italics for the rest of that line.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_("Contain Reiryoku, use to increase player reiryoku exp"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Type : "));
		list.add(Component.m_237113_("§f\uD83C\uDF5E §oConsumables"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§6回 Stats : "));
		list.add(Component.m_237113_("§6\uD83C\uDF5E +1000 Reiryoku"));
		list.add(Component.m_237113_("§6\uD83C\uDF5E +100000 Reiryoku [Creative Only]"));
		list.add(Component.m_237113_(""));
	}
	
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The procedure runs after super. Its effects land on the entity, and retval stays exactly
		// what super produced.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		ConsumeSoulExpDrinkProcedure.execute(entity);
		return retval;
	}
}

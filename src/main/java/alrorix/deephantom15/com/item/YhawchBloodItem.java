package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.RollZanpakutoTypeProcedure;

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

/**
 * The blood a Quincy is given for the quest "Proof Your worth" (meditate, then drink the blood). A drink that can be drunk on a full
 * hunger bar; finishing it runs RollZanpakutoTypeProcedure, which gives the Quincy the spirit weapon of their strongest soul type.
 */
public class YhawchBloodItem extends Item {
	public YhawchBloodItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.45f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("\u00a7a\u56de Desc :"));
		list.add(Component.m_237113_("Blood of the Quincy king, drink it to awaken your spirit weapon"));
		// Empty components show as blank spacer lines in the tooltip.
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a7a\u56de Type : "));
		list.add(Component.m_237113_("\u00a7f\ud83c\udf5e \u00a7oConsumables"));
		list.add(Component.m_237113_(""));
	}

	/**
	 * The base call drinks first (the stack shrinks), then the procedure rolls the spirit weapon.
	 */
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// The procedure gets only the world and the drinker, not the stack, so it acts the same
		// whatever is left in the hand.
		RollZanpakutoTypeProcedure.execute(world, entity);
		// retval, not itemstack, is returned, so whatever the base call left in the hand is kept.
		return retval;
	}
}

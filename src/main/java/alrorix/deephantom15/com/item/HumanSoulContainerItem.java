package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.UseSoulItemProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * A container holding Human souls. Its charge is its durability left: it is made at 24 damage of 25 and each further Human
 * soul taken lowers the damage by one (RightClickOnSoulProcedure). Right-clicking it runs UseSoulItemProcedure, which moves the
 * player's path towards Human once the charge reaches the player's soul_amount, and wears the container by 25.
 */
public class HumanSoulContainerItem extends Item {
	public HumanSoulContainerItem() {
		// Durability 25 is the charge gauge: a new container at 24 damage holds 1 soul, and one at
		// 0 damage holds 25.
		super(new Item.Properties().m_41503_(25).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Added after the base tooltip; the empty strings leave blank lines between the sections.
		list.add(Component.m_237113_("\u00a7a\u56de Desc :"));
		list.add(Component.m_237113_("Contain Human souls, use it to absorb them"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00a7a\u56de Type :"));
		list.add(Component.m_237113_("\u00a7f\u2604 \u00a7oSoul Items"));
		list.add(Component.m_237113_(""));
	}

	/**
	 * The base result is kept and returned; the procedure runs on every right-click, on both sides, and does its own checks.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Item's base use passes with the held stack, so the procedure gets the stack in hand and
		// the player's position.
		UseSoulItemProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}
}

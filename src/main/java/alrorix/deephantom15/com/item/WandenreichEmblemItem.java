package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.EquipItemTriggerProcedure;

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
 * The Wandenreich emblem, an item trigger of the Quincy: with it equipped the soul weapon comes out as the stored soul item.
 * Right-clicking it runs EquipItemTriggerProcedure, which equips it as the player's item trigger.
 */
public class WandenreichEmblemItem extends Item {
	public WandenreichEmblemItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The section-sign codes are Minecraft text formatting: o italic, a green, l bold. The
		// dashed lines are plain separators.
		list.add(Component.m_237113_("--------------------------------"));
		list.add(Component.m_237113_("\u00a7oEmblem of the Wandenreich."));
		list.add(Component.m_237113_("--------------------------------"));
		list.add(Component.m_237113_("\u00a7aType : "));
		list.add(Component.m_237113_("\u00a7o-Item Trigger [Quincy Only]"));
		list.add(Component.m_237113_("--------------------------------"));
		list.add(Component.m_237113_("\u00a7a\u00a7lRight Click : to Equip the item trigger"));
		list.add(Component.m_237113_("--------------------------------"));
	}

	/**
	 * The base result is kept and returned; the procedure runs on every right-click, on both sides, and does its own checks.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base call goes first and its result is returned unchanged, so the procedure never
		// changes how the click itself ends.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The procedure gets the world, the player and three values read from the player, but not
		// the stack or hand, so it cannot tell which emblem was clicked.
		EquipItemTriggerProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}
}

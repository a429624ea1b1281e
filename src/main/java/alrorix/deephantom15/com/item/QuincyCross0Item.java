/*
 * Defines a rare item that shows the eating animation while in use, and whose use handler passes
 * the world, the player's coordinates and the player to EquipItemTriggerProcedure. Its tooltip is
 * fixed text divided by dashed rules. It differs from QuincyCross1Item only in its tooltip text.
 * The constructor, animation, m_8105_ value and use logic are identical.
 */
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
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class QuincyCross0Item extends Item {
	public QuincyCross0Item() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// EAT is returned for every stack, so the eating animation shows even though no food
		// properties are set on this item.
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Fixed at 16 regardless of the stack.
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("--------------------------------"));
		list.add(Component.m_237113_("§oAdvanced version of quincy cross used by ishida uryu."));
		list.add(Component.m_237113_("--------------------------------"));
		list.add(Component.m_237113_("§aType : "));
		list.add(Component.m_237113_("§o-Item Trigger [Quincy Only]"));
		list.add(Component.m_237113_("--------------------------------"));
		list.add(Component.m_237113_("§6Spirit Weapon : "));
		list.add(Component.m_237113_("§o-Heilig Bogen"));
		list.add(Component.m_237113_("§o-Reishi Sword"));
		list.add(Component.m_237113_("--------------------------------"));
		list.add(Component.m_237113_("§a§lRight Click : to Equip the item trigger"));
		list.add(Component.m_237113_("§a§lM : to Switch the Spirit weapon §4[need to unequip the spirit weapon first]"));
		list.add(Component.m_237113_("--------------------------------"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is obtained before the equip procedure runs and is returned as is, so
		// the procedure cannot change it. The world is passed through without any side check.
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		EquipItemTriggerProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return result;
	}
}

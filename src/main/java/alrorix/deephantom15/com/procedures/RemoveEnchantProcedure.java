/*
 * Strips Enchantments.f_44962_ from the output of an anvil repair when that output is one of the
 * four soul container items. The event handler passes the output stack to execute, which writes a
 * reduced enchantment map back onto that same stack.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RemoveEnchantProcedure {
	@SubscribeEvent
	public static void onEventTriggered(AnvilRepairEvent event) {
		execute(event, event.getOutput());
	}

	public static void execute(ItemStack output) {
		execute(null, output);
	}

	private static void execute(@Nullable Event event, ItemStack output) {
		// Stacks of any other item, or without a nonzero level of f_44962_, are left untouched.
		if ((output.m_41720_() == AlrorixModItems.SHINIGAMI_SOUL_CONTAINER.get() || output.m_41720_() == AlrorixModItems.HOLLOW_SOUL_CONTAINER.get()
				|| output.m_41720_() == AlrorixModItems.QUINCY_SOUL_CONTAINER.get() || output.m_41720_() == AlrorixModItems.HUMAN_SOUL_CONTAINER.get()) && EnchantmentHelper.m_44843_(Enchantments.f_44962_, output) != 0) {
			// Other enchantments in the map are kept; only the f_44962_ entry is dropped before
			// m_44865_ stores the map on output.
			Map<Enchantment, Integer> enchs = EnchantmentHelper.m_44831_(output);
			if (enchs.containsKey(Enchantments.f_44962_)) {
				enchs.remove(Enchantments.f_44962_);
				EnchantmentHelper.m_44865_(enchs, output);
			}
		}
	}
}

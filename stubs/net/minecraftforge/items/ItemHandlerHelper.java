// Stand-in for Forge's ItemHandlerHelper, written for this mod: gives items to players.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/**
	 * Puts a copy of the stack into the player's main inventory, onto stacks of the same item first, then into empty slots.
	 * The stack given is left as it was. What does not fit would be dropped at the player in the game; here it is not kept.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.m_41619_() || player == null)
			return;
		ItemStack remainder = stack.m_41777_();
		// Forge also plays a pickup sound.
		player.m_150109_().m_36054_(remainder);
	}
}

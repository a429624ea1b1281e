/*
 * Records which essence tier was used, then opens the reward menu. The used stack's item picks a
 * tier string, which is stored under "bonusRewards" in the entity's persistent data. A server
 * player then gets RewardGUIMenu opened at the given block position.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.world.inventory.RewardGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class UseEssenceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The chain stops at the first matching item. Any other item leaves an earlier
		// "bonusRewards" value untouched.
		if (itemstack.m_41720_() == AlrorixModItems.ESSENCE_COMMON.get()) {
			entity.getPersistentData().m_128359_("bonusRewards", "common");
		} else if (itemstack.m_41720_() == AlrorixModItems.ESSENCE_RARE.get()) {
			entity.getPersistentData().m_128359_("bonusRewards", "rare");
		} else if (itemstack.m_41720_() == AlrorixModItems.ESSENCE_LEGENDARY.get()) {
			entity.getPersistentData().m_128359_("bonusRewards", "legendary");
		} else if (itemstack.m_41720_() == AlrorixModItems.ESSENCE_BOSS.get()) {
			entity.getPersistentData().m_128359_("bonusRewards", "boss");
		}
		// The menu opens whether or not a tier matched. Entities that are not server players only
		// get the data update.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// openScreen also sends _bpos to the client, matching the buffer built below for the
			// server-side menu.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RewardGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new RewardGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}

package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.world.inventory.SelectorFullbringMenu;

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
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

/**
 * Opens the Fullbringer path selector (SelectorFullbringScreen), in place of the menu open now. The next and prev buttons of the path selectors
 * turn to it.
 */
public class OpenSelectorFullbringProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the server opens menus; on the client this does nothing, and the screen follows the server's menu.
		if (entity instanceof ServerPlayer _ent) {
			// The block position of the given coordinates is written into the menu's buffer and
			// also passed to openScreen, so the client's menu gets the same position.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The title is this literal text, not a translation key.
					return Component.m_237113_("SelectorFullbring");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer on each call, holding nothing but the position.
					return new SelectorFullbringMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}

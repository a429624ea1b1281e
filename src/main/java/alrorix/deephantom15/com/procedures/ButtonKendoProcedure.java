package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.world.inventory.GUIPlayerMenu4aMenu;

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
 * Opens the skill page's second tab, the kendo skills (GUIPlayerMenu4a). Run by the second tab of
 * a skill page of the player menu.
 */
public class ButtonKendoProcedure {
	/**
	 * Runs the display update first, on either side and for any non-null entity, and only then
	 * opens the kendo tab. On the server, the update comes before the screen is opened.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		DisplayKendoProcedure.execute(entity);
		// Screens are opened by the server, which makes the menu and tells the client to show its
		// screen; on the client this does nothing. The menu carries the same position onward.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("GUIPlayerMenu4a");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer holding the position is handed to the menu, so both sides
					// read the same position.
					return new GUIPlayerMenu4aMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}

package alrorix.deephantom15.com.world.inventory;

import alrorix.deephantom15.com.init.AlrorixModMenus;
import alrorix.deephantom15.com.procedures.RandomBondProcedure;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Menu behind the reiatsu minigame, opened while the player meditates. It holds no slots: it only carries the player, its level and the position
 * the menu was opened at to ReiatsuMinigameScreen, which reads them from here. While it is open, each player tick rerolls the bond
 * button that the screen shows (RandomBondProcedure).
 */
@Mod.EventBusSubscriber
public class ReiatsuMinigameMenu extends AbstractContainerMenu {
	/**
	 * Shared by every instance and by the screen, which stores each of its buttons here under
	 * "button:" and the button's name.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	/**
	 * Both sides construct the menu this way: the server from the buffer its MenuProvider fills,
	 * the client through IForgeMenuType.create from the extra data sent with the open request.
	 * Without extra data the position stays at 0, 0, 0.
	 */
	public ReiatsuMinigameMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AlrorixModMenus.REIATSU_MINIGAME.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = null;
		// Only one position is read; any bytes after it stay unread.
		if (extraData != null && extraData.readableBytes() > 0) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	/**
	 * True for every player, with no distance or level check, so this check never ends the menu.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Index is ignored; the same ItemStack constant is returned for every call.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * Must stay static for the class-level subscriber annotation to register it.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		// The event fires on both sides and in two phases; the END check keeps it to one run per
		// tick on each side, and only while f_36096_ holds this menu type.
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof ReiatsuMinigameMenu)
			RandomBondProcedure.execute(entity);
	}
}

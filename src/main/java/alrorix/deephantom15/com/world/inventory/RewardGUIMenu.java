package alrorix.deephantom15.com.world.inventory;

import alrorix.deephantom15.com.init.AlrorixModMenus;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Menu behind the three reward choices, opened when an essence is used; the bonus procedures pay out only while it is open. It holds no slots: it only carries the player, its level and the position
 * the menu was opened at to RewardGUIScreen, which reads them from here.
 */
public class RewardGUIMenu extends AbstractContainerMenu {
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
	public RewardGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AlrorixModMenus.REWARD_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = null;
		// Only one position is read, from the front of the buffer; any bytes after it stay unread.
		if (extraData != null && extraData.readableBytes() > 0) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	/**
	 * True for every player, with no distance or level check, so this check never ends the menu by
	 * itself.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Index is ignored; with no slots nothing moves, and the same ItemStack constant comes back
	 * every time.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}

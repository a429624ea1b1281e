package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.world.inventory.ZanpakutoAwakeningGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A meditation that reached the bond it needed (ShinigamiMeditationProcedure) awakens the soul
 * weapon: the voice of the weapon speaks and the awakening screen opens at the meditation spot. The
 * awakening itself, the shikai of a Shinigami or the stage II of a Quincy, happens when the player
 * presses the screen's button (ButtonAwakenProcedure).
 */
public class ZanpakutoAwakenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Played with no source player, so the caster hears it as well.
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.NEUTRAL, 1, 1);
		// The section codes set blue, then bold.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A79\u00A7lYou can hear me now..."), false);
		// Screens can only be opened for a ServerPlayer. The meditation position goes into the
		// menu's buffer, as for the inner world screen.
		if (entity instanceof ServerPlayer _ent) {
			// Floors the coordinates to the block holding the point.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// NetworkHooks writes _bpos into the extra data sent with the open request. The client
			// menu reads it from there.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("ZanpakutoAwakeningGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server's menu reads the same position from its own fresh buffer, so both
					// sides agree.
					return new ZanpakutoAwakeningGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}

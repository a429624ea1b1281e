/*
 * Resets a player's stage-three upgrade, but only on the Shinigami path. While a soul weapon is
 * out or the mask is on, it refuses with a chat message instead. Otherwise it plays a
 * beacon-deactivate sound, sets path and mastery values, clears five skill slots and hands off to
 * ResetZanpakutoBankaiFormProcedure. All state lives in the AlrorixModVariables player capability:
 * reads fall back to a fresh PlayerVariables when it is absent, and each field is written on its
 * own with its own sync. The gates are checked in a fixed order, so the weapon message wins over
 * the mask message.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ResetStage3UpgradeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The first gate needs soul_itemAmount to be exactly 0; any other value, negative ones
		// included, falls to the final else and shows the unequip message.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).soul_itemAmount == 0) {
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).visored_ON)) {
				// A path type other than "Shinigami" ends the procedure silently, with no sound,
				// message or change.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type)
						.equals("Shinigami")) {
					if (world instanceof Level _level) {
						// On the server the sound is sent with a null source player, so nearby
						// players hear it; on the client it plays only locally, with distance
						// delay turned off.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Return to the pure Shinigami path and clear every other path's progress
					{
						// Each of the fourteen blocks below fetches the capability again and syncs
						// right after its single write, so a reset costs fourteen syncs; if the
						// capability is missing, ifPresent skips every write without error.
						double _setval = (double) 100;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.path_shinigami = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.path_quincy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.path_hollow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 0;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.path_fullbringer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Visored mastery drops to 1, not 0, while the unlock and mask flags below
						// are set to false.
						double _setval = (double) 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.visored_mastery = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.shinigami_trueZanpakuto = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.playerForm_mugetsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.visored_unlock = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (boolean) false;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.visored_maskPicked = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Skill slots one through five all get the string "Empty", not null.
						String _setval = ("Empty");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = ("Empty");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = ("Empty");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = ("Empty");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = ("Empty");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Runs only after every capability write above has been applied and synced.
					ResetZanpakutoBankaiFormProcedure.execute(entity);
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
			} else {
				// Chat messages are sent only on the server side, so a call on both sides shows
				// the text once; a non-player entity gets no feedback.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Turn of your mask"), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Unequip your soul weapon first [Sneak + Z]"), false);
		}
	}
}

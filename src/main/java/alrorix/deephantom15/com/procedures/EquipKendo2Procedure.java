package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Equips the "Stab" skill into the first free skill slot once kendo mastery reaches 5, and never
 * places it twice across the five slots.
 */
public class EquipKendo2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The button sound plays only where the level reports itself as client side, so a
		// server-only call stays silent while the slot change still runs.
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z,
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// A missing capability falls back to a fresh PlayerVariables, so the gate reads that
		// default mastery instead of throwing. Mastery 4 fails and mastery 5 passes.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo >= 5) {
			// Blocks a duplicate: if any of the five slots already holds "Stab", nothing changes
			// and the player gets a message instead.
			if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Stab")
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Stab")
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Stab")
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Stab")
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Stab"))) {
				// Slots are filled strictly in order 1 to 5. Each later branch runs only when
				// every earlier slot is not "Empty", so a gap in slot 2 is filled before slot 3
				// even if slot 3 is also free.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
					{
						final String _setval = "Stab";
						// The write goes through ifPresent, so an entity without the capability is
						// left unchanged even though the reads above used defaults.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_1 = _setval;
							// Syncing inside the lambda pushes the changed slot out right after
							// the write. Skipping it would leave other sides holding the old slot
							// value.
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")) {
					{
						final String _setval = "Stab";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")) {
					{
						final String _setval = "Stab";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")) {
					{
						final String _setval = "Stab";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Empty")) {
					{
						final String _setval = "Stab";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// The notice is sent only from the server side, so a call running on both sides
				// shows it once rather than twice.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Already Equiped"), false);
			}
		}
	}
}

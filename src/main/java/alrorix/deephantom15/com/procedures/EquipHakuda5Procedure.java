/*
 * Equips the skill "Grab" into the first free one of a player's five skill slots, once their
 * mastery_hakuda value reaches 30. execute plays a button sound when the level's m_5776_() is
 * true, then reads the player-variables capability. If no slot already holds "Grab", it stores the
 * skill in the lowest-numbered slot equal to "Empty" and syncs. If the skill is already in a slot,
 * the player receives an "Already Equiped" message.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EquipHakuda5Procedure {
	/**
	 * Every read fetches the capability again with a new PlayerVariables as fallback, so a missing
	 * capability yields readable defaults. Writes through ifPresent then store nothing. The
	 * coordinates serve only the sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, with no sound and no slot change.
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			// Only a Level whose m_5776_() is true plays the sound; the slot logic below runs
			// either way.
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1,
						1, false);
			}
		}
		// The threshold is inclusive at 30, so a value of 30 proceeds and 29 stops after the
		// sound.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda >= 30) {
			// This is true only when no slot equals "Grab" exactly (case-sensitive), which
			// prevents the skill from occupying two slots.
			if (!(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Grab"))
					|| (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Grab"))
							|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Grab")
									|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Grab")
											|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Grab")))))) {
				// The branches are checked from slot 1 to slot 5, and the first "Empty" slot wins.
				// For example, slots "X", "X", "Empty", "Empty", "X" put "Grab" in slot 3 only. If
				// no slot is "Empty", nothing is written and no message is sent.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
					{
						String _setval = "Grab";
						// The write and syncPlayerVariables both run inside ifPresent, in that
						// order, so the sync sees the new value. Without the capability neither
						// runs.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")) {
					{
						// Reaching this branch means slot 1 is not "Empty"; the repeated check
						// matches what the else-if already implies.
						String _setval = "Grab";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))
						&& (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty"))
								&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty"))) {
					{
						String _setval = "Grab";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))
						&& (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty"))
								&& (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty"))
										&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")))) {
					{
						String _setval = "Grab";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty"))
						&& (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty"))
								&& (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty"))
										&& (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty"))
												&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Empty")))))) {
					{
						// This is the final fallback slot, used only when slots 1 to 4 are all
						// occupied.
						String _setval = "Grab";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Only a Player gets the message, and only where m_9236_().m_5776_() is false, the
				// reverse of the condition that plays the sound.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Already Equiped"), false);
			}
		}
	}
}

/*
 * Equips the "StrongSlash" skill into the player's first free skill slot once the entity's
 * mastery_kendo reaches 5. After a select sound, it tests mastery, refuses the skill with a chat
 * message if any of the five slots already holds "StrongSlash", and otherwise stores it in the
 * lowest-numbered slot whose text is "Empty". All state lives in the entity's
 * PLAYER_VARIABLES_CAPABILITY data, and each stored value is followed by a sync.
 */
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

public class EquipKendo1Procedure {
	/**
	 * The null check comes first, so a null entity gets neither the sound nor any slot change. A
	 * non-Level world skips only the sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				// The sound id is resolved through the Forge sound registry and played at the
				// given coordinates. The position arguments serve no other purpose here.
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// A mastery_kendo of 4.9 or lower ends the call without feedback. A missing capability
		// makes orElse return a default PlayerVariables for reading, and the later ifPresent
		// writes are skipped.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo >= 5) {
			// All five slots are compared by exact, case-sensitive equality. Finding "StrongSlash"
			// in any one of them sends control to the else branch with the message.
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("StrongSlash") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("StrongSlash")
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("StrongSlash") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("StrongSlash")
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("StrongSlash")) {
				// The branches are tried in slot order, and the first slot reading "Empty"
				// receives the skill. Example: slots 1 and 2 taken and slot 3 "Empty" gives branch
				// three, so slot 3 becomes "StrongSlash" and slots 4 and 5 stay as they were. With
				// all five slots taken, nothing happens.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
					{
						// A final local is used so the capability lambda can capture the value.
						final String _setval = "StrongSlash";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_1 = _setval;
							// Syncing runs after the slot is set, so the synced data carries the
							// new value.
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty") && (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")) {
					{
						final String _setval = "StrongSlash";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")) {
					{
						final String _setval = "StrongSlash";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty") && (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")) {
					{
						final String _setval = "StrongSlash";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Empty")) {
					{
						final String _setval = "StrongSlash";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Only the duplicate case sends text, and it is sent when m_5776_ is false, the
				// opposite of the condition that plays the sound.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Already Equiped"), false);
			}
		}
	}
}

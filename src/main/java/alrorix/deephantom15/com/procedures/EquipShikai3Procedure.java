/*
 * Equips the skill held in the player variable stage_I_3 into the lowest-numbered of five skill
 * slots that holds "Empty". The code plays the "alrorix:button_select_02" sound, ignores the call
 * when stage_I_3 is "Empty", and refuses a skill found in any of skillSlot_1 to skillSlot_5. Only
 * when all of those checks pass does it assign the skill and call syncPlayerVariables on the
 * capability. All reads go through getCapability with a new PlayerVariables as fallback, while
 * writes go through ifPresent. A refused duplicate produces an "Already Equiped" chat message, and
 * five occupied slots produce no change and no message.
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

public class EquipShikai3Procedure {
	/**
	 * The world and the x, y, z position feed only the sound call; the equip logic reads and
	 * writes nothing but the entity's capability.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning on a null entity keeps every later capability lookup from being called on
		// null, and also suppresses the sound.
		if (entity == null)
			return;
		// The sound is gated only by m_5776_ on the level and comes before the equip checks, so it
		// accompanies every outcome.
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1, 1, false);
		}
		// An "Empty" stage_I_3 means nothing to equip, so the rest is skipped; with no capability
		// present the value comes from a new default PlayerVariables instead.
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_I_3).equals("Empty")) {
			// Only equip when the skill is not already in one of the five slots
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).stage_I_3)))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).stage_I_3)))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).stage_I_3)))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).stage_I_3)))
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_5.equals((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).stage_I_3)))) {
				// Exactly one slot is filled per call, the first "Empty" one; for example, slots 1
				// to 3 "X", "Y", "Z" and slot 4 "Empty" put stage_I_3 into slot 4 while slot 5
				// stays as it was.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty"))) {
					// Copied into a local so the lambda can capture an effectively final value.
					String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_3;
					// Without the capability, ifPresent does nothing, so no slot is written even
					// though the checks above passed on fallback values.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_1 = _setval;
						// Called inside the lambda after the field is set, so it runs with the
						// updated slot.
						capability.syncPlayerVariables(entity);
					});
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty"))
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty"))) {
					// Reachable only once slot 1 is known to be non-"Empty", which the non-"Empty"
					// part of this and later conditions repeats.
					String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_3;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty"))
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty"))
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty"))) {
					String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_3;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty"))
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty"))
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty"))
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Empty"))) {
					String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_3;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty"))
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty"))
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty"))
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Empty"))
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_5.equals("Empty"))) {
					// If slots 1 to 5 all hold non-"Empty" values, every branch fails and the call
					// ends with no assignment and no message.
					String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_3;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Reached when stage_I_3 already sits in some slot; the message goes only to a
				// Player whose level reports m_5776_ false, and other entities receive nothing.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Already Equiped"), false);
			}
		}
	}
}

/*
 * Equips the "Sokotsu" skill into the player's first free skill slot, but only when the entity's
 * mastery_hakuda value is at least 30. It plays a select sound, checks the mastery value, rejects
 * the skill if any of the five slots already holds it, and otherwise writes it into the
 * lowest-numbered slot that reads "Empty". Every read and write goes through the same
 * PLAYER_VARIABLES_CAPABILITY data, and each write is followed by a sync call.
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

public class EquipHakuda6Procedure {
	/**
	 * A null entity returns before anything runs, so no sound plays. A world that is not a Level
	 * only skips the sound; the slot logic still runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				// The sound is looked up in the Forge registry by id and played at x, y, z. Those
				// coordinates and the world are used only for this sound.
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Below 30 mastery the method ends silently, with no slot change and no message. When the
		// capability is absent, orElse reads a freshly built PlayerVariables, while the ifPresent
		// writes further down do nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda >= 30) {
			// A match in any of the five slots counts as already equipped. String.equals is exact
			// and case-sensitive, so a slot holding "sokotsu" would not count.
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Sokotsu") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Sokotsu")
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Sokotsu") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Sokotsu")
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Sokotsu")) {
				// The else-if chain fills the first slot equal to "Empty", in order 1 to 5. For
				// example, with slot 1 holding another skill and slots 2 and 3 both "Empty",
				// branch two runs and only slot 2 becomes "Sokotsu". A slot with any other text
				// counts as taken. If no slot is "Empty", no branch matches and nothing is written
				// or shown.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
					{
						// The value is held in a final local so the lambda below can capture it.
						final String _setval = "Sokotsu";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_1 = _setval;
							// The sync call comes after the assignment, so the state it sends
							// already contains the new slot value.
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty") && (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")) {
					{
						final String _setval = "Sokotsu";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")) {
					{
						final String _setval = "Sokotsu";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty") && (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")) {
					{
						final String _setval = "Sokotsu";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty") && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Empty")) {
					{
						final String _setval = "Sokotsu";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// This message is sent only in the already-equipped case, and it depends on the
				// opposite result of the same m_5776_ check that gates the sound.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Already Equiped"), false);
			}
		}
	}
}

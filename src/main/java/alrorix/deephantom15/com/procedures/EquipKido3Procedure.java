/*
 * Puts a skill name into one of five skill slots kept in the AlrorixModVariables player
 * capability, once the entity's mastery_kido reaches at least 10. The value of ba_path_type
 * decides the name: "Shinigami" gets "Byakurai" and "Quincy" gets "BlutVene", while any other
 * value changes nothing. The name is written only if no slot holds it already, and then into the
 * lowest-numbered slot equal to "Empty". Each write is followed by syncPlayerVariables on the same
 * entity, and a player who already has the name gets an "Already Equiped" message instead.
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

/**
 * Holds no state; all work happens in the static execute call, which reads the capability afresh
 * at every check.
 */
public class EquipKido3Procedure {
	/**
	 * x, y and z are used only to place the selection sound, and world only to play it; the slot
	 * logic depends on entity alone.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability read, so it gets no sound and no change.
		if (entity == null)
			return;
		// Every read here goes through orElse(new PlayerVariables()), so an entity without the
		// capability is judged on a fresh default object each time, while the ifPresent writes
		// below do nothing for it. The threshold is inclusive: mastery 10 passes and 9 fails.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 10) {
			// A world that is not a Level skips only the sound; the equip logic below still runs.
			if (world instanceof Level _level) {
				// The sound is played only when m_5776_ is true, and it comes before the path and
				// slot checks, so it also plays when nothing gets equipped or the name is already
				// present.
				if (_level.m_5776_()) {
					// The sound is looked up by the id alrorix:button_select_02 and played at the
					// given coordinates with the arguments 1, 1 and false.
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
			// Path names are compared with equals, so the match is exact and case-sensitive:
			// "shinigami" matches neither branch and the call ends after the sound.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				// The duplicate check spans all five slots. For example, if skillSlot_4 already
				// holds "Byakurai", the whole block is skipped and control goes to the "Already
				// Equiped" branch.
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Byakurai")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Byakurai")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Byakurai")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Byakurai")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Byakurai")) {
					// put the skill into the first empty slot
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
						{
							// The chain is tried top to bottom. With skillSlot_1 = "A",
							// skillSlot_2 = "Empty" and skillSlot_3 = "Empty", the first test
							// fails and the second matches, so only slot 2 is filled. If no slot
							// is "Empty", no branch matches, nothing is written and no message is
							// sent.
							String _setval = "Byakurai";
							// The assignment and the sync run only when the capability is present.
							// The sync comes after the field is set, so it works with the new slot
							// value.
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")) {
						{
							// This branch is reached only when slot 1 holds something other than
							// "Empty".
							String _setval = "Byakurai";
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
							// This branch is reached only when slots 1 and 2 both hold something
							// other than "Empty".
							String _setval = "Byakurai";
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
							// This branch is reached only when slots 1 to 3 are all filled.
							String _setval = "Byakurai";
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
									.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5
											.equals("Empty")) {
						{
							// Slot 5 is the last one tried; when it is not "Empty" either, the
							// call ends without a change or any feedback.
							String _setval = "Byakurai";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_5 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					// Only a Player is told that the name is already equipped; other entities get
					// no feedback.
					if (entity instanceof Player _player) {
						// The message is sent only when m_5776_ on the player's level is false,
						// with false as the second argument to m_5661_.
						if (!_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Already Equiped"), false);
					}
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				// Reached only when ba_path_type is not "Shinigami". It mirrors the branch above
				// with "BlutVene": the same check across all five slots, then the same slot order.
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("BlutVene")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("BlutVene")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("BlutVene")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("BlutVene")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("BlutVene")) {
					// put the skill into the first empty slot
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
						{
							// As in the Shinigami branch, slot 1 is tried first and written only
							// if it equals "Empty".
							String _setval = "BlutVene";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")) {
						{
							// Slot 2 is filled only when slot 1 is taken, so a lower free slot
							// always wins.
							String _setval = "BlutVene";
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
							// Slot 3 is filled only when slots 1 and 2 are both taken.
							String _setval = "BlutVene";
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
							// Slot 4 is filled only when slots 1 to 3 are all taken.
							String _setval = "BlutVene";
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
									.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5
											.equals("Empty")) {
						{
							// The last slot; if slots 1 to 5 are all taken, the call ends without
							// a change or any message.
							String _setval = "BlutVene";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_5 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					// As above, only a Player receives the duplicate notice.
					if (entity instanceof Player _player) {
						// The notice is sent only when m_5776_ on the player's level is false, so
						// it goes out on one side and is not repeated.
						if (!_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Already Equiped"), false);
					}
				}
			}
		}
	}
}

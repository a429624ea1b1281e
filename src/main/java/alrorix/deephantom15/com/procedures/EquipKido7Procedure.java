/*
 * Equips a path-specific skill into the first free slot of the entity's five skill slots. All
 * state is read from and written to the entity's player-variables capability, and nothing is kept
 * in this class. Each call plays a select sound when the level's m_5776_ check is true. It then
 * branches on ba_path_type: "Shinigami" needs mastery_kido of at least 40 to equip "Hiryu", and
 * "Quincy" needs at least 60 to equip "Qualkreis". A skill already present in any slot is not
 * added again, and the player is told so instead.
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
 * Holds only a static entry point, so callers invoke execute directly and no instance is ever
 * needed.
 */
public class EquipKido7Procedure {
	/**
	 * The x, y and z values are used only as the sound position, and world is used only for that
	 * sound; the slot logic depends solely on the entity's capability.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no capability to read or write, so the call does nothing, not
		// even the sound.
		if (entity == null)
			return;
		// The sound plays only when m_5776_ is true, while the message further down is sent only
		// when it is false. Within one call the two outputs therefore sit on opposite sides of the
		// same check.
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")),
					SoundSource.NEUTRAL, 1, 1, false);
		}
		// Every read re-fetches the capability and falls back to a fresh PlayerVariables when it
		// is absent. The writes below use ifPresent, so an entity without the capability is never
		// changed. "Shinigami" is tested first; "Quincy" is the only other value handled, and any
		// other path does nothing.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.ba_path_type.equals("Shinigami")) {
			// The threshold is inclusive: mastery_kido 40 passes and 39.9 does not. Below it the
			// call ends silently, with no message.
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).mastery_kido >= 40) {
				// Equals is exact and case-sensitive, so only the literal "Hiryu" in any of the
				// five slots counts as already equipped.
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
						.skillSlot_1.equals("Hiryu")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
								.skillSlot_2.equals("Hiryu")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
								.skillSlot_3.equals("Hiryu")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
								.skillSlot_4.equals("Hiryu")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
								.skillSlot_5.equals("Hiryu"))) {
					// The chain picks the first slot, from 1 to 5, that holds "Empty". For
					// example, slots ["Shoot", "Empty", "Empty", "X", "Empty"] make slot 1 fail
					// and slot 2 match, so only slot 2 becomes "Hiryu".
					if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")) {
						{
							String _setval = "Hiryu";
							// The write and the sync both happen inside ifPresent, so a sync is
							// sent only when a value was actually stored. At most one slot is
							// filled per call.
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")) {
						{
							String _setval = "Hiryu";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")) {
						{
							String _setval = "Hiryu";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Empty")) {
						{
							String _setval = "Hiryu";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_4 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_5.equals("Empty")) {
						{
							// Slot 5 is the last candidate. When all five slots hold other skills,
							// no branch matches and nothing is written, with no message to the
							// player.
							String _setval = "Hiryu";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_5 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					// This is reached only when the skill is already in some slot. The text goes
					// only to Player entities, and only when m_5776_ is false.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Already Equiped"), false);
				}
			}
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.ba_path_type.equals("Quincy")) {
			// The Quincy path has a higher bar than Shinigami. For example, mastery_kido 55 fails
			// here and ends silently, while 60 passes.
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).mastery_kido >= 60) {
				// This is the same duplicate test as the Shinigami branch, matching the exact
				// string "Qualkreis" across slots 1 to 5.
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
						.skillSlot_1.equals("Qualkreis")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
								.skillSlot_2.equals("Qualkreis")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
								.skillSlot_3.equals("Qualkreis")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
								.skillSlot_4.equals("Qualkreis")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
								.skillSlot_5.equals("Qualkreis"))) {
					// The slot order matches the Shinigami branch. For example, slots ["A", "B",
					// "Empty", "Empty", "Empty"] put "Qualkreis" in slot 3.
					if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")) {
						{
							String _setval = "Qualkreis";
							// The capability is fetched again for the write, so the value lands on
							// the entity's stored variables and not on any fallback object used in
							// the checks above. The sync follows immediately.
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")) {
						{
							String _setval = "Qualkreis";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")) {
						{
							String _setval = "Qualkreis";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Empty")) {
						{
							String _setval = "Qualkreis";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_4 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_5.equals("Empty")) {
						{
							// If slots 1 to 4 are all filled, slot 5 is the final place for
							// "Qualkreis". With all five filled, the call ends without a change or
							// a message.
							String _setval = "Qualkreis";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_5 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					// This is the same already-equipped notice as the Shinigami branch, shown
					// under the same Player and m_5776_ conditions.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Already Equiped"), false);
				}
			}
		}
	}
}

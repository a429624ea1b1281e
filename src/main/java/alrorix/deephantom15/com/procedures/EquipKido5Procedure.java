/*
 * Equips one kido skill into the first free skill slot of an entity's player-variables capability.
 * The skill name depends on the stored path type: "Hyapporankan" for "Shinigami" and "Klavier" for
 * "Quincy". The single static method reads the capability again for each field test, so it does no
 * caching. When it changes a slot, it writes through ifPresent and then calls syncPlayerVariables.
 * If the skill is already in a slot, the player gets an "Already Equiped" chat message instead.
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

/**
 * Stateless holder for the procedure, so every call reads and writes only the entity's capability
 * data.
 */
public class EquipKido5Procedure {
	/**
	 * The world and coordinates are used only to place the selection sound. The entity is the
	 * holder of the capability that gets changed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Mastery gate: below 20, nothing happens at all. There is no sound and no message. For
		// example, mastery 19 returns silently, while 20 passes. A missing capability is read
		// through a fresh PlayerVariables, so its default values decide the outcome.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_kido >= 20) {
			if (world instanceof Level _level) {
				// The sound plays only when m_5776_ on the level is true. The "Already Equiped"
				// message below needs the opposite result of m_5776_, so the two effects never
				// come from the same m_5776_ state. The sound is played before any slot check, so
				// it also plays when no slot ends up changing.
				if (_level.m_5776_())
					_level.m_7785_(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1, 1, false);
			}
			// The path type match is an exact, case-sensitive equals. Any other value, such as
			// "shinigami", skips both branches, so only the sound above takes effect.
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type
					.equals("Shinigami")) {
				// Duplicate guard: the skill is added only if none of the five slots already holds
				// "Hyapporankan", so one skill never fills two slots.
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Hyapporankan")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Hyapporankan")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Hyapporankan")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Hyapporankan")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_5.equals("Hyapporankan"))) {
					// The else-if chain picks the lowest-numbered slot whose value is exactly
					// "Empty". The negated tests in later branches restate what the earlier
					// branches already ruled out. For example, slots ["Klavier", "Empty", "Empty",
					// ...] put the skill in slot 2 only. If all five slots hold other names, no
					// branch matches and nothing is written or reported.
					if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")) {
						{
							String _setval = "Hyapporankan";
							// Writes happen only when the capability is present, unlike the reads
							// above, which fall back to defaults. The sync call runs inside the
							// lambda right after the assignment, so it sends the new slot value.
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")) {
						{
							// Reached only when slot 1 is taken and slot 2 is "Empty". Slots 3 to
							// 5 are not looked at on this path.
							String _setval = "Hyapporankan";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")) {
						{
							// The third slot is filled only when slots 1 and 2 both hold a value
							// other than "Empty".
							String _setval = "Hyapporankan";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Empty")) {
						{
							String _setval = "Hyapporankan";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_4 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_5.equals("Empty")) {
						{
							// This is the last option in the chain. It runs when slots 1 to 4 are
							// all filled and slot 5 is "Empty".
							String _setval = "Hyapporankan";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_5 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					// The duplicate message needs the entity to be a Player. For other entity
					// types, the duplicate case ends with no feedback except the sound.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Already Equiped"), false);
				}
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Quincy")) {
				// Quincy branch: the same duplicate guard as the Shinigami branch, but it tests
				// for "Klavier".
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Klavier")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Klavier")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Klavier")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Klavier")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_5.equals("Klavier"))) {
					// The first-"Empty"-slot search here works the same way as in the Shinigami
					// branch. The only difference is the skill name written.
					if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")) {
						{
							String _setval = "Klavier";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")) {
						{
							// Slot 2 receives "Klavier" when slot 1 is occupied and slot 2 is
							// "Empty", and the change is then synced.
							String _setval = "Klavier";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")) {
						{
							String _setval = "Klavier";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Empty")) {
						{
							// The fourth slot is chosen only when slots 1 to 3 are already
							// occupied.
							String _setval = "Klavier";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_4 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")
							&& !entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Empty")
							&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_5.equals("Empty")) {
						{
							// This is the final fallback slot. If it is also occupied, the Quincy
							// branch ends without a write or a message.
							String _setval = "Klavier";
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_5 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					// Same "Already Equiped" feedback as the Shinigami path. It is shown only to a
					// Player, and only when m_5776_ on the player's level returns false.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Already Equiped"), false);
				}
			}
		}
	}
}

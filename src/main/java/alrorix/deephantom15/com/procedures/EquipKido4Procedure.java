/*
 * Puts one skill name into the first free slot of the five skill slots held in the entity's
 * player-variables capability, once mastery_kido is at least 15. The name depends on ba_path_type:
 * "Shinigami" gets "Shakkaho" and "Quincy" gets "BlutArteri"; any other path type writes nothing.
 * If the name already sits in any slot, no slot changes and the player is sent "Already Equiped".
 * Every read goes through getCapability(...).orElse, and every write goes through ifPresent
 * followed by syncPlayerVariables on that same capability.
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

public class EquipKido4Procedure {
	/**
	 * world and x, y, z are used only to place the selection sound. When the entity has no such
	 * capability, the reads fall back to a freshly built PlayerVariables while each ifPresent
	 * write is skipped, so the call cannot change any slot on that entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This gate is inclusive: mastery_kido of 15 passes, and any lower value returns without a
		// sound, a slot change or a message.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 15) {
			// The sound is played only when m_5776_ is true for the level. It plays before any
			// slot is examined, so it also sounds when the skill is already equipped, when every
			// slot is taken, or when the path type matches neither branch.
			if (world instanceof Level _level && _level.m_5776_()) {
				_level.m_7785_(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
			// This string comparison is case-sensitive, so a path type stored as "shinigami" falls
			// through to the Quincy test and then matches nothing.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type
					.equals("Shinigami")) {
				// Duplicate guard: if "Shakkaho" is found in any of slots 1 to 5, the else branch
				// below runs and no slot is touched, which stops the same skill from being
				// equipped twice.
				if (!(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Shakkaho"))
						|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Shakkaho"))
						|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Shakkaho"))
						|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Shakkaho"))
						|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5
								.equals("Shakkaho")))) {
					// Slots are tried in order 1 to 5 and the first one whose text is exactly
					// "Empty" wins. Only one branch can run, so at most one slot is filled per
					// call. Example: with slot 1 "X", slot 2 "Empty" and slot 3 "Empty", only slot
					// 2 becomes "Shakkaho". When all five slots are full, no branch matches and no
					// message is sent.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
						// The value is held in a local before the lambda because a lambda may
						// capture only an effectively final local.
						String _setval = "Shakkaho";
						// The assignment and the sync run inside the same ifPresent, with the
						// field set first, so the synced state already includes the new slot
						// value.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2
									.equals("Empty")) {
						// This else-if is reached only when slot 1 is not "Empty", so its own
						// negated slot-1 test adds nothing to the outcome.
						String _setval = "Shakkaho";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2
									.equals("Empty")
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3
									.equals("Empty")) {
						String _setval = "Shakkaho";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2
									.equals("Empty")
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3
									.equals("Empty")
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4
									.equals("Empty")) {
						// Reached only when slots 1 to 3 are all filled and slot 4 is "Empty".
						String _setval = "Shakkaho";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2
									.equals("Empty")
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3
									.equals("Empty")
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4
									.equals("Empty")
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5
									.equals("Empty")) {
						// The final slot: if slot 5 is not "Empty" either, the chain ends without
						// writing anything.
						String _setval = "Shakkaho";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// The message is sent only to a Player, and only when m_5776_ is false on that
					// player's level. A non-player entity that already holds the skill gets
					// nothing besides the sound.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Already Equiped"), false);
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type
					.equals("Quincy")) {
				// Mirrors the Shinigami branch with "BlutArteri" in place of "Shakkaho": if the
				// name is already in any of the five slots, the slot search is skipped.
				if (!(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("BlutArteri"))
						|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("BlutArteri"))
						|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("BlutArteri"))
						|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("BlutArteri"))
						|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5
								.equals("BlutArteri")))) {
					// Same first-"Empty" scan from slot 1 to slot 5. Example: with slots 1 and 2
					// taken and slot 3 "Empty", only slot 3 becomes "BlutArteri".
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
						String _setval = "BlutArteri";
						// As in the other branch, the field is written and then synced inside
						// ifPresent, so nothing is stored or synced when the capability is absent.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2
									.equals("Empty")) {
						String _setval = "BlutArteri";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2
									.equals("Empty")
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3
									.equals("Empty")) {
						String _setval = "BlutArteri";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2
									.equals("Empty")
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3
									.equals("Empty")
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4
									.equals("Empty")) {
						// Reached only when slots 1 to 3 are all taken and slot 4 is "Empty".
						String _setval = "BlutArteri";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2
									.equals("Empty")
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3
									.equals("Empty")
							&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4
									.equals("Empty")
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5
									.equals("Empty")) {
						// The last slot for this path; if it is also filled, the call ends without
						// a write or a message.
						String _setval = "BlutArteri";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Same notice as the Shinigami branch, sent only to a Player whose level
					// returns false from m_5776_.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Already Equiped"), false);
				}
			}
		}
	}
}

/*
 * Refreshes the eleven spell-label strings in an entity's player-variables capability from its
 * kido mastery and its visored unlock flag. Each spell slot is checked on its own: once
 * mastery_kido reaches that slot's threshold the label gets the white formatting code (§f) and the
 * plain name. Below the threshold it gets dark gray (§8) with the required mastery appended in
 * brackets. Every write goes through ifPresent and is followed by syncPlayerVariables, so each
 * label change is pushed separately. An entity without the capability is left untouched.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Holds only a static procedure and keeps no state of its own; every value it uses lives in the
 * entity's capability.
 */
public class ShinigamiSpellNamesProcedure {
	/**
	 * Recomputes every slot on each call, so it can be run again after mastery or the unlock flag
	 * changes, and later runs overwrite earlier labels.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, so no capability lookup is attempted.
		if (entity == null)
			return;
		// The orElse fallback lets the comparison run on a default PlayerVariables when the
		// capability is absent, but the write below uses ifPresent and then changes nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 0) {
			// Slot 1 needs mastery 0 and has no locked branch, so a negative mastery_kido leaves
			// spell_1 with whatever it held before.
			String spellName = "§fSenkaimon";
			// The lambda captures the effectively final spellName, and the sync right after the
			// write sends the new value out per slot.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_1 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Capability is re-read for each threshold; none of the writes touch mastery_kido, so
		// block order does not change any outcome.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 5) {
			String spellName = "§fHainawa";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_2 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			// Locked labels put the threshold in brackets, which matches the number tested in this
			// block's condition.
			String spellName = "§8Hainawa[5]";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_2 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// With mastery_kido 12, slots 1 to 3 read §fSenkaimon, §fHainawa and §fByakurai, while
		// slot 4 reads §8Shakkaho[15].
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 10) {
			String spellName = "§fByakurai";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_3 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			String spellName = "§8Byakurai[10]";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_3 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Thresholds rise across the slots (0, 5, 10, 15, 20, 30, 40, 45, 50, 60), so unlocked
		// slots always form a prefix of the list.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 15) {
			String spellName = "§fShakkaho";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_4 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			String spellName = "§8Shakkaho[15]";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_4 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// At exactly 20 the >= comparison unlocks this slot; 19 still shows the bracketed gray
		// label.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 20) {
			String spellName = "§fHyapporankan";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_5 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			String spellName = "§8Hyapporankan[20]";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_5 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// The step between thresholds widens here from 5 to 10.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 30) {
			String spellName = "§fOkasen";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_6 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			String spellName = "§8Okasen[30]";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_6 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// The same pattern applies: at 40 or more the plain white name is written, and anything
		// lower gets the gray bracketed form.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 40) {
			String spellName = "§fHiryu";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_7 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			String spellName = "§8Hiryu[40]";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_7 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Slot 8 unlocks at 45, which leaves only 5 points between it and the 40 slot above.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 45) {
			String spellName = "§fKurohitsugi";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_8 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			String spellName = "§8Kurohitsugi[45]";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_8 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// The stored label includes a space, so anything splitting or matching these strings must
		// allow for it.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 50) {
			String spellName = "§fSenju Taiho";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_9 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			String spellName = "§8Senju Taiho[50]";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_9 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// 60 is the highest threshold, so from 60 up every mastery-based slot shows its white
		// label.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 60) {
			String spellName = "§fGoryutenmetsu";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_10 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			String spellName = "§8Goryutenmetsu[60]";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_10 = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// The special slot ignores mastery and depends only on the boolean visored_unlock, so it
		// can unlock at any kido level.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock) {
			String spellName = "§fCero";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_sp = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			// The bracket here names the unlock requirement as text instead of a mastery number,
			// unlike the numbered slots.
			String spellName = "§8Cero[Visard]";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((AlrorixModVariables.PlayerVariables) capability).spell_sp = spellName;
				((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
	}
}

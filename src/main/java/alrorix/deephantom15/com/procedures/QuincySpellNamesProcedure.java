/*
 * Fills the spell labels shown for a Quincy player from their mastery_kido value. Slots 1 to 7
 * each have a threshold: 0, 5, 10, 15, 20, 40 and 60. A slot whose threshold the player's mastery
 * reaches gets its name in white; otherwise it gets the grey name with the required mastery in
 * brackets. Slots 8 to 10 and the special slot always read Empty in grey. Each label is written
 * and synced separately, so one call sends a sync for every slot it writes.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class QuincySpellNamesProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slot 1 has no else branch, so only a negative mastery_kido leaves spell_1 holding its
		// previous text.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 0) {
			{
				final String _tagValue = "\u00A7fShadow";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_1 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Worked case: with mastery_kido 12, slots 1 to 3 show white names, spell_4 becomes the
		// grey BlutArteri[15], and slots 5 to 7 show grey names with 20, 40 and 60.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 5) {
			{
				final String _tagValue = "\u00A7fChargedArrow";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_2 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// The bracketed number in a locked label repeats the threshold tested above, so
				// changing a threshold means updating both the comparison and this text.
				final String _tagValue = "\u00A78ChargedArrow[5]";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_2 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 10) {
			{
				final String _tagValue = "\u00A7fBlutVene";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_3 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				final String _tagValue = "\u00A78BlutVene[10]";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_3 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 15) {
			{
				final String _tagValue = "\u00A7fBlutArteri";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_4 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				final String _tagValue = "\u00A78BlutArteri[15]";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_4 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 20) {
			{
				final String _tagValue = "\u00A7fKlavier";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_5 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				final String _tagValue = "\u00A78Klavier[20]";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_5 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Thresholds jump from steps of 5 to 40 and 60 here, so mastery from 21 to 39 unlocks
		// nothing beyond what 20 does.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 40) {
			{
				final String _tagValue = "\u00A7fLichtRegen";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_6 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				final String _tagValue = "\u00A78LichtRegen[40]";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_6 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Qualkreis at 60 is the highest threshold, and at or above it all seven named slots are
		// white.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido >= 60) {
			{
				final String _tagValue = "\u00A7fQualkreis";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_7 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				final String _tagValue = "\u00A78Qualkreis[60]";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_7 = _tagValue;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Slots 8 to 10 and spell_sp are set unconditionally, overwriting any earlier label
			// regardless of mastery.
			final String _tagValue = "\u00A78Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_8 = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _tagValue = "\u00A78Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_9 = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _tagValue = "\u00A78Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_10 = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _tagValue = "\u00A78Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_sp = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

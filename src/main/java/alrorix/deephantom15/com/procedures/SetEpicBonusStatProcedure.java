/*
 * Gives a player fixed bonus stats according to their clan and reports them in chat. Clan names
 * are compared as exact strings, including their § formatting prefix, in three independent if
 * blocks that each cover two clans. A clan outside these six leaves every bonus untouched and
 * prints nothing. Each matching block writes all five statBonus fields through the player
 * capability, syncing after every write, then prints a separator, five formatted stat lines read
 * back from the capability, and a closing separator.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetEpicBonusStatProcedure {
	/**
	 * A null entity returns at once. Each block also sets the bonuses it does not grant to zero,
	 * so moving between these clans leaves no bonus behind from the previous one.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Feng and James get +5% spirit damage and +3 agility, and every other bonus is zero. The
		// capability is read once for each comparison, falling back to a fresh PlayerVariables
		// when absent.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("§5Feng")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("§5James")) {
			{
				double _setval = 0;
				// Each of the five writes syncs separately, so one run of a block sends five
				// player syncs.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_hp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The value is stored as a fraction; the percent pattern below multiplies it by
				// 100, so 0.05 prints as "+5%".
				double _setval = (double) 0.05;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Agility is a flat bonus, printed by a pattern without the percent scaling.
				double _setval = 3;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_agi = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Chat lines are sent only when the entity is a Player and its level's m_5776_ check
			// is false. Elsewhere the stats still change but nothing is printed.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			// The "##" pattern has no fraction digits, so the value is rounded to a whole number.
			// The §a+ prefix is kept as literal text, so a bonus of 20 prints as "§a+20 Max Health
			// Point".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+## Max Health Point"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_hp)

				), false);
			// The % in the suffix makes DecimalFormat multiply by 100, so statBonus_str must hold
			// a fraction: 0.08 becomes 8 and prints as "§a+8% Melee Damage Increase".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+##% Melee Damage Increase"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_str)

				), false);
			// For this branch statBonus_spr is 0.05, so 0.05 × 100 = 5 prints as "§a+5% Spirit
			// Damage Increase".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+##% Spirit Damage Increase"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_spr)

				), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+## Max Defense"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_def)

				), false);
			// The agility of 3 set above prints as "§a+3 Max Agi".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+## Max Agi"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_agi)

				), false);
			// The closing separator frames the five stat lines so they read as one report.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
		// Shiba and B get +20 max health and +8% melee damage, and the rest are zero. This test
		// runs even after the first block matched, but since the six names differ a clan can
		// satisfy only one block.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("§5Shiba")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("§5B")) {
			{
				// Health is a flat amount: 20 is printed as "+20", with no percent scaling.
				double _setval = 20;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_hp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// 0.08 is a fraction that the percent pattern prints as "+8% Melee Damage
				// Increase".
				double _setval = (double) 0.08;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_agi = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			// Printed values are read back from the capability after the writes above. If the
			// capability is absent, those writes were skipped and the line shows the default
			// PlayerVariables value instead.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+## Max Health Point"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_hp)

				), false);
			// Here statBonus_str is 0.08, so the line reads "§a+8% Melee Damage Increase".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+##% Melee Damage Increase"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_str)

				), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+##% Spirit Damage Increase"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_spr)

				), false);
			// Defense is zero in all three blocks; the line is still printed so every report has
			// the same five rows.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+## Max Defense"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_def)

				), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+## Max Agi"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_agi)

				), false);
			// Ends the Shiba and B report. The third test below is still evaluated against the
			// same capability.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
		// Urahara and Nodt get +15 max health and +8% spirit damage, and the other bonuses are
		// zero.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("§5Urahara")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("§5Nodt")) {
			{
				// The flat 15 prints as "§a+15 Max Health Point" in the report below.
				double _setval = 15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_hp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This is the same 0.08 fraction as the Shiba melee bonus, applied to spirit
				// instead and shown as "+8% Spirit Damage Increase".
				double _setval = (double) 0.08;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_agi = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			// Like the other blocks, this line reads the capability again rather than reusing the
			// value just set.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+## Max Health Point"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_hp)

				), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+##% Melee Damage Increase"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_str)

				), false);
			// The line shows the 0.08 spirit bonus from this block, scaled to 8 by the percent
			// suffix.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+##% Spirit Damage Increase"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_spr)

				), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+## Max Defense"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_def)

				), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(

						(new DecimalFormat("§a+## Max Agi"))
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statBonus_agi)

				), false);
			// Closes the last report. A clan not named in any of the three tests gets neither stat
			// changes nor chat output.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
	}
}

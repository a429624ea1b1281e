/*
 * Assigns a player's five stat bonus fields from the clan name stored in their player variables,
 * then reports the new values in chat. The clan is read through the player-variables capability
 * and compared against four pairs of clan names; each pair has one fixed bonus profile. Inside a
 * matching branch every bonus field is written first and each write is synced, and only then are
 * the values read back from the capability and printed, so the messages show what was actually
 * stored. A clan name outside the eight listed leaves every field unchanged and sends no message.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetCommonBonusStatProcedure {
	/**
	 * The entity's clan is read again before each pair test, and the fallback for an absent
	 * capability is a fresh PlayerVariables. Since the eight names are all different, at most one
	 * branch can run per call.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, before any capability lookup, so nothing is changed or
		// printed.
		if (entity == null)
			return;
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("\u00A7aOmaeda")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("\u00A7aDomino")) {
			{
				// Each setting sits in its own block so the same name _setval can be declared
				// again; the lambda below can only capture a local that is effectively final.
				double _setval = (double) 10;
				// ifPresent runs the write only when the entity has the capability; without it the
				// field stays as it was and no sync happens.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_hp = _setval;
					// The sync runs after each of the five fields, so one branch triggers five
					// syncs; the last of them carries all five new values.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// All five fields are written in every branch, including the zeros, so a bonus
				// left over from an earlier clan is cleared rather than kept.
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_agi = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each chat line is sent only when the entity is a Player and the negated m_5776_()
			// check on its m_9236_() result passes; otherwise the stored values still change but
			// nothing is shown.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("-----------------------------------------")), false);
			// The value is read back from the capability instead of taken from _setval. In the
			// DecimalFormat pattern "+##" and the text after it are literal, so 10 becomes "+10
			// Max Health Point" after the colour prefix.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+## Max Health Point").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_hp))),
						false);
			// The % in the pattern multiplies by 100 before formatting, which is why percentage
			// bonuses are stored as fractions; 0 prints as "+0%", and 0.05 would print as "+5%".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+##% Melee Damage Increase").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_str))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+##% Spirit Damage Increase").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_spr))),
						false);
			// There is no % here, so the stored number prints as it is; with no fraction digits in
			// the pattern a fractional value is rounded to a whole number.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+## Max Defense").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_def))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+## Max Agi").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_agi))),
						false);
			// This closing rule matches the opening one, so the five stat lines appear as one
			// framed block.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("-----------------------------------------")), false);
		}
		// Second profile: four points of defense and nothing else.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("\u00A7aKira")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("\u00A7aDu")) {
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_hp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Defense is stored as a plain number, so below it prints as "+4 Max Defense".
				double _setval = (double) 4;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_agi = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The messages below repeat the first branch's layout field for field; a change to
			// their wording has to be made in all four branches.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("-----------------------------------------")), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+## Max Health Point").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_hp))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+##% Melee Damage Increase").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_str))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+##% Spirit Damage Increase").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_spr))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+## Max Defense").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_def))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+## Max Agi").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_agi))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("-----------------------------------------")), false);
		}
		// Third profile: a spirit damage bonus stored as a fraction, with the other four fields
		// set to zero.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("\u00A7aIse")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("\u00A7aGwelle")) {
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_hp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// 0.03 is shown as "+3% Spirit Damage Increase" by the percent pattern below,
				// since 0.03 × 100 = 3.
				double _setval = (double) 0.03;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_agi = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("-----------------------------------------")), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+## Max Health Point").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_hp))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+##% Melee Damage Increase").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_str))),
						false);
			// This is the only nonzero line in this branch. A fractional percentage such as 0.035
			// would be rounded to a whole percent here, because the pattern has no fraction
			// digits.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+##% Spirit Damage Increase").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_spr))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+## Max Defense").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_def))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+## Max Agi").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_agi))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("-----------------------------------------")), false);
		}
		// Fourth profile: a melee damage bonus stored as a fraction, with the other four fields
		// set to zero.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("\u00A7aAbarai")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("\u00A7aMcAllon")) {
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_hp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// 0.05 shows as "+5% Melee Damage Increase", since 0.05 × 100 = 5.
				double _setval = (double) 0.05;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statBonus_agi = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("-----------------------------------------")), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+## Max Health Point").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_hp))),
						false);
			// Here the same melee line that prints "+0%" in the other branches shows "+5%" from
			// the value stored just above.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+##% Melee Damage Increase").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_str))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+##% Spirit Damage Increase").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_spr))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+## Max Defense").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_def))),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("\u00A7a+## Max Agi").format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_agi))),
						false);
			// After this last branch the method ends. A clan name outside the eight listed falls
			// through every test, so no field is written, no sync is sent and no chat lines
			// appear.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("-----------------------------------------")), false);
		}
	}
}

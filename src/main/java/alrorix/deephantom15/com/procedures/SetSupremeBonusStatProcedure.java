/*
 * Assigns five stat bonuses to an entity (health, melee, spirit, defense and agility) based on the
 * clan string stored in its player-variables capability, then reports them in chat. The single
 * static method reads the clan and tests it against each known clan name in turn. On a match it
 * writes the five bonus fields through ifPresent and calls syncPlayerVariables after each write.
 * It then reads the fields back and prints them between two divider lines, using DecimalFormat
 * patterns. A clan that matches none of the tested names leaves the earlier bonuses untouched and
 * prints nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Stateless holder for the procedure; it has no fields, so each call works only from the entity
 * passed in.
 */
public class SetSupremeBonusStatProcedure {
	/**
	 * Returns nothing. Its only effects are the capability writes, the sync calls and the chat
	 * lines, all driven by the entity's stored clan.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any capability lookup, so nothing is written or sent.
		if (entity == null)
			return;
		// Clan names are matched exactly with equals, including the leading §4 formatting code
		// (dark red). A name stored without that prefix, or in another color, matches no branch.
		// When the capability is absent, orElse supplies a fresh default PlayerVariables just for
		// this read, and the test is made against that default's clan.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Yhwach")) {
			// Each bonus is written in its own ifPresent call followed by syncPlayerVariables, so
			// a matched branch syncs five times, once per field. If the capability is absent, the
			// writes are skipped.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_hp = 40;
				capability.syncPlayerVariables(entity);
			});
			// Melee bonus 0 for this clan. The str and spr fields hold fractions that the chat
			// lines later show as percentages.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_str = 0;
				capability.syncPlayerVariables(entity);
			});
			// Spirit bonus 0.2 is a fraction, not a percent: the % in the display pattern
			// multiplies it by 100, giving +20% Spirit Damage Increase.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_spr = (double) 0.2;
				capability.syncPlayerVariables(entity);
			});
			// Defense and agility, like health, are flat amounts shown without scaling, so 10
			// prints as +10 Max Defense.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_def = 10;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_agi = 10;
				capability.syncPlayerVariables(entity);
			});
			// Every chat line repeats the same Player and level-side test. A non-player entity
			// that has the capability still gets its bonuses set but receives no messages. The
			// dashed line opens the block of five stat lines.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			// Values are read back from the capability rather than taken from the constants above,
			// so the chat shows what was stored. If the capability is absent, the numbers come
			// from a default PlayerVariables instead. Here 40 prints as +40 Max Health Point, in
			// green from the §a code.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Health Point"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_hp)),
						false);
			// The ## pattern has no fraction digits, so a fractional bonus is rounded to a whole
			// percent after the ×100 scaling the % suffix applies.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Melee Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_str)),
						false);
			// Worked value for this clan: 0.2 × 100 = 20, so the line reads +20% Spirit Damage
			// Increase.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Spirit Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_spr)),
						false);
			// No % in this pattern, so the stored defense of 10 prints unscaled.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Defense"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_def)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Agi"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_agi)),
						false);
			// Closing divider, sent under the same Player and side test as the opening one.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
		// Branches are separate if statements, not else-if, so each test re-reads the clan from
		// the capability. The branches assign only the five statBonus fields, so a later test sees
		// the same clan as the first.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Aizen")) {
			// Same spirit, melee and defense values as the branch above, but health 35 instead of
			// 40.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_hp = 35;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_str = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_spr = (double) 0.2;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_def = 10;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Agility 5 here, against 10 in the previous branch, so the chat shows +5 Max Agi.
				capability.statBonus_agi = 5;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			// Same readback and print sequence as in the previous branch; only the stored numbers
			// differ.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Health Point"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_hp)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Melee Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_str)),
						false);
			// Spirit 0.2 again prints as +20% Spirit Damage Increase.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Spirit Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_spr)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Defense"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_def)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Agi"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_agi)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
		// Two clan names share one branch through ||, and either gets the same five bonuses. Each
		// operand fetches the capability again for its own test.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Hyosube")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Thoumeaux")) {
			// Health 10, melee 0, spirit 0.12, defense 10, agility 5.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_hp = 10;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_str = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Worked value: 0.12 × 100 = 12, so this clan sees +12% Spirit Damage Increase.
				capability.statBonus_spr = (double) 0.12;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_def = 10;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_agi = 5;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			// Prints +10 Max Health Point for either of the two clans in this branch.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Health Point"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_hp)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Melee Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_str)),
						false);
			// Shows the 0.12 fraction as +12%, with no fraction digits because of the ## pattern.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Spirit Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_spr)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Defense"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_def)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Agi"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_agi)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
		// This branch gives no health bonus, spirit 0.15 and defense 20, higher than the 10 most
		// other branches use.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Ishida")) {
			// Writing 0 rather than skipping the field matters: it overwrites whatever health
			// bonus a previously assigned clan left in the capability.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_hp = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_str = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Worked value: 0.15 × 100 = 15, shown as +15% Spirit Damage Increase.
				capability.statBonus_spr = (double) 0.15;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Defense 20 prints as +20 Max Defense.
				capability.statBonus_def = 20;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_agi = 5;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			// With health 0, the health line is still sent, so every matched clan gets all five
			// stat lines plus two dividers.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Health Point"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_hp)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Melee Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_str)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Spirit Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_spr)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Defense"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_def)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Agi"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_agi)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
		// First branch, in file order, that puts the bonus on melee instead of spirit: str 0.15
		// and spr 0.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Yamamoto")) {
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_hp = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// A melee fraction of 0.15 displays as +15% Melee Damage Increase.
				capability.statBonus_str = (double) 0.15;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Spirit is reset to 0 explicitly, so a spirit bonus from an earlier clan does not
				// carry over.
				capability.statBonus_spr = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Defense 20, the same as the branch above.
				capability.statBonus_def = 20;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_agi = 5;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Health Point"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_hp)),
						false);
			// This line now carries the nonzero percentage, read from the freshly stored str
			// value.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Melee Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_str)),
						false);
			// Reads back the spr value of 0 written a few steps earlier.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Spirit Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_spr)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Defense"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_def)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Agi"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_agi)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
		// Zaraki and Haschwalth share this branch: health 10, melee 0.2, spirit 0, defense 10,
		// agility 5.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Zaraki")
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Haschwalth")) {
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_hp = 10;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Worked value: 0.2 × 100 = 20, so the chat shows +20% Melee Damage Increase.
				capability.statBonus_str = (double) 0.2;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Spirit is cleared for this melee-focused branch so an earlier spirit bonus does
				// not remain.
				capability.statBonus_spr = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_def = 10;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_agi = 5;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			// Flat health of 10 prints as +10 Max Health Point for either of the two clans.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Health Point"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_hp)),
						false);
			// Prints the 0.2 melee fraction scaled to a whole percent.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Melee Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_str)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Spirit Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_spr)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Defense"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_def)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Agi"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_agi)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
		// Last clan tested: Kurosaki. It pairs health 35 with melee 0.15 and no spirit bonus. A
		// clan that matches none of the names falls past this test, and the method ends without
		// changing or printing anything.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_clan.equals("§4Kurosaki")) {
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Health 35 matches the earlier health-35 branch, but here the percentage bonus is
				// on melee rather than spirit.
				capability.statBonus_hp = 35;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Worked value: 0.15 × 100 = 15, shown as +15% Melee Damage Increase.
				capability.statBonus_str = (double) 0.15;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Spirit is reset to 0 so only the melee percentage applies for this clan.
				capability.statBonus_spr = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_def = 10;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_agi = 5;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			// Same readback pattern as every branch: the value shown is whatever the capability
			// holds after the five writes.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Health Point"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_hp)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Melee Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_str)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+##% Spirit Damage Increase"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_spr)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Defense"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_def)),
						false);
			// Agility 5 prints as +5 Max Agi.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("§a+## Max Agi"))
						.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_agi)),
						false);
			// Final divider. After it the method returns; no other branch can match the same clan
			// string.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
	}
}

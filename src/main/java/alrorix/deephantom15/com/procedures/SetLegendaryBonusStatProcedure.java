/*
 * Gives an entity a fixed set of five stat bonuses chosen by the clan string in its
 * player-variables capability, then reports the new values to the player in chat. The one static
 * method reads player_clan and compares it against four groups of clan names. For the group that
 * matches, it overwrites statBonus_hp, statBonus_str, statBonus_spr, statBonus_def and
 * statBonus_agi, and calls syncPlayerVariables after each write. It then reads the same fields
 * back from the capability to build the chat lines, so the messages show whatever the writes left
 * behind. A clan that matches no group leaves every bonus unchanged and sends nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetLegendaryBonusStatProcedure {
	/**
	 * Each matching block assigns all five bonus fields, so a call replaces earlier bonuses
	 * outright rather than adding to them. Calling it twice for the same clan gives the same
	 * values and sends the chat report again.
	 */
	public static void execute(Entity entity) {
		// With no entity there is nothing to read or write, so the method returns before any
		// getCapability call.
		if (entity == null)
			return;
		// The four clan tests are separate ifs, not else-if, but they compare the same player_clan
		// against different literals, so at most one block runs per call. If the capability is
		// absent, orElse supplies a fresh default PlayerVariables only for this read, and every
		// ifPresent write below does nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan
				.equals("§6Barro")) {
			// Each field gets its own ifPresent lambda with its own syncPlayerVariables call, so
			// one matching block makes five sync calls, one after each field is set.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Zero is written explicitly rather than skipped, so a health bonus left by
				// another clan does not carry over.
				capability.statBonus_hp = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_str = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Spirit is stored as a fraction: 0.12 here, which the percent pattern in the chat
				// line below shows as 12%.
				capability.statBonus_spr = 0.12;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_def = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Agility is stored as a plain count, 3, and the chat line below prints it without
				// scaling.
				capability.statBonus_agi = 3;
				capability.syncPlayerVariables(entity);
			});
			// Chat is sent only when the entity is a Player and m_9236_().m_5776_() is false. A
			// non-player entity still receives the stat writes but gets no message. Dashed lines
			// open and close the five stat lines.
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			// The "##" pattern has no fraction digits, so DecimalFormat rounds the value to a
			// whole number using its default HALF_EVEN mode. A value of 0 still prints a digit,
			// giving "+0 Max Health Point".
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+## Max Health Point")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_hp)),
						false);
			// The % in the pattern makes DecimalFormat multiply by 100 before printing. For this
			// clan, statBonus_str of 0 prints "+0%"; a value of 0.12 would print "+12%".
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+##% Melee Damage Increase")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_str)),
						false);
			// Here 0.12 × 100 = 12, so the line reads "+12% Spirit Damage Increase". Each value is
			// read again through orElse, so with no capability this line would show the default
			// object's field, not 0.12.
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+##% Spirit Damage Increase").format(
						(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_spr)),
						false);
			// This pattern has no percent sign, so statBonus_def prints unscaled, rounded to a
			// whole number.
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+## Max Defense")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_def)),
						false);
			// statBonus_agi of 3 prints as "+3 Max Agi".
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+## Max Agi").format(
						(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_agi)), false);
			// The closing divider matches the opening one, so the report always appears as seven
			// lines.
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
		// Shioin gets the same values as Barro, except that the 0.12 goes to melee instead of
		// spirit.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan
				.equals("§6Shioin")) {
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_hp = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The melee fraction 0.12 is shown by the percent pattern as "+12% Melee Damage
				// Increase".
				capability.statBonus_str = 0.12;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Spirit is reset to 0, which clears a 0.12 left by a Barro, Kuchiki or Le Vaar
				// assignment.
				capability.statBonus_spr = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_def = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Agility is 3, the same as in the Barro block.
				capability.statBonus_agi = 3;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+## Max Health Point")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_hp)),
						false);
			// For Shioin, 0.12 × 100 prints "+12%" here.
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+##% Melee Damage Increase")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_str)),
						false);
			// Spirit is now 0, so this line prints "+0% Spirit Damage Increase".
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+##% Spirit Damage Increase").format(
						(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_spr)),
						false);
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+## Max Defense")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_def)),
						false);
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+## Max Agi").format(
						(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_agi)), false);
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
		// Two clan names share this block. The || reads the capability a second time for the
		// second comparison and skips that read when the first name matches. Values: hp 25, spr
		// 0.12, agi 3, the rest 0.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan
				.equals("§6Kuchiki")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan
						.equals("§6Le Vaar")) {
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Health is a flat amount; the chat line below prints it as "+25 Max Health
				// Point".
				capability.statBonus_hp = 25;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_str = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The same 0.12 spirit fraction as Barro, printed as +12%.
				capability.statBonus_spr = 0.12;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_def = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_agi = 3;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			// With hp 25, the "##" pattern prints both digits: "+25".
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+## Max Health Point")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_hp)),
						false);
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+##% Melee Damage Increase")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_str)),
						false);
			// 0.12 × 100 = 12, so this line shows "+12%".
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+##% Spirit Damage Increase").format(
						(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_spr)),
						false);
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+## Max Defense")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_def)),
						false);
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+## Max Agi").format(
						(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_agi)), false);
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
		// This shared block is the only one that gives defense a nonzero value and sets agility to
		// 0. Values: hp 10, str 0.1, def 10, spr 0.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan
				.equals("§6Kyoraku")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan
						.equals("§6Valkyrie")) {
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_hp = 10;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Melee is 0.1 here, not the 0.12 used by Shioin. The percent pattern turns it
				// into "+10%".
				capability.statBonus_str = 0.1;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_spr = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Defense is a flat 10, printed unscaled as "+10 Max Defense".
				capability.statBonus_def = 10;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Writing 0 removes an agility of 3 left by a call made under another clan.
				capability.statBonus_agi = 0;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_("-----------------------------------------"), false);
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+## Max Health Point")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_hp)),
						false);
			// 0.1 × 100 = 10, so the line reads "+10% Melee Damage Increase".
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+##% Melee Damage Increase")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_str)),
						false);
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+##% Spirit Damage Increase").format(
						(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_spr)),
						false);
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+## Max Defense")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_def)),
						false);
			// Agility 0 prints as "+0 Max Agi" and is not omitted.
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_(new java.text.DecimalFormat("§a+## Max Agi").format(
						(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_agi)), false);
			// After this divider the method returns. Only the five bonus fields changed, and
			// player_clan is read but never written.
			if (entity instanceof Player _plrCldSendMsgLegend && !_plrCldSendMsgLegend.m_9236_().m_5776_())
				_plrCldSendMsgLegend.m_5661_(Component.m_237113_("-----------------------------------------"), false);
		}
	}
}

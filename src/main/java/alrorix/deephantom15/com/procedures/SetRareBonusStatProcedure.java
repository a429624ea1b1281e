/*
 * For an entity whose player_clan is exactly one of the two listed strings, overwrites all five
 * statBonus fields with fixed values and syncs after each write. Health gets 10, spirit 0.03 and
 * strength, defense and agility 0. It then sends a summary framed by two dashed lines to a Player.
 * For any other clan nothing is written or sent, so earlier bonus values stay as they were.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetRareBonusStatProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("\u00a79Ukitake") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan.equals("\u00a79Opie")) {
			double bonusHP = 0;
			bonusHP = (double) 10;
			double _setval = (double) bonusHP;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_hp = _setval;
				capability.syncPlayerVariables(entity);
			});
			double bonusSTR = 0;
			bonusSTR = (double) 0;
			double _setval1 = (double) bonusSTR;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_str = _setval1;
				capability.syncPlayerVariables(entity);
			});
			double bonusSPR = 0;
			// Spirit is kept as a fraction rather than a whole number, unlike the health bonus of
			// 10.
			bonusSPR = (double) 0.03;
			double _setval2 = (double) bonusSPR;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_spr = _setval2;
				capability.syncPlayerVariables(entity);
			});
			double bonusDEF = 0;
			bonusDEF = (double) 0;
			double _setval3 = (double) bonusDEF;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_def = _setval3;
				capability.syncPlayerVariables(entity);
			});
			double bonusAGI = 0;
			bonusAGI = (double) (0);
			double _setval4 = (double) bonusAGI;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statBonus_agi = _setval4;
				capability.syncPlayerVariables(entity);
			});
			// Each message line repeats the same instanceof Player and m_5776_ test, so a
			// non-player entity still gets the bonuses but no text.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), (false));
			// The values are read back from the capability after the writes, so they show what was
			// stored; on an entity without the capability they come from a fresh default
			// PlayerVariables instead.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(new DecimalFormat("\u00a7a+## Max Health Point").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_hp)), (false));
			// A % suffix in a DecimalFormat pattern multiplies by 100, and "##" has no fraction
			// digits, so a strength bonus of 0 is shown as a whole percent.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(new DecimalFormat("\u00a7a+##% Melee Damage Increase").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_str)), (false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(new DecimalFormat("\u00a7a+##% Spirit Damage Increase").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_spr)), (false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(new DecimalFormat("\u00a7a+## Max Defense").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_def)), (false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(new DecimalFormat("\u00a7a+## Max Agi").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_agi)), (false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-----------------------------------------"), (false));
		}
	}
}

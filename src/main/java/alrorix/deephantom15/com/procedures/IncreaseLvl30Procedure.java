/*
 * Sets a player's current health, strength, spirit and defense to 40% of the matching maximums
 * stored in the player-variables capability, rounded up, then announces each amount in chat. Each
 * stat follows the same path: read the maximum, multiply and round, write the current field and
 * sync at once, for four syncs per call. The four messages are built only after every write, by
 * re-reading the unchanged maximums, so the numbers shown match what was stored.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IncreaseLvl30Procedure {
	/**
	 * Any entity is accepted; writes depend on the capability being present, messages on the
	 * entity being a Player.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any lookup, leaving every stat unchanged.
		if (entity == null)
			return;
		double increase = 0;
		// The 0.4 factor drives all four stored values and all four messages.
		increase = 0.4;
		// Math.ceil rounds the product up: a maximum of 47 gives 18.8, so current health becomes
		// 19. A missing capability makes orElse return a fresh PlayerVariables, whose maxHealth is
		// used.
		double _setval = Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxHealth * increase);
		// Without the capability this lambda never runs, so no write and no sync happen; otherwise
		// current health is overwritten, not increased.
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_currentHealth = _setval;
			capability.syncPlayerVariables(entity);
		});
		double _setval1 = Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxStrength * increase);
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_currentStrength = _setval1;
			capability.syncPlayerVariables(entity);
		});
		// Spirit takes the same path: a maximum of 8 gives 3.2, stored as 4.
		double _setval2 = Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxSpirit * increase);
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_currentSpirit = _setval2;
			capability.syncPlayerVariables(entity);
		});
		double _setval3 = Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxDefense * increase);
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_currentDefense = _setval3;
			capability.syncPlayerVariables(entity);
		});
		// Sent only to a Player, and only when m_5776_ on its world is false. The "##" pattern
		// drops fraction digits, so a maximum of 47 prints +19 Vitality wrapped in section-sign
		// formatting codes.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_(
							("\u00A7a\u00A7l+" + new DecimalFormat("##").format(Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxHealth * increase)))
									+ (" \u00A7a\u00A7lVitality")),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_(
							("\u00A7a\u00A7l+" + new DecimalFormat("##").format(Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxStrength * increase)))
									+ (" \u00A7a\u00A7lStrength")),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_(
							("\u00A7a\u00A7l+" + new DecimalFormat("##").format(Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxSpirit * increase)))
									+ (" \u00A7a\u00A7lSpirit")),
					false);
		// Defense is announced last, once all four writes and syncs are done.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_(
							("\u00A7a\u00A7l+" + new DecimalFormat("##").format(Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxDefense * increase)))
									+ (" \u00A7a\u00A7lDefense")),
					false);
	}
}

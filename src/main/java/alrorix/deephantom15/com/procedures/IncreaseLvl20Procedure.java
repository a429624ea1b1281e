/*
 * Sets the four current stats in the player-variables capability (health, strength, spirit and
 * defense) to 20% of their matching maximums, rounded up, then reports each amount in chat. The
 * single static method reads each maximum, writes the result to the matching current field and
 * syncs straight after each write, so one call sends four syncs. The chat lines come afterwards
 * and re-read the same maximums, which the writes leave untouched, so each number shown equals the
 * value just stored.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IncreaseLvl20Procedure {
	/**
	 * Works on any entity: the stat writes need only the capability, while the chat lines also
	 * need a Player.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any capability lookup, so nothing is written or sent.
		if (entity == null)
			return;
		double increase = 0;
		// Fraction of each maximum that becomes the new current value; every calculation and
		// message below multiplies by it.
		increase = 0.2;
		// Rounds up, so a maximum of 47 gives 47 * 0.2 = 9.4 and a current health of 10. With no
		// capability, orElse hands back a fresh PlayerVariables and its maxHealth is read instead.
		double _setval = Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxHealth * increase);
		// ifPresent skips both the write and the sync when the capability is missing; the stored
		// value replaces current health outright.
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_currentHealth = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Same rounding for strength: a maximum of 12 gives 2.4, stored as 3.
		double _setval1 = Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxStrength * increase);
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_currentStrength = _setval1;
			capability.syncPlayerVariables(entity);
		});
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
		// Chat goes only to a Player, and only when m_5776_ on its world returns false.
		// DecimalFormat("##") prints no fraction digits, and the value is already whole, so a
		// maximum of 47 shows as +10 Vitality inside section-sign formatting codes.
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
		// Defense is reported last, after all four writes and syncs have already run.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_(
							("\u00A7a\u00A7l+" + new DecimalFormat("##").format(Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxDefense * increase)))
									+ (" \u00A7a\u00A7lDefense")),
					false);
	}
}

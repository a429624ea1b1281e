/*
 * Sets the player's current health, strength, spirit and defense to 60% of the matching maximums
 * held in the player-variables capability, rounded up, and tells the player each amount in chat.
 * Every stat is read, scaled, written to its current field and synced on its own, giving four
 * syncs per call. Only after all four writes are the chat lines built, from the same unchanged
 * maximums, so the figures shown equal the stored values.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IncreaseLvl40Procedure {
	/**
	 * Takes any entity; capability writes run for whatever holds the capability, but chat needs a
	 * Player.
	 */
	public static void execute(Entity entity) {
		// Returning on null skips every lookup, write and message.
		if (entity == null)
			return;
		double increase = 0;
		// Share of each maximum that is copied into the matching current stat.
		increase = 0.6;
		// Rounding up means a maximum of 47 gives 28.2, stored as 29. An absent capability leaves
		// orElse to return a fresh PlayerVariables, whose maxHealth is read instead.
		double _setval = Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxHealth * increase);
		// ifPresent runs the write and sync only when the capability exists; the new value
		// replaces current health rather than adding to it.
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_currentHealth = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Strength works the same way: a maximum of 12 gives 7.2, so 8.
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
		// Messages go to a Player only, and only when m_5776_ on its world returns false.
		// DecimalFormat("##") shows no decimals, so a maximum of 47 reads +29 Vitality with
		// section-sign formatting codes around it.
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
		// Defense comes last, after all four stored values are in place.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_(
							("\u00A7a\u00A7l+" + new DecimalFormat("##").format(Math.ceil((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxDefense * increase)))
									+ (" \u00A7a\u00A7lDefense")),
					false);
	}
}

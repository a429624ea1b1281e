/*
 * Does what the 10% version does, but with 15%: each current stat is replaced by the rounded-up
 * 15% of its maximum and then synced. Afterwards, on the server only, the player receives four
 * chat lines in the same order, showing each new value. Health is labelled Vitality, followed by
 * strength, spirit and defense.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IncreaseLvl15Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double increase = 0;
		// For example, a maximum of 30 gives ceil(4.5) = 5, and a maximum of 100 gives 15.
		increase = 0.15;
		{
			// Without the capability, the maximum comes from a fresh default object and the write
			// below is skipped. Only the messages further down would then show a value, based on
			// that default.
			double _setval = Math.ceil(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxHealth
					* increase);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_currentHealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Math.ceil(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxStrength
					* increase);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_currentStrength = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Math.ceil(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxSpirit * increase);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_currentSpirit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Math.ceil(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxDefense * increase);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_currentDefense = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The message recomputes the same ceiling from the maximum instead of reading the current
		// stat back, so it matches what was written as long as the maximum is unchanged. The ##
		// pattern prints the value without decimals.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a\u00A7l+" + new java.text.DecimalFormat("##").format(Math.ceil(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxHealth * increase)) + " §a§lVitality"),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a\u00A7l+" + new java.text.DecimalFormat("##").format(Math.ceil(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxStrength * increase)) + " §a§lStrength"),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a\u00A7l+" + new java.text.DecimalFormat("##").format(Math.ceil(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxSpirit * increase)) + " §a§lSpirit"),
					false);
		// The client check is repeated for each message. On a client none of the four lines is
		// sent, even though the stats above were still written.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a\u00A7l+" + new java.text.DecimalFormat("##").format(Math.ceil(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxDefense * increase)) + " §a§lDefense"),
					false);
	}
}

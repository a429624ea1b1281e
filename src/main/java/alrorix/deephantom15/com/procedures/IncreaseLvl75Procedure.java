/*
 * Refills a player's four current stats (health, strength, spirit, defense) from their maximums
 * and then reports each maximum in a message. Each stat takes the same two steps: read the maximum
 * times lvl, then write the result into the matching current field and sync. The four messages
 * then read the same maximums again. Because lvl is 1, each current value ends equal to its
 * maximum: stat_maxHealth 40 gives stat_currentHealth 40 and the text "+40 Vitality".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IncreaseLvl75Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double lvl = 0;
		// lvl scales every stat and every shown number. At 1 the current values become exact
		// copies of the maximums, so changing it changes both the refill and the messages.
		lvl = 1;
		// An entity without PLAYER_VARIABLES_CAPABILITY is read through a freshly built
		// PlayerVariables, but the ifPresent write below then does nothing, so its stats are not
		// changed.
		double lvl_h = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxHealth
				* lvl;
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_currentHealth = lvl_h;
			// Sync runs inside each of the four writes, so one call issues four syncs in a row.
			capability.syncPlayerVariables(entity);
		});
		double lvl_s = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxStrength
				* lvl;
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_currentStrength = lvl_s;
			capability.syncPlayerVariables(entity);
		});
		double lvl_sp = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxSpirit
				* lvl;
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_currentSpirit = lvl_sp;
			capability.syncPlayerVariables(entity);
		});
		double lvl_d = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxDefense
				* lvl;
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_currentDefense = lvl_d;
			capability.syncPlayerVariables(entity);
		});
		// Messages are built only when m_5776_ of the player's level returns false. A non-Player
		// entity has its stats refilled but gets no message.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a\u00A7l+"
					+ new java.text.DecimalFormat("##").format(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxHealth
							* lvl) + " \u00A7a\u00A7lVitality"),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a\u00A7l+"
					+ new java.text.DecimalFormat("##").format(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxStrength
							* lvl) + " \u00A7a\u00A7lStrength"),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a\u00A7l+"
					+ new java.text.DecimalFormat("##").format(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxSpirit
							* lvl) + " \u00A7a\u00A7lSpirit"),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a\u00A7l+"
					+ new java.text.DecimalFormat("##").format(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxDefense
							* lvl) + " \u00A7a\u00A7lDefense"),
					false);
	}
}

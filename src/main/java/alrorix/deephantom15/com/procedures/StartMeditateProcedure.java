/*
 * Decides whether an entity may start meditating and, if so, sets its meditateOn player variable
 * to true and syncs it. Otherwise it sends a chat message naming the first unmet requirement.
 * Every check reads the player-variables capability again, falling back to a fresh PlayerVariables
 * when the capability is absent. In that case the write through ifPresent does nothing.
 * Requirements depend on ba_path_type and on which stage ("Shinigami" shikai/bankai or "Quincy"
 * unlock_stage2) is still locked.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class StartMeditateProcedure {
	/**
	 * Checks run in a fixed order and the first failure decides the message. For example, a
	 * Shinigami without shikai at level 20 with 1200 reiatsu and quest 5 gets the "1500+ Reiatsu"
	 * message, and the quest is never checked.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Meditation needs soul_itemAmount exactly 0; any other value, negative included, falls to
		// the unequip message at the bottom.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).soul_itemAmount == 0) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				// The first Shinigami stage applies while shinigami_shikai is false and needs
				// level 15+, reiatsu 1500+ and quest_number exactly 5.
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikai) {
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= 15) {
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= 1500) {
							if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 5) {
								{
									boolean _setval = (boolean) (true);
									// The flag is set and synced inside the same lambda, so the
									// sync sends the updated value.
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.meditateOn = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
							} else {
								// The chat message is only sent when _player.m_9236_().m_5776_()
								// is false.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("complete quest \"Unlock Shikai II\"")), false);
							}
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("you are not strong enough. [1500+ Reiatsu]")), false);
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("you are not strong enough. [Lv 15+]")), false);
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankai) {
					// Reached only with shikai already true and bankai false. The only checks here
					// are player_rank 4+ and reiatsu 3500+, with no level or quest check. With
					// both shikai and bankai true, nothing happens and no message is sent.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).player_rank >= 4) {
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= 3500) {
							{
								boolean _setval = (boolean) (true);
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.meditateOn = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("you are not strong enough. [3500+ Reiatsu]")), false);
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("you are not strong enough. [rank : Lieutenant]")), false);
					}
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				// The Quincy path has no else branch, so once unlock_stage2 is true the call does
				// nothing. Path types other than these two also do nothing.
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).unlock_stage2) {
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= 15) {
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= 1500) {
							// Same thresholds as the Shinigami first stage, but the message names
							// a different quest.
							if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 5) {
								{
									boolean _setval = (boolean) (true);
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.meditateOn = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("complete quest \"Proof Your worth II\"")), false);
							}
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("you are not strong enough. [1500+ Reiatsu]")), false);
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("you are not strong enough. [Lv 15+]")), false);
					}
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Unequip your soul weapon first [Sneak + z]")), false);
		}
	}
}

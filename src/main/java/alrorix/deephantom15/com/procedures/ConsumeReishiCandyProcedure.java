/*
 * Raises stat_reiatsu toward stat_currentReiatsu by a step scaled from stat_level, never going
 * past stat_currentReiatsu. If stat_reiatsu already reaches that value, only a message is sent.
 * Otherwise the anonymous checkGamemode helper chooses between a stepped raise for non-creative
 * players and an immediate fill for creative ones. Every read goes through getCapability with a
 * fresh PlayerVariables as fallback, and every write goes through ifPresent followed by
 * syncPlayerVariables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ConsumeReishiCandyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The step is ten times stat_level; for example, level 3 gives 30. It is computed before
		// any branch but used only on the non-creative path.
		double value = 0;
		value = 10 * ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_level;
		// A stat_reiatsu equal to or above stat_currentReiatsu counts as full and goes to the
		// message branch.
		if (!(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= ((AlrorixModVariables.PlayerVariables) entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu)) {
			if (!new Object() {
				// Returns true only for creative mode. A ServerPlayer's mode comes from f_8941_.
				// For another Player, when m_5776_ on its level is true, the mode comes from an
				// entry looked up by the player's id, and a null entry counts as not creative. Any
				// other entity gives false.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// With at least a full step of room, the whole step is added: current 100, reiatsu
				// 50 and step 30 give 80.
				if ((((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu
						- ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu) >= value) {
					double newValue = 0;
					newValue = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu + value;
					{
						double _value = newValue;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables _vars = (alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables) capability;
							_vars.stat_reiatsu = _value;
							_vars.syncPlayerVariables(entity);
						});
					}
				} else {
					// This expression reduces to stat_currentReiatsu and so clamps the result:
					// reiatsu 80 with current 100 and step 30 ends at 100, not 110.
					double newValue = 0;
					newValue = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
							+ ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu
							- ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu;
					{
						double _value = newValue;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables _vars = (alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables) capability;
							_vars.stat_reiatsu = _value;
							_vars.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Creative players are filled straight to stat_currentReiatsu, whatever their
				// level.
				double newValue = 0;
				newValue = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu;
				{
					double _value = newValue;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables _vars = (alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables) capability;
						_vars.stat_reiatsu = _value;
						_vars.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// The message goes only to a Player, and only when m_5776_ on its level returns false;
			// other entities get no feedback.
			if (entity instanceof Player && !entity.m_9236_().m_5776_())
				((Player) entity).m_5661_(Component.m_237113_("Reiatsu already full"), (true));
		}
	}
}

/*
 * Refills stat_currentReiatsu toward stat_maxReiatsu while it is below that cap. Non-creative
 * players gain a fixed 100, but only when at least 100 points of room remain. Players that
 * checkGamemode reports as creative are set straight to stat_maxReiatsu. Reads fall back to a
 * fresh PlayerVariables when the capability is absent, and writes use ifPresent followed by
 * syncPlayerVariables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ConsumeReishiDrinkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A current value at or above the max skips everything, and no message is sent.
		if (!(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= ((AlrorixModVariables.PlayerVariables) entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxReiatsu)) {
			if (!new Object() {
				// A ServerPlayer's mode comes from f_8941_ and is compared with CREATIVE. Another
				// Player, when m_5776_ on its level is true, is checked through an entry looked up
				// by its id, where null means not creative. Other entities give false.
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
				// The gap must be at least 100: current 900 with max 1000 passes and becomes 1000,
				// while 950 fails and the addition is skipped.
				if ((((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxReiatsu
						- ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu) >= 100) {
					double newValue = 0;
					newValue = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu + 100;
					{
						double _value = newValue;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables _vars = (alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables) capability;
							_vars.stat_currentReiatsu = _value;
							_vars.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Creative players jump to exactly stat_maxReiatsu, whatever the gap.
				double newValue = 0;
				newValue = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxReiatsu;
				{
					double _value = newValue;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables _vars = (alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables) capability;
						_vars.stat_currentReiatsu = _value;
						_vars.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}

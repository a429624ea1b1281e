/*
 * Grants soul experience while stat_gainExp is true, and otherwise tells a Player "Can't use it
 * anymore". checkGamemode picks the base amount, 100 for non-creative players and 100000 for
 * creative ones, and either base is multiplied by one plus double_exp. After the addition, each
 * branch compares stat_exp with stat_maxExp; when stat_exp is higher, the excess is recorded in
 * stat_expOF and stat_exp itself is left unchanged. Reads use getCapability with a fresh
 * PlayerVariables fallback, and writes go through ifPresent and syncPlayerVariables, with one sync
 * per field written.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ConsumeSmallSoulExpDrinkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double exp = 0;
		// stat_gainExp acts as a boolean gate; when it is false, only the message is sent and no
		// field changes.
		if (((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_gainExp) {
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
				double newValue = 0;
				// The gain is 100 + 100 * double_exp: double_exp 0 adds 100 and double_exp 1 adds
				// 200, so stat_exp 950 with double_exp 1 becomes 1150.
				newValue = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp + 100
						+ 100 * ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).double_exp;
				{
					double _value = newValue;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables _vars = (alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables) capability;
						_vars.stat_exp = _value;
						_vars.syncPlayerVariables(entity);
					});
				}
				// This check comes after the write and re-reads stat_exp, so it compares the new
				// total. It needs strictly greater, so a stat_exp exactly equal to stat_maxExp
				// leaves stat_expOF as it was.
				if (((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp > ((AlrorixModVariables.PlayerVariables) entity
								.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp) {
					// Stores stat_exp minus stat_maxExp into stat_expOF; for example
					// exp 1200 with maxExp 1000 gives 200, however many times it runs.
					double newValue2 = 0;
					newValue2 = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp
							- ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp;
					{
						double _value = newValue2;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables _vars = (alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables) capability;
							_vars.stat_expOF = _value;
							_vars.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				double newValue = 0;
				// The creative gain has the same shape with 100000: stat_exp 0 with double_exp 0
				// becomes 100000, and double_exp 1 would add 200000.
				newValue = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp + 100000
						+ 100000 * ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).double_exp;
				{
					double _value = newValue;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables _vars = (alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables) capability;
						_vars.stat_exp = _value;
						_vars.syncPlayerVariables(entity);
					});
				}
				// As in the non-creative branch, only stat_expOF receives the excess; stat_exp is
				// not reduced here.
				if (((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp > ((AlrorixModVariables.PlayerVariables) entity
								.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp) {
					double newValue2 = 0;
					newValue2 = ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp
							- ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp;
					{
						double _value = newValue2;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables _vars = (alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables) capability;
							_vars.stat_expOF = _value;
							_vars.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else {
			// The message reaches only a Player, and only when m_5776_ on its level returns false.
			if (entity instanceof Player && !entity.m_9236_().m_5776_())
				((Player) entity).m_5661_(Component.m_237113_("Can't use it anymore"), (true));
		}
	}
}

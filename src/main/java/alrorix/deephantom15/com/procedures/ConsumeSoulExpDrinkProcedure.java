/*
 * Grants experience to the entity's player-variables capability when it drinks this, but only if
 * its stat_gainExp flag is set; otherwise a server-side player is told the item can no longer be
 * used. A game-mode check picks the amount. Each write goes through the capability and is synced.
 * After the addition, any excess over stat_maxExp is recorded in stat_expOF.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ConsumeSoulExpDrinkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double exp = 0;
		// Reads fall back to a fresh PlayerVariables when the capability is absent, so a missing
		// capability reads as default values, while the ifPresent writes below then do nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_gainExp) {
			// checkGamemode reports creative mode from the server's game mode for a ServerPlayer,
			// or from the client connection's player info on the client side; any other entity
			// counts as not creative, so non-creative players take this first branch.
			if (!new Object() {
				public boolean checkGamemode(Entity entity) {
					if (entity instanceof ServerPlayer player) {
						return player.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
					} else if (entity.level().isClientSide() && entity instanceof Player player) {
						return Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				{
					// Non-creative gain is 1000 scaled by 1 + double_exp: stat_exp 500 with
					// double_exp 1 becomes 500 + 1000 + 1000 = 2500.
					final double _newValue = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp + 1000 + (1000 * (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).double_exp);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_exp = _newValue;
						capability.syncPlayerVariables(entity);
					});
				}
				// This re-reads the capability, so it sees the value just written; with
				// stat_maxExp 2000, the 2500 above leaves 500 in stat_expOF.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp > (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp) {
					{
						// stat_expOF receives the excess of stat_exp over stat_maxExp, and stat_exp
						// itself is left unchanged.
						final double _newValue = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp - (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_expOF = _newValue;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// Creative players get the same formula with 100000 in place of 1000, so
					// double_exp 1 adds 200000.
					final double _newValue = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp + 100000 + (100000 * (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).double_exp);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_exp = _newValue;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp > (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp) {
					{
						final double _newValue = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp - (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_expOF = _newValue;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else {
			// Passing true shows the text on the action bar rather than in chat, and only the
			// server side sends it.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Can't use it anymore"), true);
		}
	}
}

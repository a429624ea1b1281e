/*
 * Adds stat points to both stat_point and stat_pointTotal of the entity's player-variables
 * capability: 5 each for players not in creative mode and 10000 each in creative. Each field is
 * read, computed and written on its own, with a sync after every write.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ConsumeSpCandyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Creative detection uses the server game mode for a ServerPlayer and the client
		// connection's player info on the client. It gives false for anything else, so non-player
		// entities get the small amount.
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
				// If the capability is missing, the read sees default values but ifPresent skips
				// the write, so nothing changes.
				final double _newValue = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point + 5;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_point = _newValue;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// stat_pointTotal grows by the same amount as stat_point, so both rise together: 3
				// and 7 become 8 and 12.
				final double _newValue = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_pointTotal + 5;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_pointTotal = _newValue;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// In creative mode each field gets 10000 instead of 5, with the same read, write
				// and sync steps.
				final double _newValue = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point + 10000;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_point = _newValue;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newValue = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_pointTotal + 10000;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_pointTotal = _newValue;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

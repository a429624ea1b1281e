/*
 * Rolls a random clan for a Shinigami or Quincy player on the server, stores it in the player
 * capability, announces it, then reapplies tier bonus stats. Each branch walks five rarity tiers
 * with a fresh Math.random draw per test, runs that tier's clan procedure, and picks a name from
 * the matching shared clan list, with each path using its own index range. Afterwards every bonus
 * procedure runs in a fixed order, and the max-stat recalculation is queued two ticks later.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetClanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		// Only these two ba_path_type values roll a clan; any other path keeps its existing
		// player_clan, which the message below still shows.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami")) {
			if (!world.isClientSide()) {
				// Each test draws a new random number and runs only if the earlier ones failed, so
				// the real odds are chained: supreme 0.15, legendary 0.85 × 0.25 = 0.2125, epic
				// 0.6375 × 0.4 = 0.255, rare 0.3825 × 0.55 = 0.210375, and common the remaining
				// 0.172125.
				if (Math.random() < 0.15) {
					// Each tier calls its own clan procedure before reading the matching
					// AlrorixModVariables list.
					SupremeClanProcedure.execute();
					{
						// Mth.nextInt includes both bounds, so Shinigami draw supreme index 0 to
						// 4; an element that is not a String sets an empty clan.
						String _setval = AlrorixModVariables.clan_supreme.get(Mth.nextInt(RandomSource.create(), 0, 4)) instanceof String _s ? _s : "";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.25) {
					LegendaryClanProcedure.execute();
					{
						String _setval = AlrorixModVariables.clan_legendary.get(Mth.nextInt(RandomSource.create(), 0, 2)) instanceof String _s ? _s : "";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.4) {
					EpicClanProcedure.execute();
					{
						String _setval = AlrorixModVariables.clan_epic.get(Mth.nextInt(RandomSource.create(), 0, 2)) instanceof String _s ? _s : "";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.55) {
					RareClanProcedure.execute();
					{
						// The rare tier has no random pick: Shinigami always get index 0 and
						// Quincy index 1.
						String _setval = AlrorixModVariables.clan_rare.get(0) instanceof String _s ? _s : "";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					CommonClanProcedure.execute();
					{
						String _setval = AlrorixModVariables.clan_common.get(Mth.nextInt(RandomSource.create(), 0, 3)) instanceof String _s ? _s : "";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Quincy")) {
			if (!world.isClientSide()) {
				if (Math.random() < 0.15) {
					SupremeClanProcedure.execute();
					{
						// Quincy indices sit above the Shinigami ones: supreme 4 to 8, legendary
						// and epic 3 to 5, common 4 to 7, against 0 to 4, 0 to 2 and 0 to 3.
						String _setval = AlrorixModVariables.clan_supreme.get(Mth.nextInt(RandomSource.create(), 4, 8)) instanceof String _s ? _s : "";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.25) {
					LegendaryClanProcedure.execute();
					{
						String _setval = AlrorixModVariables.clan_legendary.get(Mth.nextInt(RandomSource.create(), 3, 5)) instanceof String _s ? _s : "";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.4) {
					EpicClanProcedure.execute();
					{
						String _setval = AlrorixModVariables.clan_epic.get(Mth.nextInt(RandomSource.create(), 3, 5)) instanceof String _s ? _s : "";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.55) {
					RareClanProcedure.execute();
					{
						String _setval = AlrorixModVariables.clan_rare.get(1) instanceof String _s ? _s : "";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					CommonClanProcedure.execute();
					{
						String _setval = AlrorixModVariables.clan_common.get(Mth.nextInt(RandomSource.create(), 4, 7)) instanceof String _s ? _s : "";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// Read after the ifPresent updates above, so a player sees the newly rolled clan; only the
		// server sends the message.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("Clan :" + ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan))), false);
		// All five bonus procedures run for every entity whatever tier was rolled, and these calls
		// are not limited to the server side.
		SetCommonBonusStatProcedure.execute(entity);
		SetRareBonusStatProcedure.execute(entity);
		SetEpicBonusStatProcedure.execute(entity);
		SetLegendaryBonusStatProcedure.execute(entity);
		SetSupremeBonusStatProcedure.execute(entity);
		{
			// SetMaxStatProcedure is deferred by two ticks through queueServerWork rather than
			// called right after the bonus procedures.
			int _ticks = 2;
			AlrorixMod.queueServerWork(_ticks, () -> {
				SetMaxStatProcedure.execute(entity);
			});
		}
	}
}

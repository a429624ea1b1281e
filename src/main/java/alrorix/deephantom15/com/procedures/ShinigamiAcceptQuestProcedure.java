/*
 * Starts a rank quest for an entity on the Shinigami path, using the values stored in its
 * player-variables capability. It checks the path, requires quest_rank to be 0, and uses
 * player_rank from 1 to 5 to pick a tier, each tier with its own Reiatsu and level thresholds. If
 * both thresholds pass, it stores the tier as quest_rank, runs the matching ShinigamiQR procedure,
 * sets quest_type to rankQ, then messages the player, plays a pickup sound and calls m_6915_ on
 * the player. If a threshold fails, it sends a red requirement message and changes no state.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ShinigamiAcceptQuestProcedure {
	/**
	 * world and x, y, z are used only to play the sound. entity is the one whose capability is
	 * read and written. A null entity returns at once with no effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double badge = 0;
		double rec_paper = 0;
		double mask = 0;
		double broken_zanpakuto = 0;
		// Each condition reads the capability again. If the entity lacks it, orElse supplies a
		// fresh PlayerVariables, so the checks see that object's defaults while every later
		// ifPresent write does nothing. Any path other than Shinigami skips all quest logic and
		// goes to the final else.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami")) {
			// A quest can be started only while quest_rank is 0. A successful accept sets it to
			// the tier number, 1 to 5, so further calls do nothing and send no message until other
			// code sets it back to 0.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_rank == 0) {
				// player_rank selects the tier. Values outside 1 to 5, such as 0 or 6, match none
				// of the branches below, so nothing changes and no message is sent.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank == 1) {
					// Reiatsu is checked before level, so a player short on both sees only the
					// combined message. For example, at rank 1, Reiatsu 1500 with level 25 gets
					// the Reiatsu message, and Reiatsu 2500 with level 15 gets the level-only
					// message. Reiatsu 2000 with level 20 passes, because both tests are >=.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= 2000) {
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= 20) {
							{
								// quest_rank is written and synced before the quest procedure
								// runs. So when ShinigamiQR1Procedure executes, the capability
								// already holds quest_rank 1, while quest_type still has its
								// previous value.
								double _setval = 1;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.quest_rank = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							ShinigamiQR1Procedure.execute(entity);
							{
								// quest_type is set to rankQ only after the quest procedure
								// returns. Each write calls syncPlayerVariables on its own, so a
								// successful accept syncs twice.
								String _setval = "rankQ";
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.quest_type = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The chat message is sent only when m_5776_ is false for the player's
							// level, which means it goes out from the server side only.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Here's your mission. check quest tab"), false);
							// The sound needs a Level. If the LevelAccessor is not a Level, no
							// sound plays, but the rest of the accept still happens.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// On the server, the sound plays at the block position
									// containing x, y, z. A null player argument means no player
									// is excluded from hearing it.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.NEUTRAL, 1, 1);
								} else {
									// On the client, the sound plays locally at the exact double
									// coordinates, with the final false argument.
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// m_6915_ is called on both sides, as the last step of a successful
							// accept, after the message and the sound.
							if (entity instanceof Player _player)
								_player.m_6915_();
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A74Req : Level 20+"), false);
						}
					} else {
						// Reiatsu failed, so both requirements are listed even when the level
						// would pass.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A74Req :Reiastu 2000+, Level 20+"), false);
					}
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank == 2) {
					// Rank 2 follows the same flow as rank 1 with thresholds of 3500 Reiatsu and
					// level 30, storing quest_rank 2 and calling ShinigamiQR2Procedure. The five
					// tiers differ only in these numbers and in which procedure is called.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= 3500) {
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= 30) {
							{
								// The stored value equals the player_rank that selected this
								// branch, so quest_rank records which tier's quest is active.
								double _setval = 2;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.quest_rank = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							ShinigamiQR2Procedure.execute(entity);
							{
								String _setval = "rankQ";
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.quest_type = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Here's your mission. check quest tab"), false);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (entity instanceof Player _player)
								_player.m_6915_();
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A74Req : Level 30+"), false);
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A74Req :Reiastu 3500+, Level 30+"), false);
					}
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank == 3) {
					// Rank 3 needs Reiatsu 4000 and level 40. Because the values are doubles,
					// exactly 4000 passes the >= test while 3999.5 fails.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= 4000) {
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= 40) {
							{
								double _setval = 3;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.quest_rank = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							ShinigamiQR3Procedure.execute(entity);
							{
								String _setval = "rankQ";
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.quest_type = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Here's your mission. check quest tab"), false);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (entity instanceof Player _player)
								_player.m_6915_();
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A74Req : Level 40+"), false);
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A74Req :Reiastu 4000+, Level 40+"), false);
					}
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank == 4) {
					// Rank 4 needs Reiatsu 5500 and level 50, and a pass stores quest_rank 4
					// before ShinigamiQR4Procedure runs.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= 5500) {
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= 50) {
							{
								double _setval = 4;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.quest_rank = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							ShinigamiQR4Procedure.execute(entity);
							{
								String _setval = "rankQ";
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.quest_type = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Here's your mission. check quest tab"), false);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (entity instanceof Player _player)
								_player.m_6915_();
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A74Req : Level 50+"), false);
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A74Req :Reiastu 5500+, Level 50+"), false);
					}
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank == 5) {
					// Rank 5 has the largest jump: Reiatsu 10000 and level 75. A pass stores
					// quest_rank 5 and calls ShinigamiQR5Procedure.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= 10000) {
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= 75) {
							{
								double _setval = 5;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.quest_rank = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							ShinigamiQR5Procedure.execute(entity);
							{
								String _setval = "rankQ";
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.quest_type = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Here's your mission. check quest tab"), false);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (entity instanceof Player _player)
								_player.m_6915_();
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A74Req : Level 75+"), false);
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A74Req :Reiastu 10000, Level 75+"), false);
					}
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank == 1) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74Req: 5th seat rank + lv20 + Reiatsu 2K"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank == 2) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74Req: 4th seat rank + lv30 + Reiatsu 3.5K"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank == 3) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74Req: 3rd seat rank + lv40 + Reiatsu 4K"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank == 4) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74Req: Lieutenant rank + lv50 + Reiatsu 5.5K"), false);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank == 5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74Req: Captain rank + lv75 + Reiatsu 10K"), false);
				}
			}
		} else {
			// Entities on any other path get only this short message, and their capability is not
			// changed.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("..."), false);
		}
	}
}

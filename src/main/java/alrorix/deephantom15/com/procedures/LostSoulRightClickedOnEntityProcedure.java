/*
 * Handles a right-click by a Shinigami-path player on an entity. It plays an experience-orb pickup
 * sound and particles, advances the soul-burial quest, may award random experience, removes the
 * clicked entity and spawns a FULLBRING_SOUL in its place. All player state lives in the
 * PlayerVariables capability of sourceentity: each field is read through orElse with a fresh
 * default and written through ifPresent followed by syncPlayerVariables. When the quest completes,
 * Quest3Procedure runs after the rewards are stored.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LostSoulRightClickedOnEntityProcedure {

	/**
	 * entity is the clicked target and sourceentity the player; x, y, z place the sound, particles
	 * and spawned soul. Nothing happens unless the player's ba_path_type equals Shinigami, so
	 * players on other paths leave the clicked entity in place.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// exp stays 0 unless stat_gainExp is true; the stored gain and the chat message both use
		// it, so they show the same roll.
		double exp = 0;
		if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			if (world instanceof Level _level) {
				// Both branches play the same sound; the side check chooses between the positional
				// call with a null player and the coordinate call whose last flag is false.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 10, 0.1, 0.3, 0.1, 0.3);
			// Only quest stage 2 counts burials; every other stage goes straight on to the
			// experience and spawn steps.
			if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2) {
				// A counter below 9 goes up by one; at 9 or more the quest completes instead.
				// Starting from 0, nine clicks raise it to 9 and the tenth click completes the
				// quest, leaving the counter at 9.
				if (!((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_soulBurial >= 9)) {
					{
						// The new value is computed before the lambda because a captured local
						// must be effectively final. If the capability is missing, orElse still
						// yields a default to read, but the ifPresent write then does nothing.
						double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_soulBurial + 1;
						sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_soulBurial = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else {
					{
						// Setting stage 3 before paying rewards means later clicks no longer reach
						// this block, so the rewards are paid once.
						double _setval = 3;
						sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_number = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					{
						// Each reward is its own read, add and sync, e.g. 100 coins become 2600;
						// the chat lines below are literal text and do not read these stored
						// amounts.
						double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin + 2500;
						sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_soulCoin = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_point + 10;
						sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mastery_point = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_pointTotal + 10;
						sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mastery_pointTotal = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// Each message repeats the Player cast and the side check; false is passed
					// here, unlike the experience message further down, which passes true.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")), false);
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a\u00A7lQuest Reward :")), false);
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a+10 Mastery Point")), false);
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a+2500 Soul Coin")), false);
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A76+Skill Shunpo Unlock")), false);
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7a------------------------------------")), false);
					if (sourceentity instanceof ServerPlayer _player) {
						// Only a ServerPlayer reaches the advancement alrorix:unlock_shunpo;
						// unless its progress check already passes, the loop awards every
						// criterion the progress object lists.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_shunpo"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						// skill_movement is switched on to match the Shunpo unlock message before
						// Quest3Procedure runs with the player.
						boolean _setval = true;
						sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill_movement = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					Quest3Procedure.execute(sourceentity);
				}
			}
			if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_gainExp) {
				// The roll falls in the 15 to 35 range and is scaled by double_exp, so gain = exp
				// + exp * double_exp. With exp 20 and double_exp 1, stat_exp rises by 40; with
				// double_exp 0, it rises by 20.
				exp = Mth.m_216263_(RandomSource.m_216327_(), 15, 35);
				{
					double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp + exp
							+ exp * (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).double_exp;
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_exp = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// The message recomputes the same gain and formats it with the pattern ##, which
				// prints no fraction digits, so a gain of 27.6 shows as +28.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7o" + "\u00A7a+" + (new java.text.DecimalFormat("##").format(exp + exp * (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).double_exp)) + " \u00A7o\u00A7aReiryoku")), true);
			}
			// Removal runs only when the clicked entity's own level passes the non-client check,
			// while the replacement spawn needs a ServerLevel.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof ServerLevel _level) {
				// The spawn call may return null, so motion is zeroed only on a real entity; the
				// soul appears at the block position of x, y, z.
				Entity entityToSpawn = AlrorixModEntities.FULLBRING_SOUL.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		}
	}
}

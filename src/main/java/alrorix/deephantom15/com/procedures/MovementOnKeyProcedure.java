/*
 * Handles the movement key, checking in turn that the player is not charging reiatsu, has
 * skill_movement, is on the ground and lacks MOVEMENT_CD. The first failed check sends a message.
 * If reiatsu covers a cost of 2 per level and a movement charge remains, the cost and one charge
 * are taken, the shunpo sound and particles play, and SkillShunpoProcedure runs.
 * MovementKeyChargeProcedure refills those charges while the cooldown effect lasts.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MovementOnKeyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every capability read falls back to a new PlayerVariables when the capability is absent.
		// Writes go through ifPresent and are skipped in that case.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).charge_reiatsu == true) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + "can't use it while charging reiatsu"), (true));
		} else {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_movement == true) {
				if ((entity.m_20096_())) {
					if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AlrorixModMobEffects.MOVEMENT_CD.get()))) {
						// The repeated cooldown test also requires a Player whose level has
						// m_5776_ false, so the message is sent only from there.
						if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(AlrorixModMobEffects.MOVEMENT_CD.get()) && entity instanceof Player _player && !_player.m_9236_().m_5776_()))
							_player.m_5661_(Component.m_237113_("" + " On Cooldown"), (true));
					} else {
						// The cost is stat_level * 2, and reiatsu exactly equal to the cost is
						// enough. Example: level 10 needs 20.
						if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level * 2))) {
							// With no charges left, no reiatsu is taken, nothing else happens and
							// no message is shown.
							if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).movement_charge > 0) {
								// Example: reiatsu 50 at level 10 becomes 30.
								double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
										- ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level * 2));
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.stat_reiatsu = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Charge is read again after the reiatsu write. That write leaves
							// movement_charge alone, so this test matches the one above. Example:
							// 3 charges become 2.
							if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).movement_charge > 0) {
								{
									double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).movement_charge - 1);
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.movement_charge = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo"))), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo"))), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// Particles are sent only on a ServerLevel: 5 at the given x, y,
								// z, spread 1.2 on each axis.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 5, 1.2, 1.2, 1.2, 0.4);
								// Sound, particles and charge use all happen before
								// SkillShunpoProcedure is called.
								SkillShunpoProcedure.execute(world, entity);
							}
						} else {
							// The pattern keeps "Need " and " reishi" as fixed text around a
							// number with no decimals, so level 10 shows "Need 20 reishi".
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("" + new DecimalFormat("Need ## reishi").format(2 * (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).stat_level)), (true));
						}
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("" + "Need to be on the ground"), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("" + "Complete quest 2 to unlock"), (true));
			}
		}
	}
}

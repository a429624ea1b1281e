/*
 * Turns a sneaking jump into a high jump that costs reiatsu. The jump hook passes the jumping
 * entity here, where the player-variables capability and persistent flags are checked. If they
 * pass, 2 × stat_level reiatsu is spent to launch the entity straight up; otherwise the player is
 * told what blocked it.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus, so onEntityJump runs for every living entity's jump, not only
 * players.
 */
@Mod.EventBusSubscriber
public class SkillJumpProcedure {
	@SubscribeEvent
	public static void onEntityJump(LivingEvent.LivingJumpEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * When the capability is missing, each read falls back to a fresh PlayerVariables, and the
	 * write through ifPresent below does nothing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_On) {
			// This check sits outside the sneak test, so any jump by an entity with player_On and
			// noJump set shows the pressure message, sneaking or not.
			if (!entity.getPersistentData().m_128471_("noJump")) {
				if ((entity instanceof Player || entity instanceof ServerPlayer) && entity.m_6144_()) {
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_agility > 2) {
						// The cost scales with level: at stat_level 5 the jump needs 10 reiatsu,
						// so 12 reiatsu leaves 2 after the deduction.
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= 2
										* (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).stat_level) {
							{
								double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - 2
												* (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AlrorixModVariables.PlayerVariables())).stat_level;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.stat_reiatsu = _setval;
									// Syncing right after the write keeps the other side's copy of
									// the variables in step.
									capability.syncPlayerVariables(entity);
								});
							}
							// Replaces the velocity rather than adding to it, so horizontal
							// momentum from the jump is dropped.
							entity.m_20256_(new Vec3(0, 1.5, 0));
							// The sound plays only on a client level and the particles only on a
							// server level, so each side does just its own part.
							if (world instanceof Level _level && _level.m_5776_()) {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1, false);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 10, 0.1, 0.01, 0.1, 0.3);
							// Leaves the nofallDamage flag set in persistent data; nothing here
							// clears it.
							entity.getPersistentData().m_128379_("nofallDamage", true);
						} else {
							// DecimalFormat treats Need and reishi as literal prefix and suffix
							// around the number, so stat_level 5 prints Need 10 reishi.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(new DecimalFormat("Need ## reishi")
										.format(2 * (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AlrorixModVariables.PlayerVariables())).stat_level)),
										true);
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("High jump req Agility level 3"), true);
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("The pressure to high on this realm to use this skills"), true);
			}
		}
	}
}

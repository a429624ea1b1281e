/*
 * Applies a stun to an entity on each call. On a server level it spawns lightning particles around
 * the entity and zeros its velocity. On the logical server it gives a living entity two effects
 * that last as long as its remaining stun, then sets its transform and five slot cooldowns to 5.
 * Each cooldown is written and synced on its own.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class EffectStunTickProcedure {
	/**
	 * The entity must not be null. The two effect durations are read from the entity's current
	 * EFFECT_STUN instance, and fall back to 0 when it has none.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Spawns 25 particles with speed 0, spread by half the entity's width and height on each
		// axis. A 0.6-wide, 1.8-tall entity gets a spread of 0.3, 0.9 and 0.3.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.SMALL_LIGHTNING.get()), x, y, z, 25, (entity.m_20205_() / 2), (entity.m_20206_() / 2), (entity.m_20205_() / 2), 0);
		{
			// Sets the velocity to the zero vector, which cancels any motion the entity had at
			// this call.
			Vec3 _setval = new Vec3(0, 0, 0);
			entity.m_20256_(_setval);
		}
		// The duration copies the remaining stun ticks at amplifier 125. A stun with 40 ticks left
		// gives 40 ticks here, and no stun gives 0. Effects are not added on the client side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AlrorixModMobEffects.EFFECT_STUN.get()) ? _livEnt3.m_21124_(AlrorixModMobEffects.EFFECT_STUN.get()).m_19557_() : 0), 125));
		// Gives MOVEMENT_CD the same duration and amplifier as the effect above.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.MOVEMENT_CD.get(), (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(AlrorixModMobEffects.EFFECT_STUN.get()) ? _livEnt5.m_21124_(AlrorixModMobEffects.EFFECT_STUN.get()).m_19557_() : 0), 125));
		{
			// When the entity has no player-variables capability, ifPresent skips the whole block,
			// so non-players get no cooldown changes. Each of the six blocks calls
			// syncPlayerVariables separately.
			double _setval = 5;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cd_transform = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 5;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.slotCD_1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 5;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.slotCD_2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 5;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.slotCD_3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 5;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.slotCD_4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 5;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.slotCD_5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

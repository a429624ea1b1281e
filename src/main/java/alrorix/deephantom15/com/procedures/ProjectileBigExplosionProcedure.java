/*
 * Turns a projectile impact into a power-10 explosion credited to the shooter with the
 * alrorix:spirit damage type, then removes the projectile. Blocks break only when
 * config_blockBreak is on and the shooter is outside both the boss dungeon and the inner world;
 * otherwise the explosion uses no block interaction. When the shooter is the hit entity, nothing
 * happens at all, including removal.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ProjectileBigExplosionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		double value1 = 0;
		double value2 = 0;
		double value3 = 0;
		double value4 = 0;
		if (!(sourceentity == entity)) {
			// The particles and the explosion are server-only. The removal below is queued even on
			// the client, where its own check prevents the discard.
			if (!world.m_5776_()) {
				// The dimension tested is the shooter's level, not the world passed in.
				if (AlrorixModVariables.MapVariables.get(world).config_blockBreak
						&& !((sourceentity.m_9236_().m_46472_())
								.equals(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"))))
						&& !((sourceentity.m_9236_().m_46472_())
								.equals(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"))))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()), x, y, z,
								25, 2, 2, 2, 0.01);
					if (world instanceof Level _level) {
						// The damage source names the projectile as the direct cause and the
						// shooter as the owner; false turns off fire.
						if (!_level.m_5776_())
							_level.m_254877_(sourceentity, new DamageSource(world.m_9598_()
									.m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))),
									immediatesourceentity, sourceentity),
									null, x, y, z, (float) 10, false, Level.ExplosionInteraction.BLOCK);
					}
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()), x, y, z,
								25, 2, 2, 2, 0.01);
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_254877_(sourceentity, new DamageSource(world.m_9598_()
									.m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))),
									immediatesourceentity, sourceentity),
									null, x, y, z, (float) 10, false, Level.ExplosionInteraction.NONE);
					}
				}
			}
			// The discard is deferred by one queued step rather than done during impact handling.
			AlrorixMod.queueServerWork(1, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			});
		}
	}
}

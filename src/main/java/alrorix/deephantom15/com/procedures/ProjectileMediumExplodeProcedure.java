/*
 * Detonates a projectile as a blast of strength 4 credited to sourceentity, unless sourceentity
 * and entity are the same. On the server it emits particles and explodes with a spirit damage
 * source that names the projectile as the direct cause. The blast breaks blocks only when the
 * config flag allows it and the shooter is outside the two listed dimensions. Removal of the
 * projectile is queued 1 later whenever sourceentity differs from entity.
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

public class ProjectileMediumExplodeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// When sourceentity and entity are the same, nothing happens at all, not even the removal.
		if (sourceentity != entity) {
			if (!world.m_5776_()) {
				// blocks are only broken when enabled and outside the protected dimensions
				if (AlrorixModVariables.MapVariables.get(world).config_blockBreak && (sourceentity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"))
						&& sourceentity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world")))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()), x, y, z, 25, 2, 2, 2, 0.01);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// 4 is the blast strength and false turns fire off; BLOCK lets the
							// explosion destroy blocks, while the else branch uses NONE so the
							// same blast leaves the terrain intact.
							_level.m_254877_(sourceentity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), immediatesourceentity, sourceentity), null, x, y, z, 4, false,
									Level.ExplosionInteraction.BLOCK);
						}
					}
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()), x, y, z, 25, 2, 2, 2, 0.01);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_254877_(sourceentity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), immediatesourceentity, sourceentity), null, x, y, z, 4, false,
									Level.ExplosionInteraction.NONE);
						}
					}
				}
			}
			// The removal is queued outside the server check, so it is scheduled on either side,
			// but the removal itself only runs on the server.
			AlrorixMod.queueServerWork(1, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			});
		}
	}
}

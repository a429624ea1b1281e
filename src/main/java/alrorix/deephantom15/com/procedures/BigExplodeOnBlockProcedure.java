/*
 * Ends a reishi explosion at the given point. Where the level fails m_5776_, it spawns a particle
 * burst and an explosion of power 10 whose damage source is alrorix:spirit, naming
 * immediatesourceentity and entity. Blocks are broken only when config_blockBreak is on and entity
 * is in neither the boss_dungeon nor the inner_world dimension. After a queueServerWork delay of
 * 1, immediatesourceentity is passed to m_146870_.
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

public class BigExplodeOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// Both entities are needed: entity owns the explosion, and immediatesourceentity is the
		// direct source in the damage source and the one the queued work acts on.
		if (entity == null || immediatesourceentity == null)
			return;
		if (!world.m_5776_()) {
			// The dimension of entity decides this, not the x, y, z point. With config_blockBreak
			// off, every dimension takes the else branch.
			if (AlrorixModVariables.MapVariables.get(world).config_blockBreak && (entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon")))
					&& (entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world")))) {
				if (world instanceof ServerLevel _serverLevel) {
					_serverLevel.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()), x, y, z, 25, 5, 5, 5, 0.02);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_254877_(entity,
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), immediatesourceentity,
										entity),
								null, x, y, z, (float) 10, false, Level.ExplosionInteraction.BLOCK);
				}
			} else {
				if (world instanceof ServerLevel _serverLevel) {
					_serverLevel.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()), x, y, z, 25, 5, 5, 5, 0.02);
				}
				// Same particle burst and explosion as above, but ExplosionInteraction.NONE leaves
				// blocks intact.
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_254877_(entity,
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), immediatesourceentity,
										entity),
								null, x, y, z, (float) 10, false, Level.ExplosionInteraction.NONE);
				}
			}
		}
		// Queued outside the m_5776_ check on world; the work checks immediatesourceentity's own
		// level again before acting.
		AlrorixMod.queueServerWork(1, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}

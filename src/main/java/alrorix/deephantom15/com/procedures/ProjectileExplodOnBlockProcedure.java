/*
 * Server side only, it puts 25 explosion particles and a strength-2 explosion without fire at x,
 * y, z, then removes the projectile one tick later. The blast's damage uses type alrorix:spirit,
 * with the projectile as the direct cause and entity as the attacker. The blockBreak map setting
 * and entity's dimension decide whether the blast may break blocks; both branches are otherwise
 * identical.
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

public class ProjectileExplodOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (!world.m_5776_()) {
			// Blocks are only destroyed when enabled in the config and outside the protected dimensions
			if (AlrorixModVariables.MapVariables.get(world).config_blockBreak && entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"))
					&& entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"))) {
				// BLOCK interaction lets the blast break terrain.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()), x, y, z, 25, 2, 2, 2, 0.02);
				if (world instanceof Level _level && !_level.m_5776_()) {
					_level.m_254877_(entity, (new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), immediatesourceentity, entity)), null, x, y, z,
							(float) 2, false, Level.ExplosionInteraction.BLOCK);
				}
			} else {
				// Reached when blockBreak is off or entity is in boss_dungeon or inner_world. NONE
				// still hurts entities but leaves blocks intact.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()), x, y, z, 25, 2, 2, 2, 0.02);
				if (world instanceof Level _level && !_level.m_5776_()) {
					_level.m_254877_(entity,
							(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), immediatesourceentity, entity)), null, x, y, z, (float) 2, false,
							Level.ExplosionInteraction.NONE);
				}
			}
		}
		// Queued even when world is client side, but the check inside means only a server-side
		// projectile is removed.
		AlrorixMod.queueServerWork(1, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}

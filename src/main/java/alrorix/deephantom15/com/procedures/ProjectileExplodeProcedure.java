/*
 * Makes the same particle burst and strength-2 explosion as the block-impact variant, with
 * particles at speed 0.01. The explosion owner, the attacker in the damage source and the
 * dimension check all use sourceentity. When entity and sourceentity are the same object, nothing
 * happens, not even removal, so the projectile survives touching its own source.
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

public class ProjectileExplodeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// All effects and the removal sit inside this branch, so the self-contact case is a
		// complete no-op.
		if (sourceentity != entity) {
			if (!world.m_5776_()) {
				// Blocks are only destroyed when enabled in the config and outside the protected dimensions
				if (AlrorixModVariables.MapVariables.get(world).config_blockBreak && sourceentity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"))
						&& sourceentity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()), x, y, z, 25, 2, 2, 2, 0.01);
					if (world instanceof Level _level && !_level.m_5776_()) {
						// Strength 2 with no fire. The damage source names the projectile as the
						// direct cause and sourceentity as the one responsible.
						_level.m_254877_(sourceentity,
								(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), immediatesourceentity, sourceentity)), null, x, y,
								z, (float) 2, false, Level.ExplosionInteraction.BLOCK);
					}
				} else {
					// Reached when blockBreak is off or sourceentity is in boss_dungeon or
					// inner_world. For example, in inner_world the blast still damages entities
					// but breaks no blocks.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()), x, y, z, 25, 2, 2, 2, 0.01);
					if (world instanceof Level _level && !_level.m_5776_()) {
						_level.m_254877_(sourceentity,
								(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), immediatesourceentity, sourceentity)), null, x, y,
								z, (float) 2, false, Level.ExplosionInteraction.NONE);
					}
				}
			}
			// The projectile is removed one tick later, and only if it is on the server side.
			AlrorixMod.queueServerWork(1, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			});
		}
	}
}

package alrorix.deephantom15.com.procedures;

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

/**
 * The burst of the Getsuga Jujiso on an entity its vertical ring struck: an explosion of power 2 at
 * that entity's position, caused by the caster, who is spared as the exploding entity.
 */
public class JujisoExplodeProcedure {
	/**
	 * Runs on the server only. The entity passed in is the caster: it owns the explosion and is
	 * named as the damage cause. The particles and the power 2 blast both sit 1 above y.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()), x, y + 1, z, 25, 1, 1, 1, 0.01);
			// Blocks are only broken when enabled in the config and outside the protected dimensions,
			// as for the projectile explosions.
			if (world instanceof Level _level) {
				// The dimension is taken from the caster's level, not from the world passed in.
				// The blast breaks blocks only when the config allows it and the caster is outside
				// both listed dimensions.
				if (AlrorixModVariables.MapVariables.get(world).config_blockBreak && entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"))
						&& entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"))) {
					_level.m_254877_(entity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity), null, x, y + 1, z,
							2, false, Level.ExplosionInteraction.BLOCK);
				} else {
					// This matches the call above except that no blocks are broken.
					_level.m_254877_(entity, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity), null, x, y + 1, z,
							2, false, Level.ExplosionInteraction.NONE);
				}
			}
		}
	}
}

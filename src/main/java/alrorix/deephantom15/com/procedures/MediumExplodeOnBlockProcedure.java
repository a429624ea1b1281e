/*
 * Handles an impact on the server by showing a reishi explosion burst and triggering a power-4
 * explosion credited to entity, then queues the removal of the immediate source entity.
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

public class MediumExplodeOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (!world.isClientSide()) {
			// Blocks are only broken when the config_blockBreak map variable is on and the entity
			// is outside the boss_dungeon and inner_world dimensions. Otherwise the explosion uses
			// ExplosionInteraction.NONE, which leaves blocks intact, and the particle spread on x
			// narrows from 3 to 2.
			if (AlrorixModVariables.MapVariables.get(world).config_blockBreak && !entity.level().dimension()
					.equals(ResourceKey.create(Registries.DIMENSION, new ResourceLocation("alrorix:boss_dungeon")))
					&& !entity.level().dimension().equals(
							ResourceKey.create(Registries.DIMENSION, new ResourceLocation("alrorix:inner_world")))) {
				if (world instanceof ServerLevel serverLevel)
					serverLevel.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()),
							(x), (y), (z), 25, 3,
							3, 3, 0.02);
				// The DamageSource uses the alrorix:spirit damage type with the immediate source
				// as the direct entity and entity as the causing entity, and the explosion makes
				// no fire.
				if (world instanceof Level _level && !_level.isClientSide())
					_level.explode(entity, new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
							.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("alrorix:spirit"))),
							immediatesourceentity, entity), null, (x), (y), (z), (float) 4, false,
							Level.ExplosionInteraction.BLOCK);
			} else {
				if (world instanceof ServerLevel serverLevel)
					serverLevel.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get()),
							(x), (y), (z), 25, 2,
							3, 3, 0.02);
				if (world instanceof Level _level && !_level.isClientSide())
					_level.explode(entity, new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
							.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("alrorix:spirit"))),
							immediatesourceentity, entity), null, (x), (y), (z), (float) 4, false,
							Level.ExplosionInteraction.NONE);
			}
		}
		// This is reached on both sides with a delay argument of 1; the check inside the task
		// skips the discard when the source's level is client-side.
		AlrorixMod.queueServerWork(1, () -> {
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		});
	}
}

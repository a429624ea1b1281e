/*
 * Sweeps a slash along a half-circle of 36 points around a spot 1.5 above the given position. The
 * radius and facing come from the entity's persistent data "ryoRad" and "ryoYaw". At each point it
 * sends yellow particles, passes the point to SlashinBlockDestroyProcProcedure, and calls hurt on
 * every other living entity within a box reaching 4 blocks from the point. An entity near several
 * points therefore has hurt called once per point. The damage amount comes from the caster's rank
 * tag, and untagged casters use a custom damage type plus their "valueUP" bonus.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RyodanSlashesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double stepx = 0;
		double stepy = 0;
		double stepz = 0;
		double degree = 0;
		double length = 0;
		double horizontalLength = 0;
		length = entity.getPersistentData().getDouble("ryoRad");
		// Adding 180 flips the sine and cosine of the yaw, so at arc angle 180 the offset is
		// length times (-sin ryoYaw, 0, cos ryoYaw), the direction that yaw names.
		degree = entity.getPersistentData().getDouble("ryoYaw") + 180;
		// The arc angle starts at pitch plus 90 and rises by 5 before each point. With pitch 0 the
		// 36 points run from 95 to 270 degrees: 180 lies level with the center, and 270 gives
		// stepy = y + 1.5 + length, straight above.
		horizontalLength = entity.getXRot() + 90;
		for (int index0 = 0; index0 < 36; index0++) {
			horizontalLength = horizontalLength + 5;
			stepx = x - length * Math.cos(Math.toRadians(horizontalLength)) * Math.sin(Math.toRadians(degree));
			stepy = y + 1.5 - length * Math.sin(Math.toRadians(horizontalLength));
			stepz = z + length * Math.cos(Math.toRadians(horizontalLength)) * Math.cos(Math.toRadians(degree));
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_YELLOW.get()), stepx, stepy, stepz, 10, 0.2, 0.2, 0.2, 0);
			SlashinBlockDestroyProcProcedure.execute(world, stepx, stepy, stepz, entity);
			{
				Vec3 _center = new Vec3(stepx, stepy, stepz);
				// inflate(4) on a zero-size box gives a cube 8 blocks across; the distance sort
				// only decides the order of hits.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						if (entityiterator instanceof LivingEntity) {
							// Tags are tested in the order lower, mid, high, so a type in several
							// tags takes the first match: 12, 20 or 30.
							if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("alrorix:lower_rank")))) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), (float) 12);
							} else {
								if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("alrorix:mid_rank")))) {
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), (float) 20);
								} else {
									if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("alrorix:high_rank")))) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), (float) 30);
									} else {
										// Untagged casters deal 20 plus their stored "valueUP",
										// which reads as 0 when unset; for example, valueUP 5
										// gives 25.
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("alrorix:melee_skill"))), entity), (float) (20 + entity.getPersistentData().getDouble("valueUP")));
									}
								}
							}
						}
					}
				}
			}
		}
	}
}

/*
 * Casts a breath attack along the entity's look direction in 80 steps that move outward. Each step
 * spawns squid ink particles and hurts each other living entity near that point with dragon breath
 * damage, then adds Wither.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MobCurseBreathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double angle = 0;
		double yaw = 0;
		i = 1;
		// Yaw and pitch give the look vector (-cos pitch·sin yaw, -sin pitch, cos pitch·cos yaw);
		// at yaw 0 and pitch 0 the points move along +z at y+1.
		yaw = entity.getYRot();
		angle = entity.getXRot();
		// i starts at 1 and grows by 0.2 per step, so the last step is at 1 + 79 × 0.2 = 16.8
		// blocks. The particles sit 2 blocks further out horizontally than the hit point, but at
		// the same height.
		for (int index0 = 0; index0 < 80; index0++) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SQUID_INK, (x - (i + 2) * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw))), (1 + y - i * Math.sin(Math.toRadians(angle))),
						(z + (i + 2) * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw))), 25, 0.5, 0.5, 0.5, 0);
			{
				Vec3 _center = new Vec3(x - (i) * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw)), 1 + y - i * Math.sin(Math.toRadians(angle)),
						z + (i) * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw)));
				// A box inflated by 2 around a point is 4 blocks wide while the centre moves only
				// 0.2 per step, so a target stays inside many consecutive boxes and hurt is called
				// once for each of them.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator) {
						if (entityiterator instanceof LivingEntity) {
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
									.getHolderOrThrow(DamageTypes.DRAGON_BREATH),
									entity), (float) 15);
							// Wither lasts 60 ticks at amplifier 1 and is only added on the
							// server.
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 1));
						}
					}
				}
			}
			i = i + 0.2D;
		}
	}
}

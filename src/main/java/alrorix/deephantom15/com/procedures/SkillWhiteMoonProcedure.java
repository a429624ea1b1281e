package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.FxIcePillarEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Sode no Shirayuki's first dance, the white moon: a circle of frost of radius 4 is drawn on the
 * ground 6 blocks in front of the caster, an ice pillar rises in its middle, and every other living
 * entity inside the circle takes spirit damage and freezes for 3 seconds.
 */
public class SkillWhiteMoonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double centerX = 0;
		double centerZ = 0;
		// Index of the ring particle being placed.
		double Loop = 0;
		double radius = 0;
		double particleAmount = 0;
		// The centre lies 6 blocks out along the horizontal facing, at the caster's feet.
		centerX = x - 6 * Math.sin(Math.toRadians(entity.m_146908_()));
		centerZ = z + 6 * Math.cos(Math.toRadians(entity.m_146908_()));
		radius = 4;
		particleAmount = 50;
		// 50 particles spaced 2π/50 radians (7.2 degrees) apart trace the ring.
		for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SNOW_UP.get()), centerX + Math.cos(Math.PI * 2 / particleAmount * Loop) * radius, y + 0.1,
						centerZ + Math.sin(Math.PI * 2 / particleAmount * Loop) * radius, 3, 0, 0.5, 0, 0.05);
			Loop = Loop + 1;
		}
		if (world instanceof ServerLevel _level) {
			// The frost cloud spreads half the radius, 2 blocks, to each side of the centre.
			_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_FROST.get()), centerX, y + 1, centerZ, 50, radius * 0.5, 1, radius * 0.5, 0.01);
			// The pillar goes by itself 150 ticks after its first tick (FxIcePillarTickProcedure).
			AlrorixModEntities.FX_ICE_PILLAR.get().m_262496_(_level, BlockPos.m_274561_(centerX, y, centerZ), MobSpawnType.MOB_SUMMONED);
		}
		{
			final Vec3 _center = new Vec3(centerX, y, centerZ);
			// The query is a cube 8 blocks wide, so its corners outside the circle, and up to 4
			// blocks above and below, are struck too.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The pillar itself is an entity standing in the circle; only living things other
				// than the caster and the pillar are struck.
				if (entityiterator instanceof LivingEntity && entityiterator != entity && !(entityiterator instanceof FxIcePillarEntity)) {
					// Damage of type "alrorix:spirit", charged to the caster: 30 plus its
					// "valueUP" bonus.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity),
							(float) (30 + entity.getPersistentData().m_128459_("valueUP")));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_FREEZING.get(), 60, 0, false, false));
				}
			}
		}
	}
}

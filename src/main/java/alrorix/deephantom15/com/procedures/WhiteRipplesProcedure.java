/*
 * Each call shows two particle bursts at the point and then hits the living entities around it.
 * Frost and snow appear only on a ServerLevel, which sends them on to the clients. The entity scan
 * follows, and each entity struck takes spirit damage and the freezing effect in the same pass.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * One step of the white ripple in bankai: where the shikai ripple leaves a trail of frost and cuts
 * within 1 block (SkillWhiteRippleProcedure), the bankai ripple spreads a burst of snow, reaches 2
 * blocks, hits harder and freezes what it strikes for 2 seconds.
 */
public class WhiteRipplesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_FROST.get()), x, y, z, 5, 0.3, 0.3, 0.3, 0.01);
		// The snow spreads 0.8 on each axis against the frost's 0.3, so the frost stays packed at
		// the center inside a wider cloud of snow.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SNOW.get()), x, y, z, 5, 0.8, 0.8, 0.8, 0.01);
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Inflating the zero-size box by 2 gives a 4-by-4-by-4 cube, whose corners lie farther
			// than 2 blocks from the point. Sorting by squared distance hits the nearest entities
			// first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster and any non-living entity in the box are passed over.
				if (entityiterator instanceof LivingEntity && entityiterator != entity) {
					// The damage is 35 plus the caster's "valueUP", which reads as 0 when absent.
					// For example, a valueUP of 10 gives 45.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity),
							(float) (35 + entity.getPersistentData().m_128459_("valueUP")));
					// The effect has amplifier 0 and no ambient or particle flags, and it is added
					// only on the server side.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_FREEZING.get(), 40, 0, false, false));
				}
			}
		}
	}
}

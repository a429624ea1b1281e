/*
 * Casts a straight beam from an entity along the same 80-point ray as the breaths, 1 to 16.8
 * blocks out in 0.2 steps. It plays no sound and checks no rank tag. At each point it sends
 * tightly spread particles and deals a flat 15 damage to living entities other than the caster
 * within 1 block. It also gives them a mob effect for 180 ticks at amplifier 1.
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

public class MobLightBeamProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double angle = 0;
		double yaw = 0;
		i = 1;
		yaw = entity.m_146908_();
		angle = entity.m_146909_();
		// Example: with yaw 90, sin(yaw) is 1, so the points move toward negative x; at angle 0
		// the first point is (x - 1, y + 1, z).
		for (int index0 = 0; index0 < 80; index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x - (((i + 2) * Math.cos(Math.toRadians(angle))) * Math.sin(Math.toRadians(yaw))),
						y + 1 - (i * Math.sin(Math.toRadians(angle))), z + (((i + 2) * Math.cos(Math.toRadians(angle))) * Math.cos(Math.toRadians(yaw))), 25, 0.1, 0.1,
						0.1, 0);
			{
				Vec3 _center = new Vec3(x - ((i * Math.cos(Math.toRadians(angle))) * Math.sin(Math.toRadians(yaw))), y + 1 - (i * Math.sin(Math.toRadians(angle))),
						z + ((i * Math.cos(Math.toRadians(angle))) * Math.cos(Math.toRadians(yaw))));
				// The half-width here is 1 rather than 2, so the beam is narrower than the
				// breaths, though its centres still overlap every 0.2 blocks.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
						// The damage does not depend on any rank tag: every caster deals 15.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 15);
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 180, 1));
					}
				}
			}
			i = i + 0.2;
		}
	}
}

/*
 * Traces a full vertical ring of radius 5 around a point 1.5 above the given position. It draws
 * purple beam particles on that ring and blue ones on an inner ring of radius 4.5. At each outer
 * point it also breaks blocks and damages living entities. The ring's facing and start come from
 * the caster's persistent "yaw" and "angle" values, and the damage equals the caster's current
 * strength stat plus its "valueUP".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GranGetsugaRayProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		double increase = 0;
		double a = 0;
		double b = 0;
		double r2 = 0;
		r = 5;
		r2 = 4.5;
		// a stays fixed, so the ring lies in one plane. With a=0 and b=0 the first point is (x,
		// y+1.5, z+5), and b=90 gives (x, y-3.5, z).
		a = entity.getPersistentData().m_128459_("yaw");
		b = entity.getPersistentData().m_128459_("angle");
		increase = 5;
		{
			int _index = 0;
			// 72 steps of 5 degrees complete a full circle
			while (_index < 72) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BEAM_PURPLE.get()),
							x - (r * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a))), y + 1.5 - r * Math.sin(Math.toRadians(b)), z + r * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a)), 10, 0.2, 0.2,
							0.2, 0);
				// The inner ring uses the same angles with radius 4.5, so it only adds particles
				// and never damage or block breaking.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BEAM_BLUE.get()), x - r2 * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a)), y + 1.5 - r2 * Math.sin(Math.toRadians(b)),
							z + r2 * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a)), 10, 0.2, 0.2, 0.2, 0);
				// Blocks are broken only on the outer ring, at the same point used for the hit box
				// below.
				SlashinBlockDestroyProcProcedure.execute(world, x - (r * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a))), y + 1.5 - r * Math.sin(Math.toRadians(b)),
						z + r * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a)), entity);
				{
					final Vec3 _center = new Vec3(x - (r * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a))), y + 1.5 - r * Math.sin(Math.toRadians(b)),
							z + r * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a)));
					// Growing the box by only 0.5 limits hits to entities right on the ring. An
					// entity spanning several neighbouring points is hit once per point.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity && entityiterator != entity) {
							// Entities without the capability fall back to a new PlayerVariables
							// object for the strength value. For example, a strength of 20 with
							// valueUP 5 deals 25 per hit.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
									(float) ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentStrength
											+ entity.getPersistentData().m_128459_("valueUP")));
						}
					}
				}
				b = b + increase;
				_index++;
			}
		}
	}
}

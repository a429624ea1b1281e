/*
 * Runs each tick for the projectile. It holds the projectile's velocity at the value first seen,
 * then sweeps a full horizontal ring of 72 points around x, z at height y + 0.7. At each point it
 * puts green dust, damages nearby living entities other than entity, and passes the point and
 * entity to SlashinBlockDestroyProcProcedure. The ring starts at entity's yaw and gets new random
 * radii on every call.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class ProjectileBushogomaTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double degrees = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double xRadius = 0;
		double zRadius = 0;
		// Remember the launch velocity once and reapply it every tick so the projectile keeps a constant course
		if (!immediatesourceentity.getPersistentData().m_128471_("used")) {
			// The used flag makes the capture happen once; later ticks only read xvel, yvel and
			// zvel, so any other change to the motion is overwritten every tick.
			immediatesourceentity.getPersistentData().m_128379_("used", (true));
			immediatesourceentity.getPersistentData().m_128347_("xvel", (immediatesourceentity.m_20184_().m_7096_()));
			immediatesourceentity.getPersistentData().m_128347_("yvel", (immediatesourceentity.m_20184_().m_7098_()));
			immediatesourceentity.getPersistentData().m_128347_("zvel", (immediatesourceentity.m_20184_().m_7094_()));
		}
		immediatesourceentity.m_20256_(new Vec3((immediatesourceentity.getPersistentData().m_128459_("xvel")), (immediatesourceentity.getPersistentData().m_128459_("yvel")), (immediatesourceentity.getPersistentData().m_128459_("zvel"))));
		degrees = Math.toRadians(entity.m_146908_());
		// Each radius is a whole number, 2 or 3, drawn separately for x and z. The ring is
		// therefore a circle of radius 2 or 3, or an ellipse with axes 2 and 3.
		xRadius = Mth.m_216271_(RandomSource.m_216327_(), 2, 3);
		zRadius = Mth.m_216271_(RandomSource.m_216327_(), 2, 3);
		// 72 steps of 5 degrees cover a full turn; starting at yaw 90, the points run from 90
		// round to 445 degrees.
		for (int index0 = 0; index0 < 72; index0++) {
			X = x + (Math.cos(degrees) * xRadius);
			Y = y + 0.7;
			Z = z + (Math.sin(degrees) * zRadius);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(new DustParticleOptions(new Vector3f(0.09803922F, 1.0F, 0.49019608F), 2), X, Y, Z, 5, 0, 0, 0, 0);
			{
				Vec3 _center = new Vec3(X, Y, Z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						if (entityiterator != entity) {
							// Damage is 8 plus entity's valueUP number, which reads as 0 when that
							// key was never written. An entity within 1.5 blocks of several points
							// takes one call per point.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity),
									(float) (8 + entity.getPersistentData().m_128459_("valueUP")));
						}
					}
				}
			}
			// Runs for every ring point, not only the points where an entity was hit.
			SlashinBlockDestroyProcProcedure.execute(world, X, Y, Z, entity);
			degrees += Math.toRadians(5);
		}
	}
}

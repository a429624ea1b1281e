/*
 * Runs once per tick for a flame tornado projectile. On its first call it stores the projectile's
 * motion in persistent data under xvel, yvel and zvel, then writes that motion back on every call
 * so the projectile holds its launch course. Each call also emits flame particles and walks a
 * closed ring of 72 points around the given position. At each point it damages nearby living
 * entities and hands the point to BlockDestroy1BlockProcedure, and it queues another removal of
 * the projectile.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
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

public class ProjectileFlameTornadoTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double radius = 0;
		double angle = 0;
		double width = 0;
		double height2 = 0;
		double i = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double Y2 = 0;
		double X2 = 0;
		double r1 = 0;
		// The ring starts at the projectile's yaw, so its first point turns with the projectile's
		// facing.
		angle = Math.toRadians(immediatesourceentity.m_146908_());
		// width and height2 are the two semi-axes of the ring, each a fresh random value between 3
		// and 4 on every call, so the ring is an ellipse whose shape can change from one tick to
		// the next.
		width = Mth.m_216271_(RandomSource.m_216327_(), 3, 4);
		height2 = Mth.m_216271_(RandomSource.m_216327_(), 3, 4);
		// remember the launch velocity once so the projectile keeps flying straight
		if (!(immediatesourceentity.getPersistentData().m_128471_("used"))) {
			immediatesourceentity.getPersistentData().m_128379_("used", (true));
			immediatesourceentity.getPersistentData().m_128347_("xvel", (immediatesourceentity.m_20184_().m_7096_()));
			immediatesourceentity.getPersistentData().m_128347_("yvel", (immediatesourceentity.m_20184_().m_7098_()));
			immediatesourceentity.getPersistentData().m_128347_("zvel", (immediatesourceentity.m_20184_().m_7094_()));
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_FLAME_WAVE.get()), x, y, z, 15, 0.1, 0.1, 0.1, 0.01);
		immediatesourceentity.m_20256_(new Vec3(immediatesourceentity.getPersistentData().m_128459_("xvel"), immediatesourceentity.getPersistentData().m_128459_("yvel"), immediatesourceentity.getPersistentData().m_128459_("zvel")));
		// 72 steps of 5 degrees add up to 360, which closes the ring; with angle starting at 90
		// degrees, width 3 and height2 4, the first point is (x, y+0.7, z+4) and after 18 steps
		// the angle is 180 degrees, giving (x-3, y+0.7, z).
		for (int index0 = 0; index0 < 72; index0++) {
			X = (x + Math.cos(angle) * width);
			Y = (y + 0.7);
			Z = (z + Math.sin(angle) * height2);
			{
				final Vec3 _center = new Vec3(X, Y, Z);
				// Entities within 1.5 of the point are found and sorted nearest first;
				// neighbouring points lie only about 0.3 apart, so one entity can be inside
				// several boxes and take the 12 damage once for each point it is near.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof LivingEntity)) {
						if (entityiterator != immediatesourceentity) {
							// Neither the projectile nor entity is ever damaged; the damage source
							// names the projectile as the direct source and entity as the cause.
							if (entityiterator != entity)
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), immediatesourceentity, entity), (float) 12);
						}
					}
				}
			}
			BlockDestroy1BlockProcedure.execute(world, X, Y, Z, entity);
			angle = (angle + Math.toRadians(5));
		}
		// Each call queues its own removal 120 later, and the client-side check means the removal
		// only happens on the server.
		AlrorixMod.queueServerWork(120, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}

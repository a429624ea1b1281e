/*
 * Drives a flying slash projectile in two phases, chosen by its no-gravity flag. On the first call
 * it turns gravity off and converts the current motion into two angles, a and b, plus a random
 * angle c. It stores all three in persistent data and queues the projectile's removal 60 later. On
 * every later call it reads those angles back, draws an arc of 50 particles around the given
 * position, and damages living entities within 2 of the projectile, removing the projectile after
 * a hit.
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

public class ProjectileFlyingSlashesTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double a = 0;
		double x2 = 0;
		double b = 0;
		double r1 = 0;
		double c = 0;
		double r2 = 0;
		double s = 0;
		double asb = 0;
		double i = 0;
		double i2 = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		// first tick: derive the flight angles from the motion and pick a random roll
		if (!(immediatesourceentity.m_20068_())) {
			immediatesourceentity.m_20242_(true);
			// b is the pitch in degrees taken from the vertical motion; asin only accepts inputs
			// from -1 to 1, so b is a number only while the vertical motion stays within that
			// range.
			immediatesourceentity.getPersistentData().m_128347_("b", (Math.toDegrees(Math.asin(-1 * immediatesourceentity.m_20184_().m_7098_()))));
			b = immediatesourceentity.getPersistentData().m_128459_("b");
			asb = (-1 * (immediatesourceentity.m_20184_().m_7096_() / Math.cos(Math.toRadians(b))));
			r1 = (immediatesourceentity.m_20184_().m_7094_() / Math.cos(Math.toRadians(b)));
			// Dividing by cos(b) removes the pitch from the horizontal motion, and these branches
			// pick the quadrant. For example, motion (-1,0,0) gives asb 1, r1 0 and a 90; motion
			// (1,0,0) gives asb -1, r1 0 and a -90; motion (0,0,1) falls to the last branch with a
			// 0.
			if (asb >= 0 && r1 <= 0) {
				a = Math.toDegrees(Math.acos(r1));
			} else if (asb <= 0 && r1 <= 0) {
				a = (-1 * Math.toDegrees(Math.acos(r1)));
			} else {
				a = Math.toDegrees(Math.asin(asb));
			}
			immediatesourceentity.getPersistentData().m_128347_("a", (a));
			immediatesourceentity.getPersistentData().m_128347_("c", (Mth.m_216271_(RandomSource.m_216327_(), 1, 180)));
			// The removal is queued only on this first call, so the slash's lifetime stays at 60
			// however many times it ticks.
			AlrorixMod.queueServerWork(60, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			});
		} else {
			a = immediatesourceentity.getPersistentData().m_128459_("a");
			b = immediatesourceentity.getPersistentData().m_128459_("b");
			c = immediatesourceentity.getPersistentData().m_128459_("c");
			// The arc runs i from -45 degrees in steps of 90/50 = 1.8 at radius 3, so its last
			// point sits at 43.2 degrees; r2 and s are 3 times the cosine and sine of i, about
			// 2.12 and -2.12 for the first point.
			i = -45;
			r1 = 3;
			i2 = 50;
			for (int index0 = 0; index0 < (int) (i2); index0++) {
				r2 = (r1 * Math.cos(Math.toRadians(i)));
				s = (r1 * Math.sin(Math.toRadians(i)));
				// The particle position mixes r2 and s with the stored angles a, b and c, so
				// changing those stored values moves every particle of the arc.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_D_REI_Y.get()), (x - (r2 * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a)) + s * Math.cos(Math.toRadians(c)) + Math.cos(Math.toRadians(b * 90)) + Math.sin(Math.toRadians(a)) + s * Math.sin(Math.toRadians(c)) + Math.sin(Math.toRadians(a * 90)))),
							(y - (r2 * Math.sin(Math.toRadians(b)) + s * Math.cos(Math.toRadians(c)) + Math.sin(Math.toRadians(b * 90)))),
							(z + r2 * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a)) + s * Math.cos(Math.toRadians(c)) + Math.cos(Math.toRadians(b * 90)) + Math.cos(Math.toRadians(a)) + s * Math.sin(Math.toRadians(c)) + Math.cos(Math.toRadians(a * 90))), 1, 0.1, 0.1, 0.1, 0);
				i = (i + 90 / i2);
			}
			{
				final Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
				// Targets are searched around the projectile's own position, not the given x, y,
				// z, up to 2 away in each direction.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof LivingEntity)) {
						if (entityiterator != entity) {
							if (entityiterator != immediatesourceentity) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_D_REI_Y.get()), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 20, 1, 1, 1, 1);
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), immediatesourceentity, entity), (float) 25);
								// The removal only takes effect on the server, and the loop
								// carries on afterwards, so every other living entity in range on
								// the same call still takes 25 damage and gets the particle burst.
								if (!immediatesourceentity.m_9236_().m_5776_())
									immediatesourceentity.m_146870_();
							}
						}
					}
				}
			}
		}
	}
}

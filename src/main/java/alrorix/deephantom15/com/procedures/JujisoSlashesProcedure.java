/*
 * Performs a two-part slash attack around (x, y, z) and uses the caster's persistent "jjYaw" to
 * orient both parts. The first loop walks 36 points on a vertical half-ring of radius 3, and the
 * second walks 36 points on a horizontal half-ring at y + 1. At each point it spawns particles and
 * damages every LivingEntity other than the caster within 1.5 blocks. It also zeroes the jjpos
 * keys. Only hits from the first loop also start JujisoExplodeProcedure at the victim.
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class JujisoSlashesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double angle = 0;
		double radius = 0;
		double yaw = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double X = 0;
		double Z2 = 0;
		double Y = 0;
		double Y2 = 0;
		double Z = 0;
		double X2 = 0;
		double random = 0;
		double yChange = 0;
		double degree = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		// The radius of 3 is shared by both rings.
		radius = 3;
		// Adding 180 turns the arc to face the opposite side of the stored yaw.
		yaw = entity.getPersistentData().m_128459_("jjYaw") + 180;
		// The arc's start angle is the entity's m_146909_ value plus 90 degrees.
		angle = entity.m_146909_() + 90;
		// Second ring start angle, converted to radians because it is passed to Math.cos and
		// Math.sin directly.
		loop = Math.toRadians(entity.getPersistentData().m_128459_("jjYaw"));
		for (int index0 = 0; index0 < 36; index0++) {
			// The angle grows before it is used, so with m_146909_ at 0 the points run from 95 to
			// 270 degrees, a span of 175 degrees.
			angle = angle + 5;
			posX = x - radius * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw));
			// Example with m_146909_ at 0: at 95 degrees posY ≈ y + 1.5 − 2.99, and at 270 degrees
			// posY = y + 4.5. The arc rises from below the feet to above the head.
			posY = y + 1.5 - radius * Math.sin(Math.toRadians(angle));
			posZ = z + radius * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw));
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_YELLOW.get()), posX, posY, posZ, 15, 0.2, 0.2, 0.2, 0);
			{
				final Vec3 _center = new Vec3(posX, posY, posZ);
				// Entities are sorted nearest first, so closer targets at a point are damaged and
				// exploded first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
						// Damage is 15 plus the caster's "valueUP". The source is the
						// "alrorix:melee_skill" damage type with the caster as the attacker.
						entityiterator
								.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
										(float) (15 + entity.getPersistentData().m_128459_("valueUP")));
						entity.getPersistentData().m_128347_("jjposX", 0);
						entity.getPersistentData().m_128347_("jjposY", 0);
						entity.getPersistentData().m_128347_("jjposZ", 0);
						// The explosion is centred on the victim's position, not on the arc point.
						JujisoExplodeProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
					}
				}
			}
		}
		for (int index1 = 0; index1 < 36; index1++) {
			// Horizontal ring in the XZ plane. With jjYaw at 0, the first point is (x + 3, z) and
			// the last point is at 175 degrees.
			X = x + Math.cos(loop) * radius;
			Y = y + 1;
			Z = z + Math.sin(loop) * radius;
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_YELLOW.get()), X, Y, Z, 3, 0.2, 0.2, 0.2, 0);
			{
				final Vec3 _center = new Vec3(X, Y, Z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
								(float) (15 + entity.getPersistentData().m_128459_("valueUP")));
						entity.getPersistentData().m_128347_("jjposX", 0);
						entity.getPersistentData().m_128347_("jjposY", 0);
						entity.getPersistentData().m_128347_("jjposZ", 0);
					}
				}
			}
			// Each step adds 5 degrees, matching the step of the vertical arc.
			loop = loop + Math.toRadians(5);
		}
	}
}

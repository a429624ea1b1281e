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

/**
 * One step of the Okasen kido: a yellow crescent through the point, standing across the flight
 * path. SpellOkasenProcedure stores the crescent's side direction in "yaw" (the caster's yaw turned
 * 90 degrees) and its start angle in "pitch"; the 36 points sweep 180 degrees from there, as the
 * Getsuga arcs do.
 */
public class OkasenSlashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double angle = 0;
		double ROT = 0;
		double RAD = 0;
		double mid = 0;
		RAD = 2.5;
		ROT = entity.getPersistentData().m_128459_("yaw");
		angle = entity.getPersistentData().m_128459_("pitch");
		// The circle is shifted so that the middle of the sweep passes through the point itself:
		// the crescent is cut through what the slash reaches, not around it.
		mid = angle + 90;
		// 36 steps of 5 degrees cover 180. With pitch 0 the angles run from 5 to 180, and step 18
		// (angle 90, equal to mid) lands exactly on the point.
		for (int index0 = 0; index0 < 36; index0++) {
			angle = angle + 5;
			// Worked example at yaw 0 and pitch 0: at angle 180 the cosine difference is -1, so
			// posZ = z - 2.5 and posY = y + 2.5. At angle 0 it would be z + 2.5, so the two ends
			// sit 2.5 blocks to either side and 2.5 above.
			posX = x - RAD * (Math.cos(Math.toRadians(angle)) - Math.cos(Math.toRadians(mid))) * Math.sin(Math.toRadians(ROT));
			posY = y - RAD * (Math.sin(Math.toRadians(angle)) - Math.sin(Math.toRadians(mid)));
			posZ = z + RAD * (Math.cos(Math.toRadians(angle)) - Math.cos(Math.toRadians(mid))) * Math.cos(Math.toRadians(ROT));
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_YELLOW.get()), posX, posY, posZ, 3, 0.1, 0.1, 0.1, 0);
			{
				final Vec3 _center = new Vec3(posX, posY, posZ);
				// Each point checks a 1-block box; a target near several points can be hit by more
				// than one of them, subject to its damage cooldown.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster is never hit by its own crescent, and non-living entities are
					// found but skipped.
					if (entityiterator instanceof LivingEntity && entityiterator != entity) {
						// Spirit damage of 20 plus the caster's "valueUP", with the caster as the
						// source.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity),
								(float) (20 + entity.getPersistentData().m_128459_("valueUP")));
					}
				}
			}
		}
	}
}

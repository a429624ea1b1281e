/*
 * Sweeps a half circle of 36 points, radius 5, around a spot 1.5 above (x, y, z). At each point it
 * emits red dust and damages nearby living entities. The arc lies in a vertical plane turned by
 * the entity's yaw plus 180, and starts from m_146909_ plus 90. Each point runs its own entity
 * search.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.DustParticleOptions;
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

import org.joml.Vector3f;

public class SkillCrimsonCleaveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double area = 0;
		double XPar = 0;
		double damage = 0;
		double YPar = 0;
		double distance = 0;
		double zRadius = 0;
		double yChange = 0;
		double x_pos = 0;
		double z_pos = 0;
		double Range = 0;
		double ZPar = 0;
		double yaw = 0;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double xRadius = 0;
		double loop = 0;
		double X = 0;
		double angle = 0;
		double Y = 0;
		double Z = 0;
		double y_pos = 0;
		double radius = 0;
		double damage_area = 0;
		damage = 45;
		damage_area = 2;
		area = 0.01;
		radius = 5;
		yaw = entity.m_146908_() + 180;
		angle = entity.m_146909_() + 90;
		// angle grows by 5 before each use, so the points cover offsets +95 to +270 from
		// m_146909_, 180 degrees in all. With m_146909_ at 0, step 18 uses angle 180 and places
		// the point 5 out at height y + 1.5.
		for (int index0 = 0; index0 < 36; index0++) {
			angle = angle + 5;
			posX = x - radius * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw));
			posY = y + 1.5 - radius * Math.sin(Math.toRadians(angle));
			posZ = z + radius * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw));
			// Particles are only spawned on a ServerLevel; on any other world the damage still
			// runs.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.0f), (float) (1)), posX, posY, posZ, 25, area, area, area, 0);
			{
				Vec3 _center = new Vec3(posX, posY, posZ);
				// Each search box reaches damage_area / 2 = 1 out from its point. Neighbouring
				// points are only about 0.44 apart (5 × 5° in radians), so one entity can be found
				// by several points in the same call.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(damage_area / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster and non-living entities are skipped. The damage source uses the
					// "alrorix:spirit" type with the caster as source, for 45 damage.
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity), (float) damage);
					}
				}
			}
		}
	}
}

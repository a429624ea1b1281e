/*
 * Sweeps a vertical arc of 36 points with radius gRad, turned by the stored yaw. Each point gets
 * red dust particles and damages every living entity other than the caster near that point. gRad
 * and gYaw are read from the caster's persistent data and the arc starts from the caster's current
 * pitch, so whatever writes those keys must run before this.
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

public class VertCrimsonSlashesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double desX = 0;
		double desY = 0;
		double desZ = 0;
		double rotPit = 0;
		double gRad = 0;
		double gYaw = 0;
		gRad = entity.getPersistentData().m_128459_("gRad");
		// Adding 180 turns the stored yaw around before it feeds the sine and cosine below.
		gYaw = entity.getPersistentData().m_128459_("gYaw") + 180;
		rotPit = entity.m_146909_() + 90;
		// rotPit starts at pitch plus 90 and gains 5 degrees before each of the 36 points,
		// covering pitch plus 95 through pitch plus 270, a 175-degree sweep.
		for (int index0 = 0; index0 < 36; index0++) {
			rotPit = rotPit + 5;
			// Worked example with pitch 0 and gRad 3: at rotPit 180 the point sits 1.5 above y and
			// 3 blocks out horizontally along the turned yaw, and at rotPit 270 it is 4.5 directly
			// above x, y, z.
			desX = x - gRad * Math.cos(Math.toRadians(rotPit)) * Math.sin(Math.toRadians(gYaw));
			desY = y + 1.5 - gRad * Math.sin(Math.toRadians(rotPit));
			desZ = z + gRad * Math.cos(Math.toRadians(rotPit)) * Math.cos(Math.toRadians(gYaw));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(new DustParticleOptions(new Vector3f(1, 0, 0), 1), desX, desY, desZ, 15, 0, 0, 0, 0);
			{
				final Vec3 _center = new Vec3(desX, desY, desZ);
				// Each point searches its own 3-block cube, so an entity within reach of several
				// neighbouring points is hit once per point. Sorting by distance only sets the
				// order of hits.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
						// Damage is 30 plus the caster's valueUP, where a missing key counts as 0,
						// and uses the alrorix:spirit damage type credited to the caster.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity),
								(float) (30 + entity.getPersistentData().m_128459_("valueUP")));
					}
				}
			}
		}
	}
}

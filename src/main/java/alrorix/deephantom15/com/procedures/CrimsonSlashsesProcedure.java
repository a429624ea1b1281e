/*
 * Draws a red particle arc centred on X and Z, which are read from the entity's persistent data,
 * and damages living entities near each point on the arc. The arc's start angle comes from the
 * stored "yaw". Its distance from the centre grows with the stored "dis" value, which this method
 * increases by 0.3 at the end of each call. Repeated calls therefore make the slash expand
 * outward.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class CrimsonSlashsesProcedure {
	public static void execute(LevelAccessor world, double y, Entity entity) {
		if (entity == null)
			return;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double X = 0;
		double Z2 = 0;
		double Y = 0;
		double Y2 = 0;
		double Z = 0;
		double X2 = 0;
		double particleNum = 0;
		double vX = 0;
		double vY = 0;
		double vZ = 0;
		double i = 0;
		double x_pos = 0;
		double z_pos = 0;
		double speed = 0;
		double arcAngle = 0;
		double radAngle = 0;
		double radYaw = 0;
		double radPitch = 0;
		double angle = 0;
		double y_pos = 0;
		double radius = 0;
		double xX = 0;
		double yY = 0;
		double zZ = 0;
		double Ypos = 0;
		double Z1 = 0;
		double X1 = 0;
		double loop1 = 0;
		// Starting 180 degrees from the stored yaw places the arc's first point behind that
		// direction. Each step then turns 5 degrees back, ending 175 degrees from the start.
		loop1 = Math.toRadians((entity.getPersistentData().m_128459_("yaw") + 180));
		xRadius = 3;
		// Sweep an arc of 36 points, 5 degrees apart, pushed outward by the stored "dis" factor
		for (int index0 = 0; index0 < 36; index0++) {
			X1 = entity.getPersistentData().m_128459_("X") + Math.cos(loop1) * xRadius;
			Z1 = entity.getPersistentData().m_128459_("Z") + Math.sin(loop1) * xRadius;
			// The total radius is xRadius times (1 + dis). For example, with dis 0.5 each point
			// lies 3 + 1.5 = 4.5 blocks from the centre.
			xX = X1 + Math.cos(loop1) * xRadius * entity.getPersistentData().m_128459_("dis");
			yY = y + 1;
			zZ = Z1 + Math.sin(loop1) * xRadius * entity.getPersistentData().m_128459_("dis");
			// 25 red dust particles are spawned at each arc point, with a small spread speed of
			// 0.01.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(new DustParticleOptions(new Vector3f(1f, 0f, 0f), 1), xX, yY, zZ, (int) 25, 0,
						0, 0, 0.01);
			{
				final Vec3 _center = new Vec3(xX, yY, zZ);
				// Consecutive points are only about a quarter block apart at radius 3, while each
				// search box reaches 1.5 out. An entity near the arc can therefore be passed to
				// the damage call by several neighbouring points.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
						.sorted(Comparator
								.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
						// Damage depends on the caster's entity-type tag. lower_rank deals 15,
						// mid_rank 30, and high_rank 45, all with the same damage type. Untagged
						// casters deal 25 plus the stored "valueUP" using the alrorix:spirit
						// damage type.
						if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, (new ResourceLocation(("alrorix:lower_rank"))))))
							entityiterator.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(DamageTypes.f_268511_),
									entity), (float) 15);
						else {
							if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, (new ResourceLocation(("alrorix:mid_rank"))))))
								entityiterator.m_6469_(
										new DamageSource(
												world.m_9598_()
														.m_175515_(Registries.f_268580_)
														.m_246971_(DamageTypes.f_268511_),
												entity),
										(float) 30);
							else {
								if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, (new ResourceLocation(("alrorix:high_rank"))))))
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_()
													.m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268511_), entity),
											(float) 45);
								else
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_()
													.m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("alrorix:spirit"))),
													entity),
											(float) (25 + entity.getPersistentData().m_128459_("valueUP")));
							}
						}
					}
				}
			}
			loop1 = (loop1 - Math.toRadians(5));
			Ypos = (Ypos - 0.077777777777778);
		}
		// Three steps of 0.1 add 0.3 to "dis" per call. For example, going from dis 0 to 0.3 takes
		// the radius from 3 to 3.9 on the next call.
		for (int index1 = 0; index1 < 3; index1++) {
			entity.getPersistentData().m_128347_("dis", (entity.getPersistentData().m_128459_("dis") + 0.1));
		}
	}
}

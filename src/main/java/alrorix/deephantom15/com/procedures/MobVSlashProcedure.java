/*
 * Sweeps a vertical half-circle slash around a mob, with damage, damage_area, area and xRad taken
 * from its persistent data. Thirty-six points 5 degrees apart lie on a circle of radius xRad
 * centred 1.5 above y, turned by the entity's m_146908_ rotation. Each point gets dust particles,
 * and every other LivingEntity in a box around that point is hurt for the stored damage.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class MobVSlashProcedure {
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
		damage = entity.getPersistentData().m_128459_("damage");
		damage_area = entity.getPersistentData().m_128459_("damage_area");
		area = entity.getPersistentData().m_128459_("area");
		Range = entity.getPersistentData().m_128459_("range");
		radius = entity.getPersistentData().m_128459_("xRad");
		// Adding 180 flips the sin and cos terms below, so the horizontal part of each point lies
		// along (-sin r, cos r) for the entity's rotation r.
		yaw = (entity.m_146908_() + 180);
		angle = (entity.m_146909_() + 90);
		{
			for (int index1 = 0; index1 < (int) (36); index1++) {
				// angle grows before it is used, so the points cover start+5 through start+180
				// degrees. Example with m_146909_ at 0: step 1 at 95 sits about 0.996·radius below
				// the centre, step 18 at 180 lies radius out at centre height, and step 36 at 270
				// is radius straight above.
				angle = (angle + 5);
				posX = (x - radius * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw)));
				posY = (y + 1.5 - radius * Math.sin(Math.toRadians(angle)));
				posZ = (z + radius * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw)));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(new DustParticleOptions(new Vector3f(1, 1, 1), 1), (posX), (posY), (posZ), 25, (area), (area), (area), 0.01);
				Vec3 _center = new Vec3(posX, posY, posZ);
				// Each box reaches damage_area / 2 each way, so boxes around neighbouring points
				// can overlap and one target can be hurt several times in one swing.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(damage_area / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entityiterator != entity) && (entityiterator instanceof LivingEntity))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) damage);
					}
				}
			}
		}
	}
}

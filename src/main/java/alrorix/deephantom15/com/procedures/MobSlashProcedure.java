/*
 * Sweeps a half-circle slash around an entity. It reads damage, damage_area, area, xRad and zRad
 * from the caster's persistent data. It then steps 36 points around an ellipse centred at (x, y +
 * 1, z), starting at the caster's yaw. At each point it sends white dust spread by area and hurts
 * living entities other than the caster. The caller must set these keys first: missing keys read
 * 0, which puts every point at the centre with a zero-size hit box.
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

public class MobSlashProcedure {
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
		// The start angle is the yaw in radians, used directly as the ellipse parameter.
		loop = Math.toRadians(entity.m_146908_());
		xRadius = entity.getPersistentData().m_128459_("xRad");
		zRadius = entity.getPersistentData().m_128459_("zRad");
		// The angle advances 5 degrees 36 times, covering 180 degrees. Example: with xRad 3 and
		// zRad 3 at a parameter of 0, the first point is (x + 3, y + 1, z).
		for (int index0 = 0; index0 < 36; index0++) {
			X = x + Math.cos(loop) * xRadius;
			Y = y + 1;
			Z = z + Math.sin(loop) * zRadius;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(new DustParticleOptions(new Vector3f((float) 1, (float) 1, (float) 1), (float) 1), X, Y, Z, 25, area, area, area, 0.01);
			{
				Vec3 _center = new Vec3(X, Y, Z);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(damage_area / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == entity)) {
						if (entityiterator instanceof LivingEntity) {
							// The stored double is cast to float, so the damage is whatever the
							// caller put under "damage".
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) damage);
						}
					}
				}
			}
			loop = loop + Math.toRadians(5);
		}
	}
}

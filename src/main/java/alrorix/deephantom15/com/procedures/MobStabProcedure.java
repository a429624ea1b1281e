/*
 * Fires a forward stab from a mob, reading damage, damage_area, area and range from the entity's
 * persistent data. A hit point is stepped four times along the x and z parts of the m_20154_
 * vector, moving 1.25 further out each step. At each point white dust particles are sent, and
 * every LivingEntity other than the caster in a box around the point is hurt. Range lives in a
 * local, so the stored value is unchanged for the next call.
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

public class MobStabProcedure {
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
		{
			for (int index0 = 0; index0 < (int) (4); index0++) {
				// Example: range 2 puts the four points at 2, 3.25, 4.5 and 5.75 along the vector.
				// Height stays at y + 1.75 because the vector's y part is never used.
				XPar = (x + entity.m_20154_().f_82479_ * Range);
				YPar = (y + 1.75);
				ZPar = (z + entity.m_20154_().f_82481_ * Range);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(new DustParticleOptions(new Vector3f(1, 1, 1), 1), (XPar), (YPar), (ZPar), 25, (area), (area), (area), 0);
				Vec3 _center = new Vec3(XPar, YPar, ZPar);
				// The zero-size box is grown by damage_area / 2 on each side, so damage_area is
				// its full width. A target inside the boxes of more than one step gets one hurt
				// call per step.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(damage_area / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entityiterator != entity) && (entityiterator instanceof LivingEntity))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) damage);
					}
				}
				// The increase comes after the damage pass, so the first point sits exactly at the
				// stored range.
				Range = (Range + 1.25);
			}
		}
	}
}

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

/**
 * Hakuda's iron palm: an open-hand strike two blocks in front of the caster, along its look. Every
 * living entity around that point takes melee skill damage and is pushed back along the look.
 */
public class SkillIronPalmProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double yaw = 0;
		double angle = 0;
		yaw = entity.m_146908_();
		angle = entity.m_146909_();
		{
			// The palm lands 2 blocks out along the view, at three quarters of the caster's height.
			final Vec3 _center = new Vec3(x - 2 * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw)), y + entity.m_20206_() * 0.75 - 2 * Math.sin(Math.toRadians(angle)),
					z + 2 * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw)));
			// Ten white dust specks of size 3 mark the palm.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(new DustParticleOptions(new Vector3f(1, 1, 1), 3), _center.f_82479_, _center.f_82480_, _center.f_82481_, 10, 0.3, 0.3, 0.3, 0);
			// A single point, so each entity is listed once. At yaw 90, pitch 0 the centre is x -
			// 2, and the box catches from 0.5 to 3.5 blocks out.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity && entityiterator != entity) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
							(float) (25 + entity.getPersistentData().m_128459_("valueUP")));
					// Half the Ikkotsu throw: 1.5 times the look horizontally and 0.3 up. Set
					// after the damage, so it replaces the hurt's knockback.
					entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.5, 0.3, entity.m_20154_().f_82481_ * 1.5));
				}
			}
		}
	}
}

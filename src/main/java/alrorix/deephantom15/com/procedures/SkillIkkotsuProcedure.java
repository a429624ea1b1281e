package alrorix.deephantom15.com.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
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
 * Hakuda's Ikkotsu, the one-bone punch: a single crushing blow along the look direction. Every
 * living entity within reach of the fist (points 1 to 3 blocks out, as the punches use) is struck
 * once, hard, and thrown back along the look direction.
 */
public class SkillIkkotsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double yaw = 0;
		double angle = 0;
		// Targets are gathered first so one near several points is struck only once.
		List<Entity> struck = new ArrayList<>();
		i = 1;
		yaw = entity.m_146908_();
		angle = entity.m_146909_();
		for (int index0 = 0; index0 < 3; index0++) {
			// Step i along the view: yaw 0, pitch 0 gives z + 1 to z + 3; pitch 90 (looking
			// straight down) puts all three points below the chest.
			final Vec3 _center = new Vec3(x - i * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw)), y + entity.m_20206_() * 0.75 - i * Math.sin(Math.toRadians(angle)),
					z + i * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw)));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, _center.f_82479_, _center.f_82480_, _center.f_82481_, 1, 0, 0, 0, 0);
			// Each box reaches 1.5 blocks every way, so the blow catches from about 0 to 4.5
			// blocks out.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity && entityiterator != entity && !struck.contains(entityiterator))
					struck.add(entityiterator);
			}
			i = i + 1;
		}
		// Damage comes first and the throw after it, so the set motion replaces the hurt's own
		// knockback. Looking straight up or down leaves almost no horizontal look, and the throw
		// is then nearly just the 0.6 lift.
		for (Entity entityiterator : struck) {
			// 40 plus "valueUP".
			entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
					(float) (40 + entity.getPersistentData().m_128459_("valueUP")));
			// The throw replaces the target's motion: 3 blocks a tick along the look, and a lift.
			entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, 0.6, entity.m_20154_().f_82481_ * 3));
		}
	}
}

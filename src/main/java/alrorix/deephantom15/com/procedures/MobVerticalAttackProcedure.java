/*
 * Performs a fixed-size vertical slash for a mob whose damage comes from its entity type's rank
 * tag. The alrorix:punching sound plays once, then 36 points 5 degrees apart are walked on a
 * radius-3 half-circle around the entity. Each point sends particles and hurts every other
 * LivingEntity in a box around it. Types tagged lower, mid or high rank deal 15, 30 or 45 per hit,
 * and a type in none of those tags deals nothing.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MobVerticalAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double angle = 0;
		double radius = 0;
		double yaw = 0;
		double zknockback = 0;
		double yknockback = 0;
		double xknockback = 0;
		double dis = 0;
		// The point math matches MobVSlashProcedure but with radius fixed at 3, so the arc runs
		// from start+5 to start+180 degrees around (x, y + 1.5, z).
		radius = 3;
		yaw = (entity.m_146908_() + 180);
		angle = (entity.m_146909_() + 90);
		// The sound is played once, before the loop: through m_5594_ when m_5776_ is false,
		// otherwise through m_7785_ at x, y, z.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:punching"))),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:punching"))), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		{
			for (int index0 = 0; index0 < (int) (36); index0++) {
				angle = (angle + 5);
				posX = (x - radius * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw)));
				posY = (y + 1.5 - radius * Math.sin(Math.toRadians(angle)));
				posZ = (z + radius * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw)));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123764_, (posX), (posY), (posZ), 5, 0.01, 0.01, 0.01, 0);
				Vec3 _center = new Vec3(posX, posY, posZ);
				// The box is grown by 4 on each side, which is wider than the radius. A target
				// touching the arc centre (x, y + 1.5, z) is within 3 of every point on each axis,
				// so it falls in all 36 boxes and gets 36 hurt calls.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entityiterator != entity) && (entityiterator instanceof LivingEntity))) {
						// Tags are tested in the order lower, mid, high, so a type in more than
						// one gets the first match's damage. The tag keys are rebuilt for every
						// target.
						if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 15);
						} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 30);
						} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 45);
						}
					}
				}
			}
		}
	}
}

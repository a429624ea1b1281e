/*
 * Casts an ice-style breath along the same 80-point ray as the flame breath, from 1 to 16.8 blocks
 * in 0.2 steps along the caster's yaw and angle. At each point it sends particles, damages living
 * entities other than the caster by rank tag, and applies a mob effect. That effect lasts 60 ticks
 * at amplifier 125, with its ambient and visible flags both false. Unlike the flame breath it sets
 * nothing alight and places no blocks.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MobIceBreathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double angle = 0;
		double yaw = 0;
		i = 1;
		yaw = entity.m_146908_();
		angle = entity.m_146909_();
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1,
						1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// There are 80 steps from i = 1 with a 0.2 step, so the last point is 16.8 blocks out.
		for (int index0 = 0; index0 < 80; index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123764_, x - (((i + 2) * Math.cos(Math.toRadians(angle))) * Math.sin(Math.toRadians(yaw))),
						y + 1 - (i * Math.sin(Math.toRadians(angle))), z + (((i + 2) * Math.cos(Math.toRadians(angle))) * Math.cos(Math.toRadians(yaw))), 25, 0.5, 0.5,
						0.5, 0);
			{
				// Particles use i + 2 horizontally while hits use i, so the visuals lead the hit
				// zone by 2 blocks when angle is 0.
				Vec3 _center = new Vec3(x - ((i * Math.cos(Math.toRadians(angle))) * Math.sin(Math.toRadians(yaw))), y + 1 - (i * Math.sin(Math.toRadians(angle))),
						z + ((i * Math.cos(Math.toRadians(angle))) * Math.cos(Math.toRadians(yaw))));
				// The 2-block half-width box around each centre overlaps its neighbours, so a
				// target may be hit on many steps.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
						// The rank order is lower 15, mid 25, high 45. An untagged caster still
						// applies the effect but deals no damage.
						if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 15);
						} else if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 25);
						} else if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 45);
						}
						// The target is already known to be living here, so this test mainly adds
						// the guard that keeps the effect off the client side.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 125, false, false));
					}
				}
			}
			i = i + 0.2;
		}
	}
}

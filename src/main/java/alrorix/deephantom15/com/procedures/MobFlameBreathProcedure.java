/*
 * Casts a fire breath from an entity. It plays a sound, then walks 80 sample points forward along
 * the direction given by the caster's yaw and angle. The points start 1 block out and are 0.2
 * apart. At each point it sends fire particles and damages living entities nearby, other than the
 * caster, by an amount chosen from the caster's rank tag. It also sets those entities alight. When
 * the map-wide block-break setting is on, it may also place a block just above the point.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MobFlameBreathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double angle = 0;
		double yaw = 0;
		i = 1;
		// Both angles are read once before the loop, and every sample point reuses them, so the
		// breath is a straight ray.
		yaw = entity.m_146908_();
		angle = entity.m_146909_();
		// The server branch plays the sound for nearby players, and the client branch plays it
		// only locally, so a call on either side gives audio.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flame_breath")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flame_breath")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Eighty steps of 0.2 starting from i = 1 end at i = 16.8, so the ray reaches about 16.8
		// blocks. Example: with yaw 0 and angle 0, the first point is (x, y + 1, z + 1).
		for (int index0 = 0; index0 < 80; index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_FIRE.get()), x - (((i + 2) * Math.cos(Math.toRadians(angle))) * Math.sin(Math.toRadians(yaw))),
						y + 1 - (i * Math.sin(Math.toRadians(angle))), z + (((i + 2) * Math.cos(Math.toRadians(angle))) * Math.cos(Math.toRadians(yaw))), 25, 0.5, 0.5, 0.5, 0);
			{
				// The hit centre uses i, while the particles use i + 2 for the horizontal offset.
				// With angle 0, the visible fire therefore runs 2 blocks ahead of the damage
				// point.
				Vec3 _center = new Vec3(x - ((i * Math.cos(Math.toRadians(angle))) * Math.sin(Math.toRadians(yaw))), y + 1 - (i * Math.sin(Math.toRadians(angle))),
						z + ((i * Math.cos(Math.toRadians(angle))) * Math.cos(Math.toRadians(yaw))));
				// The box extends 2 in every direction around the centre. Consecutive centres are
				// only 0.2 apart, so one entity can be caught by many steps of the same breath.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
						// Rank tags are tested in the order lower, mid, high, giving 15, 25 or 45
						// damage. A caster with none of these tags deals no damage, but its
						// targets are still set alight below.
						if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 15);
						} else if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 25);
						} else if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 45);
						}
						entityiterator.m_20254_(5);
					}
				}
			}
			// This runs only off the client and only when config_blockBreak is set in the map
			// variables. The state is tested at the sample point, but the new block goes one block
			// higher because of the extra + 1 in y.
			if (!world.m_5776_() && AlrorixModVariables.MapVariables.get(world).config_blockBreak && world
					.m_8055_(BlockPos.m_274561_(x - (i * Math.cos(Math.toRadians(angle))) * Math.sin(Math.toRadians(yaw)), y + 1 - (i * Math.sin(Math.toRadians(angle))),
							z + (i * Math.cos(Math.toRadians(angle))) * Math.cos(Math.toRadians(yaw))))
					.m_60815_()) {
				world.m_7731_(
						BlockPos.m_274561_(x - (i * Math.cos(Math.toRadians(angle))) * Math.sin(Math.toRadians(yaw)), y + 1 - (i * Math.sin(Math.toRadians(angle))) + 1,
								z + (i * Math.cos(Math.toRadians(angle))) * Math.cos(Math.toRadians(yaw))),
						Blocks.f_50083_.m_49966_(), 3);
			}
			i = i + 0.2;
		}
	}
}

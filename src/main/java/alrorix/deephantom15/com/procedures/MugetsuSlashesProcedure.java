/*
 * Performs a large slash for the caster: 36 points 5 degrees apart on a radius-10 half-circle
 * centred 1.5 above y. The circle is turned by the yaw stored in persistent data, not by the
 * caster's current rotation. Each point spawns a PARTICLE_MUGETSU particle, runs
 * BigSlashBlockDestroyProcedure there, then hits every other LivingEntity in a box grown by 4.
 * Each hit deals alrorix:melee_skill damage scaled from the caster's strength and drains the
 * target's stat_reiatsu by part of the caster's current reiatsu.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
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

public class MugetsuSlashesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double angle = 0;
		double radius = 0;
		double yaw = 0;
		double Loop = 0;
		double Line = 0;
		boolean X = false;
		boolean NegativeZ = false;
		boolean Z = false;
		boolean NegativeX = false;
		radius = 10;
		// Yaw comes from the stored "yaw" key, so a value saved earlier fixes the slash's facing
		// even if the caster has turned since. The pitch term m_146909_ is still read live.
		yaw = (entity.getPersistentData().m_128459_("yaw") + 180);
		angle = (entity.m_146909_() + 90);
		{
			for (int index0 = 0; index0 < (int) (36); index0++) {
				angle = (angle + 5);
				// The same point math as the other slashes, but with radius 10. For example, step
				// 36 at angle 270 (pitch 0) lands 10 blocks straight above the centre.
				posX = (x - radius * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw)));
				posY = (y + 1.5 - radius * Math.sin(Math.toRadians(angle)));
				posZ = (z + radius * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw)));
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_MUGETSU.get()), (posX), (posY), (posZ), 1, 0.1, 0.1, 0.1, 0);
				// Blocks are handled at each point before the entity scan, with the point's
				// coordinates passed in place of x, y, z.
				BigSlashBlockDestroyProcedure.execute(world, posX, posY, posZ, entity);
				Vec3 _center = new Vec3(posX, posY, posZ);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entityiterator != entity) && (entityiterator instanceof LivingEntity))) {
						// Example: stat_currentStrength 40 gives 30 damage per hit. A target
						// inside several points' boxes is hurt once per point.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
								(float) (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentStrength * 0.75)));
						{
							// The drain is 15% of the caster's stat_currentReiatsu per hit, so 200
							// takes 30 each time. Targets without the capability read defaults and
							// the write is skipped, so only targets carrying it lose reiatsu.
							double _setval = ((entityiterator.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
									- ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu * 0.15));
							entityiterator.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stat_reiatsu = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
				}
			}
		}
	}
}

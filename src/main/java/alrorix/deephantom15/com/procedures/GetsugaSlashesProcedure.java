/*
 * Sweeps a half circle of points around a position. At each point it shows particles, damages
 * nearby living entities other than the caster, and breaks blocks through
 * SlashinBlockDestroyProcProcedure. The circle's radius and facing come from the caster's
 * persistent "gRad" and "gYaw" values, so these should be set before the call. The particle colour
 * and damage depend on the caster's shikai, bankai and mugetsu flags, or on rank tags for casters
 * that are not players.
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GetsugaSlashesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double angle = 0;
		double newx = 0;
		double newy = 0;
		double newz = 0;
		double increase = 0;
		double RAD = 0;
		double ROT = 0;
		RAD = entity.getPersistentData().m_128459_("gRad");
		// Adding 180 turns the stored facing around before it orients the plane of the circle.
		// With gYaw 0 (ROT 180) and RAD 3, the point at angle 180 lands at (x, y+1.5, z+3).
		ROT = entity.getPersistentData().m_128459_("gYaw") + 180;
		newx = x;
		newy = y;
		newz = z;
		increase = 5;
		// The start angle is the entity's own rotation plus 90. Because angle is raised before the
		// first point is computed, the points fall at start+5 through start+180.
		angle = entity.m_146909_() + 90;
		{
			int _index = 0;
			// 36 steps of 5 degrees trace a half circle in front of the entity
			while (_index < 36) {
				angle = angle + increase;
				// The cosine of angle gives the horizontal reach, which ROT splits between x and
				// z. The sine gives the drop below a centre 1.5 above y.
				posX = newx - RAD * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(ROT));
				posY = newy + 1.5 - RAD * Math.sin(Math.toRadians(angle));
				posZ = newz + RAD * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(ROT));
				// The capability is fetched again for each test, and entities without it fall back
				// to a new PlayerVariables object. Shikai applies only while bankai is off, and
				// bankai takes this branch whenever it is on.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON == true
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == false) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BLUE.get()), posX, posY, posZ, 15, 0.2, 0.2, 0.2, 0);
					{
						final Vec3 _center = new Vec3(posX, posY, posZ);
						// Sorting by distance changes only the hit order. Every living entity in
						// the box except the caster is hit, and an entity near several points is
						// hit once per point, up to 36 times.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity && entityiterator instanceof LivingEntity) {
								// Damage is 25 plus the caster's "valueUP", so a valueUP of 10
								// deals 35.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity), (float) (25 + entity.getPersistentData().m_128459_("valueUP")));
							}
						}
					}
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true) {
					// Mugetsu only picks black over black-red particles. Damage is 30 plus
					// "valueUP" either way.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).playerForm_mugetsu == true) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BLACK.get()), posX, posY, posZ, 25, 0.2, 0.2, 0.2, 0);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BLACK_RED.get()), posX, posY, posZ, 25, 0.2, 0.2, 0.2, 0);
					}
					{
						final Vec3 _center = new Vec3(posX, posY, posZ);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity && entityiterator instanceof LivingEntity) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity), (float) (30 + entity.getPersistentData().m_128459_("valueUP")));
							}
						}
					}
				} else {
					// Players with neither form active get no particles and no damage here, yet
					// the block-breaking call below still runs for them.
					if (!(entity instanceof Player || entity instanceof ServerPlayer)) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BLUE.get()), posX, posY, posZ, 15, 0.2, 0.2, 0.2, 0);
						{
							final Vec3 _center = new Vec3(posX, posY, posZ);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator != entity && (entityiterator instanceof LivingEntity)) {
									// damage of non-player casters depends on their rank tag
									if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(DamageTypes.f_268511_), entity), 6);
									} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(DamageTypes.f_268511_), entity), 15);
									} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(DamageTypes.f_268511_), entity), 25);
									}
								}
							}
						}
					}
				}
				// Runs at every point, whatever branch was taken above.
				SlashinBlockDestroyProcProcedure.execute(world, posX, posY, posZ, entity);
				_index++;
			}
		}
	}
}

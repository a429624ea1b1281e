/*
 * Fills a sphere of radius 1, centred one block above the given point, with senbon-blade particles
 * and hits living entities near each particle point. Casters that are not players deal 20, 30 or
 * 45 by rank tag, with no attacker attached to the damage. Players deal 20 plus their persistent
 * "valueUP" as "alrorix:spirit" damage credited to them.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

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

public class GokeiProcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double div = 0;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double a = 0;
		double b = 0;
		double r = 0;
		// div is both the inner loop count and the angle step in degrees, so 30 outer passes of 16
		// give 480 points.
		div = 16;
		r = 1;
		a = 12;
		b = 90;
		{
			int _index = 0;
			// sweep both angles to cover a sphere of blades around the entity
			while (_index < 30) {
				{
					int _index1 = 0;
					// b is never reset between outer passes, so it climbs by 16 across all 480
					// points. The first point, at a=12 and b=90, sits at (x, y, z) because cos 90
					// is 0.
					while (_index1 < div) {
						posX = x - r * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a));
						posY = y + 1 - r * Math.sin(Math.toRadians(b));
						posZ = z + r * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a));
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SENBON_BLADE.get()), posX, posY, posZ, 1, 0, 0, 0, 0);
						{
							final Vec3 _center = new Vec3(posX, posY, posZ);
							// Each point checks a box grown by 1 around it. An entity near the
							// centre lies inside many of these boxes and is hit again at each one.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof LivingEntity && entityiterator != entity) {
									if (!(entity instanceof Player || entity instanceof ServerPlayer)) {
										// The rank tags are tested as lower, mid, then high, and a
										// caster with none of them deals no damage.
										if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268511_)), 20);
										} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268511_)), 30);
										} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268511_)), 45);
										}
									} else {
										// A player's valueUP of 5 gives 25 damage per hit.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity),
												(float) (20 + entity.getPersistentData().m_128459_("valueUP")));
									}
								}
							}
						}
						b = b + div;
						_index1++;
					}
				}
				// a advances by the same 16 degrees once per outer pass, turning the plane of the
				// next batch of points.
				a = a + div;
				_index++;
			}
		}
	}
}

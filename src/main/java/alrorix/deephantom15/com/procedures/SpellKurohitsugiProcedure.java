/*
 * Launches a moving point from the caster that advances one step per queued server tick for 25
 * ticks and sprays particles at each position. Any living entity other than the caster that comes
 * within 2 of the point starts its own 100-tick loop. That loop calls KurohitsugiEffectProcedure
 * at the target and deals 20 + valueUP spirit damage on every pass. The point's position and step
 * are re-read from the caster's persistent data on each tick, so other writes to those keys during
 * the 25 ticks change the path.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

public class SpellKurohitsugiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		// This set is captured by the anonymous loop and shared across all 25 steps. HashSet.add
		// returns false for an entity already present, and that result is the test that keeps each
		// target to one trap loop.
		final Set<Entity> trapped = new HashSet<>();
		entity.getPersistentData().m_128347_("yaw", (entity.m_146908_()));
		entity.getPersistentData().m_128347_("posX", (entity.m_20185_() + entity.m_20154_().f_82479_));
		entity.getPersistentData().m_128347_("posY", ((entity.m_20186_() + 1.5) + entity.m_20154_().f_82480_));
		entity.getPersistentData().m_128347_("posZ", (entity.m_20189_() + entity.m_20154_().f_82481_));
		entity.getPersistentData().m_128347_("velX", (entity.m_20154_().f_82479_));
		entity.getPersistentData().m_128347_("velY", (entity.m_20154_().f_82480_));
		entity.getPersistentData().m_128347_("velZ", (entity.m_20154_().f_82481_));
		new Object() {
			// Each call performs one step, then queues the next call `ticks` later through
			// AlrorixMod.queueServerWork. It stops once iterator + 1 is no longer below total, so
			// timedLoop(0, 25, 1) gives 25 steps, one tick apart.
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				entity.getPersistentData().m_128347_("posX", (entity.getPersistentData().m_128459_("posX") + entity.getPersistentData().m_128459_("velX")));
				entity.getPersistentData().m_128347_("posY", (entity.getPersistentData().m_128459_("posY") + entity.getPersistentData().m_128459_("velY")));
				entity.getPersistentData().m_128347_("posZ", (entity.getPersistentData().m_128459_("posZ") + entity.getPersistentData().m_128459_("velZ")));
				// 25 particles with a 0.1 spread are sprayed on each axis at the current point.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123765_, (entity.getPersistentData().m_128459_("posX")), (entity.getPersistentData().m_128459_("posY")), (entity.getPersistentData().m_128459_("posZ")), 25,
							0.1, 0.1, 0.1, 0);
				{
					final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("posX")), (entity.getPersistentData().m_128459_("posY")), (entity.getPersistentData().m_128459_("posZ")));
					// Targets are searched within 2 blocks of each step, so a target near the path
					// is found on several steps, but it is trapped only once.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity) {
							if (!(entityiterator == entity) && trapped.add(entityiterator)) {
								// traps the target and damages it every tick
								new Object() {
									void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
										// The target's coordinates are read fresh on each pass, so
										// the effect follows the target if it moves. The caster is
										// passed as the entity argument.
										KurohitsugiEffectProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
										// This burst is centered on the caster's stored point, not
										// on the target. That point stops moving once the 25-step
										// loop ends, and the burst has a wide 6 by 6 horizontal
										// spread.
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123765_, (entity.getPersistentData().m_128459_("posX")), (entity.getPersistentData().m_128459_("posY")),
													(entity.getPersistentData().m_128459_("posZ")), 25, 6, 0.1, 6, 0);
										// valueUP is re-read on every pass. With valueUP at 0,
										// each of the 100 passes requests 20 damage.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(("alrorix:spirit")))), entity),
												(float) (20 + (entity.getPersistentData().m_128459_("valueUP"))));
										// This inner loop runs its own 100 steps, one tick apart,
										// independent of the outer loop. It ends about 100 ticks
										// after the target was caught.
										final int tick2 = ticks;
										AlrorixMod.queueServerWork(tick2, () -> {
											if (timedlooptotal > timedloopiterator + 1) {
												timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
											}
										});
									}
								}.timedLoop(0, 100, 1);
							}
						}
					}
				}
				// The next outer step is queued only after the scan. Trap loops started on this
				// step therefore begin before the point moves again.
				final int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 25, 1);
	}
}

/*
 * Sends a blast along the caster's aim, one step per tick for 25 steps. Each step moves a point,
 * shows particles there and damages living entities near it. The point's position and per-step
 * offset are kept in the caster's persistent data under posX/posY/posZ and velX/velY/velZ. A
 * second cast by the same caster while a blast is still moving rewrites those keys, and both loops
 * then read and advance them.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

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

public class SkillSokotsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double zknockback = 0;
		double yknockback = 0;
		double xknockback = 0;
		double dis = 0;
		// The start point is one look vector ahead of the caster and 1.5 blocks higher. For a
		// caster at (0, 64, 0) looking along +X, the point starts at (1, 65.5, 0).
		entity.getPersistentData().m_128347_("posX", (entity.m_20185_() + entity.m_20154_().f_82479_));
		entity.getPersistentData().m_128347_("posY", (entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_));
		entity.getPersistentData().m_128347_("posZ", (entity.m_20189_() + entity.m_20154_().f_82481_));
		// The look vector at cast time becomes the fixed per-step offset, so turning afterwards
		// does not steer the blast.
		entity.getPersistentData().m_128347_("velX", (entity.m_20154_().f_82479_));
		entity.getPersistentData().m_128347_("velY", (entity.m_20154_().f_82480_));
		entity.getPersistentData().m_128347_("velZ", (entity.m_20154_().f_82481_));
		// moves the blast one step along the look direction each tick, 25 steps in total
		new Object() {
			// Each call moves the point before drawing it, so in the example above the 25 bursts
			// land at x = 2 through x = 26.
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				entity.getPersistentData().m_128347_("posX", (entity.getPersistentData().m_128459_("posX") + entity.getPersistentData().m_128459_("velX")));
				entity.getPersistentData().m_128347_("posY", (entity.getPersistentData().m_128459_("posY") + entity.getPersistentData().m_128459_("velY")));
				entity.getPersistentData().m_128347_("posZ", (entity.getPersistentData().m_128459_("posZ") + entity.getPersistentData().m_128459_("velZ")));
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123796_, (entity.getPersistentData().m_128459_("posX")), (entity.getPersistentData().m_128459_("posY")), (entity.getPersistentData().m_128459_("posZ")), 10, 0.1, 0.1,
							0.1, 0);
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123796_, (entity.getPersistentData().m_128459_("posX")), (entity.getPersistentData().m_128459_("posY")), (entity.getPersistentData().m_128459_("posZ")), 10, 0.1, 0.5,
							0.1, 0.3);
				}
				{
					Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("posX")), (entity.getPersistentData().m_128459_("posY")), (entity.getPersistentData().m_128459_("posZ")));
					// Growing the box by 3 gives a 6x6x6 cube around the point, not a sphere, and
					// the entities found are sorted nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LivingEntity) && entityiterator != entity) {
							// Each step deals 25 plus the caster's valueUP, so a target that stays
							// inside the cube is hurt again at every step.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
									(float) (25 + (entity.getPersistentData().m_128459_("valueUP"))));
						}
					}
				}
				final int tick2 = ticks;
				// The next step is queued 1 tick later, and the check stops after iteration 24,
				// which gives 25 steps in total.
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 25, 1);
	}
}

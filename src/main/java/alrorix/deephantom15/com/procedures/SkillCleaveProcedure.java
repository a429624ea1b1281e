package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Nozarashi's cleaves: five wide cleaving arcs in front of the caster, one every 4 ticks while the
 * slash barrage animation plays. Each arc is cut from where the caster stands and faces at that
 * moment, a half circle of radius 4 at waist height; what it catches takes melee skill damage and
 * carries the cleave mark for 3 seconds.
 */
public class SkillCleaveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Step 0 runs at once and each later step is queued 4 ticks on, so five arcs span 16
		// ticks.
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// A caster that died or left the level during the barrage cuts no more.
				if (!entity.m_6084_())
					return;
				double Loop = 0;
				double Radius = 0;
				double X = 0;
				double Y = 0;
				double Z = 0;
				// The facing of yaw is the angle yaw + 90 on the circle, so a sweep from yaw, turning
				// 5 degrees per step, lays its 36 points over the half circle in front of the caster.
				Loop = Math.toRadians(entity.m_146908_());
				Radius = 4;
				for (int index0 = 0; index0 < 36; index0++) {
					X = entity.m_20185_() + Math.cos(Loop) * Radius;
					// Arc points sit one block above the caster's feet.
					Y = entity.m_20186_() + 1;
					Z = entity.m_20189_() + Math.sin(Loop) * Radius;
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SLASHING.get()), X, Y, Z, 1, 0.1, 0.1, 0.1, 0);
					{
						final Vec3 _center = new Vec3(X, Y, Z);
						// Neighbouring points are about 0.35 blocks apart (4 times 5 degrees in
						// radians), while each search box reaches 1.5 blocks each way, so one
						// entity is found at many points of the same arc.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity && entityiterator != entity) {
								// 35 plus the charge bonus "valueUP".
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
										(float) (35 + entity.getPersistentData().m_128459_("valueUP")));
								// 60 ticks is 3 seconds; both flags false, so the mark shows no
								// particles.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_CLEAVE.get(), 60, 0, false, false));
							}
						}
					}
					// Blocks are handled at each of the arc's 36 points, the same points that deal
					// the hits.
					SlashinBlockDestroyProcProcedure.execute(world, X, Y, Z, entity);
					Loop = Loop + Math.toRadians(5);
				}
				final int tick2 = ticks;
				// When the caster is dead at a later step, the return above queues nothing more,
				// so the barrage stops for good.
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 5, 4);
	}
}

/*
 * Spreads rings of mist outward from a fixed centre, with one ring every 3 ticks for 20 rings.
 * Each ring is made of 72 points. At each point the code shows particles and looks for nearby
 * living entities that carry the black mist curse. Each cursed entity it finds is damaged and
 * loses the curse, and the caster gains an effect. The centre, radius, angle and hit counter are
 * all kept in the caster's persistent data, and every ring reads and updates them there.
 */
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SkillSoulReaperProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double target = 0;
		// Each ring reads the radius and centre from these keys. The centre is fixed at the given
		// coordinates, so the rings stay where the cast began even if the caster moves.
		entity.getPersistentData().m_128347_("radius1", 1);
		entity.getPersistentData().m_128347_("X1", x);
		entity.getPersistentData().m_128347_("Y1", y);
		entity.getPersistentData().m_128347_("Z1", z);
		// every 3 ticks a ring of mist grows by one block, 20 rings in total
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// The angle is reset to 0 at the start of every ring, so every ring begins on the
				// +X side of the centre.
				entity.getPersistentData().m_128347_("loop", Math.toRadians(0));
				entity.getPersistentData().m_128347_("xRad2", (entity.getPersistentData().m_128459_("radius1")));
				entity.getPersistentData().m_128347_("zRad2", (entity.getPersistentData().m_128459_("radius1")));
				// 72 points spaced 5 degrees apart make one full 360-degree circle. The same
				// radius is used on both axes, so the ring is a circle.
				for (int index74 = 0; index74 < (int) (72); index74++) {
					entity.getPersistentData().m_128347_("xX", (entity.getPersistentData().m_128459_("X1") + Math.cos(entity.getPersistentData().m_128459_("loop")) * entity.getPersistentData().m_128459_("xRad2")));
					// Every ring is drawn 1 block above the centre height.
					entity.getPersistentData().m_128347_("yY", (entity.getPersistentData().m_128459_("Y1") + 1));
					entity.getPersistentData().m_128347_("zZ", (entity.getPersistentData().m_128459_("Z1") + Math.sin(entity.getPersistentData().m_128459_("loop")) * entity.getPersistentData().m_128459_("zRad2")));
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) AlrorixModParticleTypes.PARTICLE_DEATH_MIST.get(), (entity.getPersistentData().m_128459_("xX")), (entity.getPersistentData().m_128459_("yY")), (entity.getPersistentData().m_128459_("zZ")), 3,
								0.1, 0.1, 0.1, 0);
					{
						Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("xX")), (entity.getPersistentData().m_128459_("yY")), (entity.getPersistentData().m_128459_("zZ")));
						// Growing the box by 0.5 gives a 1-block cube around each point. The gap
						// between points is 5 degrees times the radius, which is about 0.09 blocks
						// at radius 1 and 1.75 blocks at radius 20. Beyond a radius of about 11.5,
						// the cubes of neighbouring points no longer overlap.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only living entities other than the caster that currently have the
							// black mist curse are hit.
							if ((entityiterator instanceof LivingEntity) && (((entityiterator instanceof LivingEntity _livEnt27) && _livEnt27.m_21023_(AlrorixModMobEffects.EFFECT_BLACK_MIST_CURSE.get())) && entityiterator != entity)) {
								// The counter goes up by one and sets both the effect amplifier
								// and the damage. It is reset to 0 after each hit, so from then on
								// every hit uses 1 for both.
								entity.getPersistentData().m_128347_("target", (entity.getPersistentData().m_128459_("target") + 1));
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, (int) (entity.getPersistentData().m_128459_("target"))));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity),
										(float) entity.getPersistentData().m_128459_("target"));
								// Removing the curse means an entity is hit only once, even though
								// later points and larger rings may find it again.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21195_(AlrorixModMobEffects.EFFECT_BLACK_MIST_CURSE.get());
								entity.getPersistentData().m_128347_("target", 0);
							}
						}
					}
					entity.getPersistentData().m_128347_("loop", (entity.getPersistentData().m_128459_("loop") + Math.toRadians(5)));
				}
				// The radius grows by one block per ring, so ring n has radius n, from 1 up to 20.
				entity.getPersistentData().m_128347_("radius1", (entity.getPersistentData().m_128459_("radius1") + 1));
				final int tick2 = ticks;
				// The next ring is queued 3 ticks later, and the loop stops after iteration 19.
				// All 20 rings are therefore drawn over about 57 ticks.
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 20, 3);
	}
}

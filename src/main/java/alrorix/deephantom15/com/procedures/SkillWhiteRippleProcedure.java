/*
 * Launches a ripple from one look vector in front of the entity's centre and moves it one look
 * vector further per tick, for 25 plus valueUP steps. The moving point and its step live in the
 * caster's persistent data under posX/posY/posZ and velX/velY/velZ, which each scheduled step
 * reads and rewrites; SkillWhiteoutProcedure writes the same keys on the same entity. At every
 * step the bankai flag decides whether WhiteRipplesProcedure handles the point or this code spawns
 * a frost particle and deals 25 spirit damage nearby.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;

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

public class SkillWhiteRippleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double angle = 0;
		double yaw = 0;
		double damage = 0;
		double speed = 0;
		double spread = 0;
		double delay = 0;
		double posX = 0;
		double angleA = 0;
		double posY = 0;
		double radius = 0;
		double angleB = 0;
		double posZ = 0;
		// The start point is offset by half the bounding-box height, and the look vector is stored
		// as the velocity, so every step moves the point by that same offset.
		entity.getPersistentData().m_128347_("posX", (entity.m_20185_() + (entity.m_20154_()).f_82479_));
		entity.getPersistentData().m_128347_("posY", (entity.m_20186_() + (entity.m_20206_() * 0.5) + (entity.m_20154_()).f_82480_));
		entity.getPersistentData().m_128347_("posZ", (entity.m_20189_() + (entity.m_20154_()).f_82481_));
		entity.getPersistentData().m_128347_("velX", (entity.m_20154_()).f_82479_);
		entity.getPersistentData().m_128347_("velY", (entity.m_20154_()).f_82480_);
		entity.getPersistentData().m_128347_("velZ", (entity.m_20154_()).f_82481_);
		{
			class WhiteRippleLoop {
				void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
					// Moves the ripple one step along the stored look direction
					entity.getPersistentData().m_128347_("posX", (entity.getPersistentData().m_128459_("posX") + entity.getPersistentData().m_128459_("velX")));
					entity.getPersistentData().m_128347_("posY", (entity.getPersistentData().m_128459_("posY") + entity.getPersistentData().m_128459_("velY")));
					entity.getPersistentData().m_128347_("posZ", (entity.getPersistentData().m_128459_("posZ") + entity.getPersistentData().m_128459_("velZ")));
					// The flag is read again at each step, so switching bankai mid-flight changes
					// the effect for the remaining steps; an entity without the capability reads a
					// new default PlayerVariables.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.shinigami_bankaiON == true) {
						WhiteRipplesProcedure.execute(world, entity.getPersistentData().m_128459_("posX"), entity.getPersistentData().m_128459_("posY"),
								entity.getPersistentData().m_128459_("posZ"), entity);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_FROST.get()), (entity.getPersistentData().m_128459_("posX")),
									(entity.getPersistentData().m_128459_("posY")), (entity.getPersistentData().m_128459_("posZ")), 1, 0.0, 0.0, 0.0, 0.01);
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("posX"), entity.getPersistentData().m_128459_("posY"), entity.getPersistentData().m_128459_("posZ"));
						// The search box reaches one block out from the point on every axis, and
						// hits are ordered nearest first by squared distance; the caster is
						// skipped below, so it never damages itself.
						for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
							if (entityiterator instanceof LivingEntity && !(entityiterator == entity)) {
								entityiterator.m_6469_(new DamageSource((((world.m_9598_()).m_175515_(Registries.f_268580_).m_246971_(ResourceKey
										.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))))), entity), 25);
							}
						}
					}
					int _tick = ticks;
					// Step 0 runs immediately and iterators run from 0 to total minus 1, so a
					// total of 25 gives 25 moves, one tick apart.
					AlrorixMod.queueServerWork(_tick, () -> {
						if (timedlooptotal > timedloopiterator + 1) {
							timedLoop(timedloopiterator + 1, timedlooptotal, _tick);
						}
					});
				}
			}
			WhiteRippleLoop timedloop = new WhiteRippleLoop();
			// A missing valueUP reads as 0, and the int cast truncates fractions, so valueUP 5.7
			// gives 30 steps.
			timedloop.timedLoop(0, (int) (25 + entity.getPersistentData().m_128459_("valueUP")), 1);
		}
	}
}

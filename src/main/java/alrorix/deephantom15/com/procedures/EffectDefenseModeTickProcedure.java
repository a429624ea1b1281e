/*
 * Runs on each tick of a defense stance. It zeroes the user's motion, reapplies three 5-tick
 * effects and clears combat_useSkill. It tags nearby arrows with a persistent barrier flag, draws
 * a sphere of blade particles around the user, and then reverses the motion of untagged entities
 * nearby. Arrow tagging must come before the rebound loop, because that loop skips anything
 * already marked barrier.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * 防御形态激活时，固定使用者并施加药水效果，环绕显示刀刃粒子，标记近处的箭，并反弹周围实体的运动
 */
public class EffectDefenseModeTickProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        double yaw = 0;
        double radius = 0;
        double pitch = 0;
        radius = 1.5;
        // Yaw is in degrees. The random start of 0 to 12 degrees shifts the whole particle grid by
        // up to one yaw step, so the 12-degree spacing lands somewhere different each tick.
        yaw = Math.random() * 12;
        pitch = 90;
        entity.m_20256_(new Vec3(0, 0, 0));
        // All three effects last only 5 ticks, so they lapse shortly after this procedure stops
        // being called. Each is added only when m_5776_ is false.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 100, false, false));
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 125, false, false));
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.MOVEMENT_CD.get(), 5, 1, false, false));
        boolean _setval = false;
        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.combat_useSkill = _setval;
            capability.syncPlayerVariables(entity);
        });
        {
            // Arrows are searched in a 0.75 half-width box around a point 1 above (x, y, z), much
            // smaller than the 2 used for the rebound below, so only arrows already close are
            // tagged.
            Vec3 _center = new Vec3(x, (y + 1), z);
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75),
                e -> true).stream()
            .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
            for (Entity entityiterator : _entfound) {
                if (entityiterator instanceof Arrow) {
                    {
                        boolean _setval1 = true;
                        entityiterator.getPersistentData().m_128379_("barrier", _setval1);
                    }
                }
            }
        }
        // 30 yaw steps times 16 pitch steps give 480 particles. Pitch runs from 90 to 270 degrees,
        // a vertical half-circle, and yaw turns 30 × 12 = 360 degrees, so together they cover a
        // sphere of radius 1.5 centred 1 above (x, y, z). At pitch 90 a point sits 1.5 below that
        // centre, and at 270 it sits 1.5 above.
        for (int index0 = 0; index0 < 30; index0++) {
            for (int index1 = 0; index1 < 16; index1++) {
                // The capability is read again for each of the 480 particles. Without the
                // capability, a new PlayerVariables supplies shinigami_trueZanpakutoON, which
                // picks the particle type.
                if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_trueZanpakutoON) {
                    world.m_7106_(AlrorixModParticleTypes.PARTICLE_SENBON_BLADE_WHITE.get(), (x - radius * Math.cos(Math.toRadians(pitch)) * Math.sin(Math.toRadians(yaw))), (y + 1 - radius * Math.sin(Math.toRadians(pitch))), (z + radius * Math.cos(Math.toRadians(pitch)) * Math.cos(Math.toRadians(yaw))), 0, 0, 0);
                } else {
                    world.m_7106_(AlrorixModParticleTypes.PARTICLE_SENBON_BLADE.get(), (x - radius * Math.cos(Math.toRadians(pitch)) * Math.sin(Math.toRadians(yaw))), (y + 1 - radius * Math.sin(Math.toRadians(pitch))), (z + radius * Math.cos(Math.toRadians(pitch)) * Math.cos(Math.toRadians(yaw))), 0, 0, 0);
                }
                pitch += 12;
            }
            // Pitch is reset after each ring, so every yaw step starts again from the bottom of
            // the half-circle.
            pitch = 90;
            yaw += 12;
        }
        {
            Vec3 _center = new Vec3(x, (y + 1), z);
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2),
                e -> true).stream()
            .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
            for (Entity entityiterator : _entfound) {
                // Each entity within 2 that is neither the user nor tagged barrier has its
                // velocity multiplied by -1.5; for example, (0.2, 0, -0.4) becomes (-0.3, 0, 0.6).
                // Tagged arrows keep their motion, and the tag is not cleared here.
                if (!(entityiterator.getPersistentData().m_128471_("barrier")) && entityiterator != entity) {
                    entityiterator.m_20256_(new Vec3((-1.5 * entityiterator.m_20184_().m_7096_()), (-1.5 * entityiterator.m_20184_().m_7098_()), (-1.5 * entityiterator.m_20184_().m_7094_())));
                }
            }
        }
    }
}

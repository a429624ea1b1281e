/*
 * Each tick draws three horizontal rings of particles around the entity, at 75%, 60% and 45% of
 * the value from m_20206_. Then, if the entity still has EFFECT_HAINAWA, it zeroes its motion and
 * adds a movement-cooldown effect whose duration copies the effect's remaining ticks.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * 该效果激活时，在实体周围显示三圈环形粒子，固定位置，并施加与剩余时长相同的移动冷却
 */
public class EffectHainawaTickProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        double Loop = 0;
        double xRadius = 0;
        double zRadius = 0;
        double particleAmount = 0;
        Loop = 0;
        // Each ring has 50 points with an angle step of 2π/50, about 7.2 degrees. Each point
        // spawns 10 particles, so there are 150 spawn calls and 1,500 particles per tick on a
        // server level.
        particleAmount = 50;
        // Both radii come from m_20205_, so the rings are circles; different values would stretch
        // them into ellipses.
        xRadius = entity.m_20205_();
        zRadius = entity.m_20205_();
        for (; Loop < particleAmount; Loop += 1) {
            if (world instanceof ServerLevel _level)
                _level.m_8767_(AlrorixModParticleTypes.PARTICLE_HAINAWA.get(), (x + (Math.cos(((2 * Math.PI) / particleAmount) * Loop) * xRadius)), (y + entity.m_20206_() * 0.75), (z + (Math.sin(((2 * Math.PI) / particleAmount) * Loop) * zRadius)), 10, 0, 0, 0, 0);
            if (world instanceof ServerLevel _level)
                _level.m_8767_(AlrorixModParticleTypes.PARTICLE_HAINAWA.get(), (x + (Math.cos(((2 * Math.PI) / particleAmount) * Loop) * xRadius)), (y + entity.m_20206_() * 0.6), (z + (Math.sin(((2 * Math.PI) / particleAmount) * Loop) * zRadius)), 10, 0, 0, 0, 0);
            if (world instanceof ServerLevel _level)
                _level.m_8767_(AlrorixModParticleTypes.PARTICLE_HAINAWA.get(), (x + (Math.cos(((2 * Math.PI) / particleAmount) * Loop) * xRadius)), (y + entity.m_20206_() * 0.45), (z + (Math.sin(((2 * Math.PI) / particleAmount) * Loop) * zRadius)), 10, 0, 0, 0, 0);
        }
        // Motion and cooldown are applied only while EFFECT_HAINAWA is present on a living entity;
        // the particle rings above are drawn regardless.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AlrorixModMobEffects.EFFECT_HAINAWA.get()) : false)) {
            entity.m_20256_(new Vec3(0, 0, 0));
            // The duration is m_19557_ of the current EFFECT_HAINAWA instance, so 40 remaining
            // ticks give a 40-tick cooldown at amplifier 1. If the effect were absent, the ternary
            // falls back to 0.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.MOVEMENT_CD.get(), (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(AlrorixModMobEffects.EFFECT_HAINAWA.get())) ? livingEntity.m_21124_(AlrorixModMobEffects.EFFECT_HAINAWA.get()).m_19557_() : 0, 1, false, false));
        }
    }
}

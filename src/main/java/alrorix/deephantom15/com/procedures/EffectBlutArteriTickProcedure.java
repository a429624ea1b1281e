/*
 * Each tick, adds one fixed MobEffects entry to a living entity for 60 ticks at amplifier 3 with
 * both flags false, only when its m_5776_ check is false.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * 血装动脉激活时，为实体施加一个持续 60 刻、等级 3 的药水效果
 */
public class EffectBlutArteriTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;

        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 3, false, false));
    }
}

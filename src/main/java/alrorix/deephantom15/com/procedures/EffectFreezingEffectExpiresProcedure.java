/*
 * When the freezing effect expires, this restores combat_useSkill to true and calls m_146917_(0).
 * It also removes the three effects that EffectFreezingTickProcedure keeps reapplying, undoing
 * that tick's steps one by one.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EffectFreezingEffectExpiresProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;

        boolean _setval = true;
        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.combat_useSkill = _setval;
            capability.syncPlayerVariables(entity);
        });
        // 0 replaces the 10 that the tick procedure writes on every tick.
        entity.m_146917_(0);
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(MobEffects.f_19599_);
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(AlrorixModMobEffects.MOVEMENT_CD.get());
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(MobEffects.f_19613_);
    }
}

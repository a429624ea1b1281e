/*
 * When the effect expires, sets combat_useSkill back to true and syncs it through the
 * player-variables capability, then removes one MobEffects entry from living entities.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * 效果过期时，恢复技能使用并移除附加的药水效果
 */
public class EffectDamnedSoulEffectExpiresProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;

        // If the entity lacks the capability, this write is skipped without error, but the effect
        // removal below still runs.
        boolean _setval = true;
        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.combat_useSkill = _setval;
            capability.syncPlayerVariables(entity);
        });

        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(MobEffects.f_19599_);
    }
}

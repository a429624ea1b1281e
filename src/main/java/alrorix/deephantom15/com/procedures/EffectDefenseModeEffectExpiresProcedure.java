/*
 * When the defense effect expires, re-enables combat_useSkill through the capability and sets the
 * persistent-data boolean stopAttack to false, undoing state held while the stance ran.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

/**
 * 防御形态自然消失时，恢复技能使用并解除停止攻击
 */
public class EffectDefenseModeEffectExpiresProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;

        boolean _setval = true;
        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.combat_useSkill = _setval;
            capability.syncPlayerVariables(entity);
        });
        {
            boolean _setval1 = false;
            // This write does not depend on the capability, so it happens for any entity passed
            // in.
            entity.getPersistentData().m_128379_("stopAttack", _setval1);
        }
    }
}

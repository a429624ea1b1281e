/*
 * Each active tick stores 0.2 in double_exp through the player-variables capability and syncs it,
 * so the value is reapplied every tick; entities without the capability are left unchanged.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

/**
 * 药覆盖效果激活时，修改经验
 */
public class EffectExp20OnActiveTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;

        double doubleExp = 0.2;
        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.double_exp = doubleExp;
            capability.syncPlayerVariables(entity);
        });
    }
}

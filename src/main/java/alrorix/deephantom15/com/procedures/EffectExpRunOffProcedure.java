/*
 * When the effect expires, writes 0 to double_exp and syncs it, resetting the value that the 0.2,
 * 0.5 and 1 tick procedures keep setting while their effects run.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

/**
 * 药覆盖效果过期时，修改经验
 */
public class EffectExpRunOffProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;

        double doubleExp = 0;
        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.double_exp = doubleExp;
            capability.syncPlayerVariables(entity);
        });
    }
}

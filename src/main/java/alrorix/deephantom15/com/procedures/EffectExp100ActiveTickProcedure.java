/*
 * While the effect is active, each tick writes 1 into the capability field double_exp and syncs
 * it; EffectExpRunOffProcedure sets it back to 0 later.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

/**
 * 药覆盖效果激活时，修改经验
 */
public class EffectExp100ActiveTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;

        double doubleExp = 1;
        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.double_exp = doubleExp;
            capability.syncPlayerVariables(entity);
        });
    }
}

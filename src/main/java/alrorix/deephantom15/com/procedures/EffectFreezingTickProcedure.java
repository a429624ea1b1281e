/*
 * Runs on each tick of the freezing effect. It clears combat_useSkill, zeroes motion, calls
 * m_146917_(10), and reapplies three 60-tick effects at amplifier 125 to living entities whose
 * m_5776_ check is false. Because they are refreshed every tick, they would last up to 60 ticks
 * past the freeze unless EffectFreezingEffectExpiresProcedure removes them.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class EffectFreezingTickProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;

        double rep = 0;
        boolean _setval = false;
        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.combat_useSkill = _setval;
            capability.syncPlayerVariables(entity);
        });
        entity.m_20256_(new Vec3(0, 0, 0));
        // This is called with 10 on every tick, and the expiry procedure calls it with 0.
        entity.m_146917_(10);
        // All three effects are added only when m_5776_ is false, while the capability and motion
        // changes above run either way.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 125, false, false));
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.MOVEMENT_CD.get(), 60, 125, false, false));
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 125, false, false));
    }
}

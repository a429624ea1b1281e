/*
 * Runs on each active tick of the mist effect. Through the player-variables capability it clears
 * combat_useSkill and sets player_invisible. It then calls m_20331_(true) and gives the entity a
 * new motion vector built from its yaw. On a server level it spawns mist particles, and it adds a
 * curse effect to every other living entity within 3 blocks of (x, y, z).
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * 黑雾效果激活时，使用者隐身并沿朝向无重力前冲，生成黑雾粒子，并对周围生物施加黑雾诅咒
 */
public class EffectBlackMistOnEffectActiveTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

        double MoveX = 0;
        double MoveZ = 0;
        double speed = 0;
        double Yaw = 0;
        boolean _setval = false;
        // Each ifPresent write is silently skipped when the entity has no player-variables
        // capability, so such entities get only the motion, particles and curse.
        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.combat_useSkill = _setval;
            capability.syncPlayerVariables(entity);
        });
        boolean _setval1 = true;
        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.player_invisible = _setval1;
            capability.syncPlayerVariables(entity);
        });
        entity.m_20331_(true);
        speed = 0.8;
        Yaw = entity.m_146908_();
        // Yaw is shifted by 90 degrees before cos and sin, so yaw 0 gives MoveX = 0.8·cos 90° = 0
        // and MoveZ = 0.8·sin 90° = 0.8; the horizontal length is always 0.8.
        MoveX = speed * Math.cos((Yaw + 90) * (Math.PI / 180));
        MoveZ = speed * Math.sin((Yaw + 90) * (Math.PI / 180));
        // The vertical part is m_146909_ times -0.03, so a value of 30 gives -0.9 and -30 gives
        // +0.9.
        entity.m_20256_(new Vec3(MoveX, entity.m_146909_() * -0.03, MoveZ));
        if (world instanceof ServerLevel _level)
            _level.m_8767_(AlrorixModParticleTypes.PARTICLE_DEATH_MIST.get(), x, (y + 1.5), z, 5, 0, 0, 0, 0);
        {
            Vec3 _center = new Vec3(x, y, z);
            // A zero-size box at (x, y, z) is grown by 3 on every side, giving a 6-wide cube.
            // Sorting by distance only orders the loop, and the loop's result does not depend on
            // that order.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3),
                e -> true).stream()
            .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
            for (Entity entityiterator : _entfound) {
                // The caster is excluded, and the curse is added only when the target's m_5776_
                // check is false, for 250 ticks at amplifier 1 with both flags false.
                if (entityiterator instanceof LivingEntity && entityiterator != entity) {if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                    _entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_BLACK_MIST_CURSE.get(), 250, 1, false, false));}
                }
            }
        }
        entity.f_19789_ = (float) 0;
	}
}

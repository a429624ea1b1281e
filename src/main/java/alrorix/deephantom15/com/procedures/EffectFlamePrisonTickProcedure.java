/*
 * Runs on each tick of the fire-prison effect on its target. It adds one MobEffects entry for 100
 * ticks at amplifier 125, zeroes motion and calls m_20254_(2). On a server level it then spawns a
 * sphere of fire particles around the target.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * 火焰监狱激活时，对目标施加药水效果，阻止移动并使其着火，在目标周围生成球形火焰粒子
 */
public class EffectFlamePrisonTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

        double yaw = 0;
        double radius = 0;
        double pitch = 0;
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 125));
        entity.m_20256_(new Vec3(0, 0, 0));
        entity.m_20254_(2);
        // The sphere radius comes from m_20205_, so it scales with the target. The loops trace the
        // same sphere as the defense stance: 30 yaw by 16 pitch gives 480 spawn calls of 5
        // particles each, but yaw starts at a fixed 12 degrees.
        radius = entity.m_20205_();
        yaw = 12;
        pitch = 90;
        for (int index0 = 0; index0 < 30; index0++) {
            for (int index1 = 0; index1 < 16; index1++) {
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(AlrorixModParticleTypes.PARTICLE_MEDIUM_FIRE.get(), (x - radius * Math.cos(Math.toRadians(pitch)) * Math.sin(Math.toRadians(yaw))), (y + 1 - radius * Math.sin(Math.toRadians(pitch))), (z + radius * Math.cos(Math.toRadians(pitch)) * Math.cos(Math.toRadians(yaw))), 5, 0, 0, 0, 0);
                pitch += 12;
            }
            pitch = 90;
            yaw += 12;
        }
	}
}

package alrorix.deephantom15.com.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A mob's dodge, as a player's: a shunpo sound and a puff at the mob, then a dash straight back from
 * where it faces, with 40 ticks in which it takes no damage.
 */
public class MobDodgesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a Level plays the sound, through one of two calls; any other LevelAccessor gets no
		// sound, and the dash still happens.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Only a ServerLevel spawns the puff; elsewhere the dash goes ahead without it.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 5, 1.2, 1.2, 1.2, 0.4);
		// The horizontal facing direction, for example (0, 1) at yaw 0; the speed is negative, so
		// the dash goes backwards.
		double yawRadians = Math.toRadians(entity.m_146908_());
		double directionX = -Math.sin(yawRadians);
		double directionZ = Math.cos(yawRadians);
		double speed = -2.5;
		// At yaw 90 the direction is (-1, 0), so the motion is (2.5, 0, 0). The vertical part is
		// always 0.
		entity.m_20334_(directionX * speed, 0, directionZ * speed);
		entity.f_19802_ = 40;
		entity.f_19789_ = 0;
	}
}

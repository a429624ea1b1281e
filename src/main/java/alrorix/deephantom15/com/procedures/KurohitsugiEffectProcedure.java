/*
 * Places PARTICLE_KUROHITSUGI particles in a square ring around (x, y, z) at height y + 0.5, with
 * each side six units from the centre, and spawns them only when the world is a ServerLevel. The
 * loop's values live in the entity's persistent data under baheight, baLoop and baLine. They are
 * reset at the start of every call so that a previous run's baLoop does not shift the pattern.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KurohitsugiEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double height2 = 0;
		entity.getPersistentData().m_128347_("baheight", 0.5);
		// baLoop is the offset along each side and grows by one per iteration. baLine is both the
		// distance of each side from the centre and the iteration count.
		entity.getPersistentData().m_128347_("baLoop", 0);
		entity.getPersistentData().m_128347_("baLine", 6);
		// Traces the outline of a square around the position, one step along each side per iteration
		for (int index0 = 0; index0 < (int) (entity.getPersistentData().m_128459_("baLine")); index0++) {
			// Each iteration gives eight points: (±baLine, ±baLoop) on the two x sides and
			// (±baLoop, ±baLine) on the two z sides. With x = z = 0 and baLoop = 2, they are
			// (6,2), (-6,2), (-6,-2), (6,-2), (2,-6), (2,6), (-2,6) and (-2,-6).
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_KUROHITSUGI.get()),
						x + entity.getPersistentData().m_128459_("baLine"), y + entity.getPersistentData().m_128459_("baheight"), z + entity.getPersistentData().m_128459_("baLoop"), 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_KUROHITSUGI.get()),
						x - entity.getPersistentData().m_128459_("baLine"), y + entity.getPersistentData().m_128459_("baheight"), z + entity.getPersistentData().m_128459_("baLoop"), 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_KUROHITSUGI.get()),
						x - entity.getPersistentData().m_128459_("baLine"), y + entity.getPersistentData().m_128459_("baheight"), z - entity.getPersistentData().m_128459_("baLoop"), 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_KUROHITSUGI.get()),
						x + entity.getPersistentData().m_128459_("baLine"), y + entity.getPersistentData().m_128459_("baheight"), z - entity.getPersistentData().m_128459_("baLoop"), 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_KUROHITSUGI.get()),
						x + entity.getPersistentData().m_128459_("baLoop"), y + entity.getPersistentData().m_128459_("baheight"), z - entity.getPersistentData().m_128459_("baLine"), 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_KUROHITSUGI.get()),
						x + entity.getPersistentData().m_128459_("baLoop"), y + entity.getPersistentData().m_128459_("baheight"), z + entity.getPersistentData().m_128459_("baLine"), 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_KUROHITSUGI.get()),
						x - entity.getPersistentData().m_128459_("baLoop"), y + entity.getPersistentData().m_128459_("baheight"), z + entity.getPersistentData().m_128459_("baLine"), 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_KUROHITSUGI.get()),
						x - entity.getPersistentData().m_128459_("baLoop"), y + entity.getPersistentData().m_128459_("baheight"), z - entity.getPersistentData().m_128459_("baLine"), 1, 0, 0, 0, 0);
			// baLoop runs from 0 to 5, so each side spans offsets -5 to 5 and the corners at 6 are
			// never reached. At 0, the paired calls land on the same midpoint, which gets two
			// particles.
			entity.getPersistentData().m_128347_("baLoop", (entity.getPersistentData().m_128459_("baLoop") + 1));
		}
	}
}

package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * The Quincy's Schatten, the shadow step: the caster sinks into the shadow and comes out up to 20
 * blocks along where it looks, short of the first block in the way, leaving a dark mist where it
 * went in and where it comes out.
 */
public class SpellShadowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Set below from the ray; the mist is placed before the caster moves.
		Vec3 target = null;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_DEATH_MIST.get()), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 30, 0.4, 0.8, 0.4, 0.02);
		// The ray runs 20 blocks from the eyes; the caster stops one block short of what it hits,
		// with its feet where its eyes' ray ended.
		target = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82450_()
				.m_82546_(entity.m_20252_(1f));
		// The client works out the target too, but only the server moves the caster.
		if (!world.m_5776_()) {
			// The feet go eye height below the end point, so the eyes land where the ray ended.
			entity.m_6021_(target.f_82479_, target.f_82480_ - entity.m_20192_(), target.f_82481_);
			// Fall distance is cleared, so the step itself deals no fall damage on landing.
			entity.f_19789_ = 0;
		}
		// The exit mist rises one block above the new feet.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_DEATH_MIST.get()), target.f_82479_, target.f_82480_ - entity.m_20192_() + 1, target.f_82481_, 30, 0.4, 0.8, 0.4, 0.02);
	}
}

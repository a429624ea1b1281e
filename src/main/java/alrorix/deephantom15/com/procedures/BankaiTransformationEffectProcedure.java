/*
 * Draws a rising spiral of particles around the spot where the entity stood when the call is made,
 * spread over about 50 server ticks. The start position is saved once, then 100 delayed tasks each
 * draw one spiral; angle, height and radius pass between steps through the entity's
 * persistent-data keys.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BankaiTransformationEffectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// rep grows by 0.5 and is cut to an int for the delay, so the delays run 0, 1, 1, 2, 2, …
		// 49, 49, 50, about two tasks per tick.
		double rep = 0;
		// Saving the position here keeps later spirals where the entity stood at the call, even if
		// it moves.
		entity.getPersistentData().m_128347_("pX", entity.m_20185_());
		entity.getPersistentData().m_128347_("pY", entity.m_20186_());
		entity.getPersistentData().m_128347_("pZ", entity.m_20189_());
		entity.getPersistentData().m_128347_("rep2", 0);
		// Each delayed step draws a rising spiral of particles around the saved start position
		for (int index0 = 0; index0 < (int) (100); index0++) {
			rep = rep + 0.5;
			AlrorixMod.queueServerWork((int) rep, () -> {
				// rep2 carries over between tasks, so each spiral starts PI/30 further round than
				// the one before.
				entity.getPersistentData().m_128347_("rep2", (entity.getPersistentData().m_128459_("rep2") + Math.PI / 30));
				entity.getPersistentData().m_128347_("rep", entity.getPersistentData().m_128459_("rep2"));
				entity.getPersistentData().m_128347_("height", 0);
				entity.getPersistentData().m_128347_("distance", 0);
				// Ring n has radius 0.05·n and height 0.15·n, so the spiral ends 0.5 blocks out
				// and 1.5 blocks up, with 3 particles per ring.
				for (int index1 = 0; index1 < (int) (10); index1++) {
					entity.getPersistentData().m_128347_("distance", (entity.getPersistentData().m_128459_("distance") + 0.05));
					entity.getPersistentData().m_128347_("height", (entity.getPersistentData().m_128459_("height") + 0.15));
					entity.getPersistentData().m_128347_("rep", (entity.getPersistentData().m_128459_("rep") + Math.PI / 60));
					for (int index2 = 0; index2 < (int) (3); index2++) {
						entity.getPersistentData().m_128347_("rep", (entity.getPersistentData().m_128459_("rep") + Math.PI / 8));
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REI.get()),
									(entity.getPersistentData().m_128459_("pX") + (Math.cos(entity.getPersistentData().m_128459_("rep")) * entity.getPersistentData().m_128459_("distance"))),
									(entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("height")),
									(entity.getPersistentData().m_128459_("pZ") + (Math.sin(entity.getPersistentData().m_128459_("rep")) * entity.getPersistentData().m_128459_("distance"))), 1, 0, 0, 0,
									0);
					}
				}
			});
		}
	}
}

/*
 * Replays the vector values an entity had when first passed in and emits dust at the given point.
 * The first call saves three components from m_20184_ under xvel, yvel and zvel and sets used, so
 * later calls reuse those numbers. Each call then rebuilds a Vec3 from them for m_20256_.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class SenjuFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.getPersistentData().m_128471_("used")) {
			immediatesourceentity.getPersistentData().m_128379_("used", (true));
			immediatesourceentity.getPersistentData().m_128347_("xvel", (immediatesourceentity.m_20184_().m_7096_()));
			immediatesourceentity.getPersistentData().m_128347_("yvel", (immediatesourceentity.m_20184_().m_7098_()));
			immediatesourceentity.getPersistentData().m_128347_("zvel", (immediatesourceentity.m_20184_().m_7094_()));
		}
		// Colour channels are scaled to 0–1, e.g. 245/255 ≈ 0.961, at scale 1; only a ServerLevel
		// gets particles.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(
					new DustParticleOptions(new Vector3f((float) ((float) (245 / 255.0)), (float) ((float) (66 / 255.0)), (float) ((float) (230 / 255.0))),
							(float) 1), x, y, z, (int) 5, 0, 0, 0, 0);
		immediatesourceentity.m_20256_(new Vec3(immediatesourceentity.getPersistentData().m_128459_("xvel"), immediatesourceentity.getPersistentData().m_128459_("yvel"), immediatesourceentity.getPersistentData().m_128459_("zvel")));
		// Each call queues another task with 120; it calls m_146870_ only where m_5776_ is false.
		AlrorixMod.queueServerWork(120, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}

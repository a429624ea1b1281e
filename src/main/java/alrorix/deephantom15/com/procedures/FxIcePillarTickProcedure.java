/*
 * Queues removal of the entity after a delay of 150 through queueServerWork. The queued work calls
 * m_146870_ only when its level's m_5776_ is false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FxIcePillarTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		AlrorixMod.queueServerWork(150, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}

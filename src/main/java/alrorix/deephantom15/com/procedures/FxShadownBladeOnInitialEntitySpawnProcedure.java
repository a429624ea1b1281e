/*
 * Plays the "spawn" animation when the entity is an FxShadownBladeEntity, then queues its removal
 * after a delay of 10. Other entity types are removed without the animation.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.FxShadownBladeEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FxShadownBladeOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof FxShadownBladeEntity _datEntSetStr)
			_datEntSetStr.setAnimation("spawn");
		AlrorixMod.queueServerWork(10, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}

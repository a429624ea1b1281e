/*
 * Reports whether the entity is a mob whose current target is not a SummonBowEntity; a null
 * entity, a non-mob, or a mob without a target gives false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.SummonBowEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class SummonBowCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof Mob _entity ? _entity.getTarget() : null) != null && !((entity instanceof Mob _entity ? _entity.getTarget() : null) instanceof SummonBowEntity);
	}
}

package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The soul selector's confirm button: takes the soul that NextSoul/PrevSoul left in "displayType"
 * as the player's creative soul ("creativeType", which CreativeTypeProcedure applies) and gives
 * the creative power with it.
 */
public class SelectSoulProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing has been picked while displayType is still empty (next or previous never pressed).
		if ((entity.getPersistentData().m_128461_("displayType")).equals(""))
			return;
		// displayType is kept, so confirming again stores the same soul and calls
		// CreativePowerProcProcedure once more.
		entity.getPersistentData().m_128359_("creativeType", (entity.getPersistentData().m_128461_("displayType")));
		CreativePowerProcProcedure.execute(world, entity);
	}
}

/*
 * Returns false for a null entity or for either Ryujin summon type, and true for every other
 * entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.RyujinSummonEntity;
import alrorix.deephantom15.com.entity.RyujinSummonSwordsmanEntity;

import net.minecraft.world.entity.Entity;

public class RyujinSummonCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity instanceof RyujinSummonEntity || entity instanceof RyujinSummonSwordsmanEntity);
	}
}

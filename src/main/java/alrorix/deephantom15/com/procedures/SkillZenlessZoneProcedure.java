/*
 * Picks a random point around the given position, up to 16 blocks away on x and z and from 2 below
 * to 5 above on y, and runs ZenlessZoneProcedure there for the same entity.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillZenlessZoneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double posY = 0;
		double posX = 0;
		double posZ = 0;
		posX = x + Mth.m_216263_(RandomSource.m_216327_(), -16, 16);
		posY = y + Mth.m_216263_(RandomSource.m_216327_(), -2, 5);
		posZ = z + Mth.m_216263_(RandomSource.m_216327_(), -16, 16);
		ZenlessZoneProcedure.execute(world, posX, posY, posZ, entity);
	}
}

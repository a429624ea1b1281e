/*
 * Decides whether a ZanpakutoCreatorEntity may appear near a position and spawns one if none
 * exists. It returns true whenever no such entity was found, and false when one is already
 * present.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ZanpakutoCreatorEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CreatorSpawnConProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Searches a box 2500 wide on each axis centred on the given point. Any creator entity
		// inside it blocks a new spawn.
		if (world.m_6443_(ZanpakutoCreatorEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2500, 2500, 2500),
				e -> true).isEmpty()) {
			if (world instanceof ServerLevel _level) {
				// Spawns at a random offset of -3 to 3 on x and z, with y unchanged. It uses a
				// fresh random source on every call.
				AlrorixModEntities.ZANPAKUTO_CREATOR.get().m_262496_(_level,
						BlockPos.m_274561_(x + (Mth.m_216271_(RandomSource.m_216327_(), (int) -3, (int) 3)), y,
								z + (Mth.m_216271_(RandomSource.m_216327_(), (int) -3, (int) 3))),
						MobSpawnType.MOB_SUMMONED);
			}
			// True is returned even when the world is not a ServerLevel and nothing was spawned.
			return true;
		}
		return false;
	}
}

package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ShinigamiMobEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShinigamiSpawnConProcedure {
	/**
	 * Spawns Shinigami Mob entities randomly near the given coordinates.
	 * 
	 * This procedure:
	 * - Only acts when no Shinigami Mob exists in a 500x500x500 area around the position, and returns whether that was the case.
	 * - Spawns 1-2 Shinigami Mobs with X/Z position randomized between -3 and 3 blocks.
	 * - Only spawns entities on the server side.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The 500-block box is centred on the position, reaching 250 blocks each way; any
		// Shinigami Mob inside it blocks spawning.
		if (world.getEntitiesOfClass(ShinigamiMobEntity.class, AABB.ofSize(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty()) {
			if (!world.isClientSide()) {
				// 12.5% of attempts spawn two mobs, the rest spawn one.
				if ((Math.random() <= 0.125)) {
					if (world instanceof ServerLevel _level)
						AlrorixModEntities.SHINIGAMI_MOB.get().spawn(_level,
								BlockPos.containing(x + Mth.nextInt(RandomSource.create(), -3, 3), y, z + Mth.nextInt(RandomSource.create(), -3, 3)), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level)
						AlrorixModEntities.SHINIGAMI_MOB.get().spawn(_level,
								BlockPos.containing(x + Mth.nextInt(RandomSource.create(), -3, 3), y, z + Mth.nextInt(RandomSource.create(), -3, 3)), MobSpawnType.MOB_SUMMONED);
				} else {
					if (world instanceof ServerLevel _level)
						AlrorixModEntities.SHINIGAMI_MOB.get().spawn(_level,
								BlockPos.containing(x + Mth.nextInt(RandomSource.create(), -3, 3), y, z + Mth.nextInt(RandomSource.create(), -3, 3)), MobSpawnType.MOB_SUMMONED);
				}
			}
			// True means no mob was nearby, even on the client side, where nothing is spawned.
			return true;
		}
		return false;
	}
}

package alrorix.deephantom15.com.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Puts the entity on the surface at its current X and Z.
 */
public class PlayerEnterOtherDimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// The height comes from the heightmap that ignores leaves, so the entity lands on top
			// of terrain or blocks rather than on a tree canopy. The coordinates are floored, so the
			// height is read from the column the entity stands in.
			_ent.m_6021_(entity.m_20185_(),
					world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(entity.m_20185_()), (int) Math.floor(entity.m_20189_())),
					entity.m_20189_());
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.m_20185_(),
						world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(entity.m_20185_()), (int) Math.floor(entity.m_20189_())),
						entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
		}
	}
}

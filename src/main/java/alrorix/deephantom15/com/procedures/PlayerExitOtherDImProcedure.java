/*
 * Returns an entity to the X and Z saved in its persistent data, standing it on the surface of
 * that column, then clears the saved coordinates after a queued delay of 20.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class PlayerExitOtherDImProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// Stored Y is not used; the height comes from the no-leaves heightmap at the floored
			// saved X and Z. Missing keys read as 0, which sends the entity to the surface at x 0,
			// z 0.
			_ent.m_6021_(entity.getPersistentData().m_128459_("saveX"),
					world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(entity.getPersistentData().m_128459_("saveX")),
							(int) Math.floor(entity.getPersistentData().m_128459_("saveZ"))),
					entity.getPersistentData().m_128459_("saveZ"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("saveX"),
						world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(entity.getPersistentData().m_128459_("saveX")),
								(int) Math.floor(entity.getPersistentData().m_128459_("saveZ"))),
						entity.getPersistentData().m_128459_("saveZ"), _ent.m_146908_(), _ent.m_146909_());
		}
		// The reset runs later through the server work queue, so the keys keep their values until
		// then.
		AlrorixMod.queueServerWork(20, () -> {
			entity.getPersistentData().m_128347_("saveX", 0);
			entity.getPersistentData().m_128347_("saveY", 0);
			entity.getPersistentData().m_128347_("saveZ", 0);
		});
	}
}

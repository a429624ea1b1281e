/*
 * Switches a server player back to GameType.SURVIVAL, clears the "noJump" flag and moves the
 * entity to its saved "saveX"/"saveZ" column, at the MOTION_BLOCKING_NO_LEAVES heightmap height
 * rather than a saved Y. The saved coordinates are zeroed only later, through a queued task.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class ExitInnerWorldProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
			_player.m_143403_(GameType.SURVIVAL);
		entity.getPersistentData().m_128379_("noJump", false);
		{
			Entity _ent = entity;
			// The heightmap is sampled at the floor of each saved value, while the entity keeps
			// the unfloored X and Z. For example, saveX 10.7 and saveZ -3.2 sample column (10,
			// -4).
			_ent.m_6021_(entity.getPersistentData().m_128459_("saveX"), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(entity.getPersistentData().m_128459_("saveX")), (int) Math.floor(entity.getPersistentData().m_128459_("saveZ"))),
					entity.getPersistentData().m_128459_("saveZ"));
			// A server player also gets the move sent through f_8906_, carrying the entity's
			// current m_146908_ and m_146909_ values.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("saveX"), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(entity.getPersistentData().m_128459_("saveX")), (int) Math.floor(entity.getPersistentData().m_128459_("saveZ"))),
						entity.getPersistentData().m_128459_("saveZ"), _ent.m_146908_(), _ent.m_146909_());
		}
		// Clearing is deferred through queueServerWork with 20, after the reads above. saveY is
		// reset too, although the move never reads it.
		AlrorixMod.queueServerWork(20, () -> {
			entity.getPersistentData().m_128347_("saveX", 0);
			entity.getPersistentData().m_128347_("saveY", 0);
			entity.getPersistentData().m_128347_("saveZ", 0);
		});
	}
}

/*
 * Moves a player into a boss dungeon. It switches server players to adventure mode and marks them
 * noJump in persistent data. For the Squad11 dungeon type it places the boss_squad11 structure and
 * teleports the player into it. Each player id gets its own slot on the x axis, 150 blocks apart,
 * so players do not share an arena.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class PlayerEnterBossDungeonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player) {
			_player.m_143403_(GameType.ADVENTURE);
		}
		// This flag is set for every dungeon type, because it comes before the type check.
		entity.getPersistentData().m_128379_("noJump", true);
		if (entity.getPersistentData().m_128461_("dunType").equals("Squad11")) {
			if (world instanceof ServerLevel _level) {
				// When no template is found, placement is skipped, but the teleport below still
				// runs.
				StructureTemplate _snbt = _level.m_215082_().m_230359_(new ResourceLocation("alrorix", "boss_squad11"));
				// The template is placed at (id_player × 150, 10, 0) with update flags 3; for
				// example, id 2 gives an origin of (300, 10, 0).
				if (_snbt != null)
					_snbt.m_230328_(_level, BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).id_player * 150, 10, 0),
							BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).id_player * 150, 10, 0),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
			{
				Entity _ent = entity;
				// The target is 21 blocks into the slot on x and z and 5 blocks above the
				// structure base; id 2 gives (321, 15, 21).
				_ent.m_6021_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).id_player * 150 + 21, 15, 21);
				// Server players are also teleported through their network connection, keeping
				// their current yaw and pitch, so the client's position matches the server's.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).id_player * 150 + 21, 15,
							21, _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}

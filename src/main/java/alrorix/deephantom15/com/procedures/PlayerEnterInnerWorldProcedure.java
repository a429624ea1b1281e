/*
 * Builds a player's own inner-world area and moves the player into it. The player is switched to
 * adventure mode and tagged with a noJump flag. The player-variables capability then decides what
 * is built. Without bankai, the soul_weapon name picks a structure template. With bankai, one
 * shared template is used whatever the weapon. Every template is pasted with its origin at x =
 * id_player * 150, y 10, z 0, and the player is then moved 21 blocks further along X, to y 15 and
 * z 21, so the player lands inside the pasted area.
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

public class PlayerEnterInnerWorldProcedure {
	/**
	 * The world argument is used only for structure placement. The teleport acts on the entity's
	 * own current level.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer has its game mode changed; other entities still get the flag and the
		// teleport below.
		if (entity instanceof ServerPlayer _player)
			_player.m_143403_(GameType.ADVENTURE);
		// The flag goes into the entity's persistent data before any branch, so it is set even
		// when no template matches the weapon.
		entity.getPersistentData().m_128379_("noJump", true);
		// Each player's inner world is placed 150 blocks apart along X, keyed by the player id
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankai) {
			// Nozarashi, Kazeshini and Benihime all share the z_inner_nozarashi template. The
			// weapon checks that follow are separate ifs, not an else chain. Because soul_weapon
			// can equal only one name, at most one template is pasted. A name that matches none
			// leaves the area unbuilt, but the player is still teleported.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon).equals("Nozarashi")
					|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon).equals("Kazeshini")
					|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon).equals("Benihime")) {
				// Template lookup and placement need a ServerLevel; on any other level this step
				// is skipped without error.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("alrorix", "z_inner_nozarashi"));
					if (template != null) {
						// The same block position is passed as both the placement position and the
						// second position argument, with no rotation or mirroring. For example,
						// id_player 2 gives origin (300, 10, 0). The final 3 is the usual
						// block-update flag, which updates neighbours and sends the changes to
						// clients.
						template.m_230328_(_level,
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			// Each remaining weapon has its own template. Every block below repeats the placement
			// above, with only the template name and the weapon string changed.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("alrorix", "z_inner_zangetsu"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Senbonzakura")) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("alrorix", "z_inner_senbonzakura"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("alrorix", "z_inner_ryujin"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			// This resource name is inner_suzu rather than following the z_inner_ pattern, and it
			// must match the structure file's name exactly.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Suzumebachi")) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("alrorix", "inner_suzu"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Shirayuki")) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("alrorix", "z_inner_shirayuki"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("KatenKyokotsu")) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("alrorix", "z_inner_katen"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			{
				// With id_player 3 the player lands at (471, 15, 21), which is 21 blocks in on X
				// and Z from the template origin and 5 above its base. The entity is moved on the
				// server first. For a ServerPlayer, the connection teleport also sends the new
				// position to the client and keeps the current yaw and pitch.
				Entity _ent = entity;
				_ent.m_6021_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150 + 21, (double) 15, 21);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150 + 21, (double) 15, 21,
							_ent.m_146908_(), _ent.m_146909_());
			}
		} else {
			// This branch runs only with bankai set, so the weapon is ignored and every such
			// player gets inner_true_soul at the same per-player origin.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankai) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("alrorix", "inner_true_soul"));
					if (template != null) {
						template.m_230328_(_level,
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								BlockPos.m_274561_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150, (double) 10, 0),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
				{
					// The target is the same as in the non-bankai teleport, so both kinds of
					// template are entered at the same offset from their origin.
					Entity _ent = entity;
					_ent.m_6021_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150 + 21, (double) 15, 21);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).id_player * (double) 150 + 21, (double) 15, 21,
								_ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}

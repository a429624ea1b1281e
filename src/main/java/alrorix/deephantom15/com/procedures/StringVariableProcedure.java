/*
 * Resets a fixed set of string fields in an entity's player-variables capability to default
 * values. Path, skill, slot, spell, rank, weapon and stage fields get "Empty", and quest, display,
 * command and clan text gets the empty string. execute is the only entry point. For every field it
 * looks up the capability afresh, writes one value and then calls syncPlayerVariables on that
 * capability. Nothing is read, so calling it again leaves the fields as the first call left them.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Holds only a static method and no fields, so each call works on the entity passed in and nothing
 * carries over between calls.
 */
public class StringVariableProcedure {
	/**
	 * Accepts any Entity, not just a player. Fields are written only if that entity carries the
	 * player-variables capability, and the caller gets no result saying whether anything was
	 * written.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any lookup, so no capability is touched and no sync is
		// called.
		if (entity == null)
			return;
		// Each default sits in its own local that is assigned once, which makes it effectively
		// final. Java requires this for the lambda below to read it.
		String baPathType = "Empty";
		// getCapability is asked with a null side, and ifPresent runs the lambda only when the
		// capability exists. On an entity without it, every block here is skipped without an
		// error.
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ba_path_type = baPathType;
			// The sync follows each single write, so one call of execute calls it 46 times. At
			// each of those calls, the fields written so far hold their defaults and later ones
			// still hold their old values.
			capability.syncPlayerVariables(entity);
		});
		// Fields naming a chosen ability, slot, rank or stage get "Empty", while quest and display
		// text gets the empty string. These are different strings, so any edit must keep each
		// field's own default.
		String combatSkillName = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.combat_skillName = combatSkillName;
			capability.syncPlayerVariables(entity);
		});
		// The three quest lines are cleared in order one, two, three. The rank lines, rank title
		// and quest title below follow the same pattern.
		String questLine1 = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_line1 = questLine1;
			capability.syncPlayerVariables(entity);
		});
		String questLine2 = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_line2 = questLine2;
			capability.syncPlayerVariables(entity);
		});
		String questLine3 = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_line3 = questLine3;
			capability.syncPlayerVariables(entity);
		});
		String questRankLine1 = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_rankLine1 = questRankLine1;
			capability.syncPlayerVariables(entity);
		});
		String questRankLine2 = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_rankLine2 = questRankLine2;
			capability.syncPlayerVariables(entity);
		});
		String questRankLine3 = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_rankLine3 = questRankLine3;
			capability.syncPlayerVariables(entity);
		});
		String questRankTitle = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_rankTitle = questRankTitle;
			capability.syncPlayerVariables(entity);
		});
		String questTitle = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_title = questTitle;
			capability.syncPlayerVariables(entity);
		});
		// The spell name, stat rank, visored type and soul weapon return to "Empty", each with its
		// own lookup and sync.
		String spellName = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.spell_name = spellName;
			capability.syncPlayerVariables(entity);
		});
		String statRank = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_rank = statRank;
			capability.syncPlayerVariables(entity);
		});
		String visoredType = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.visored_type = visoredType;
			capability.syncPlayerVariables(entity);
		});
		String soulWeapon = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.soul_weapon = soulWeapon;
			capability.syncPlayerVariables(entity);
		});
		// The five skill slots are reset before the five skills. Both groups use "Empty", so
		// afterwards no slot or skill holds a name.
		String skillSlot1 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skillSlot_1 = skillSlot1;
			capability.syncPlayerVariables(entity);
		});
		String skillSlot2 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skillSlot_2 = skillSlot2;
			capability.syncPlayerVariables(entity);
		});
		String skillSlot3 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skillSlot_3 = skillSlot3;
			capability.syncPlayerVariables(entity);
		});
		String skillSlot4 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skillSlot_4 = skillSlot4;
			capability.syncPlayerVariables(entity);
		});
		String skillSlot5 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skillSlot_5 = skillSlot5;
			capability.syncPlayerVariables(entity);
		});
		String skill1 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill_1 = skill1;
			capability.syncPlayerVariables(entity);
		});
		String skill2 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill_2 = skill2;
			capability.syncPlayerVariables(entity);
		});
		String skill3 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill_3 = skill3;
			capability.syncPlayerVariables(entity);
		});
		String skill4 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill_4 = skill4;
			capability.syncPlayerVariables(entity);
		});
		String skill5 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill_5 = skill5;
			capability.syncPlayerVariables(entity);
		});
		// The soul command gets the empty string rather than "Empty", matching the quest and text
		// fields that follow.
		String soulCommand = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.soul_command = soulCommand;
			capability.syncPlayerVariables(entity);
		});
		// The daily quest title and its three lines are cleared first, then the GUI display title
		// and its three lines, each written and synced separately.
		String questDailyTitle = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_dailyTitle = questDailyTitle;
			capability.syncPlayerVariables(entity);
		});
		String questDaily1 = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_daily1 = questDaily1;
			capability.syncPlayerVariables(entity);
		});
		String questDaily2 = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_daily2 = questDaily2;
			capability.syncPlayerVariables(entity);
		});
		String questDaily3 = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_daily3 = questDaily3;
			capability.syncPlayerVariables(entity);
		});
		String questGuiDisplayTitle = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_guiDisplayTitle = questGuiDisplayTitle;
			capability.syncPlayerVariables(entity);
		});
		String questGuiDisplay1 = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_guiDisplay1 = questGuiDisplay1;
			capability.syncPlayerVariables(entity);
		});
		String questGuiDisplay2 = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_guiDisplay2 = questGuiDisplay2;
			capability.syncPlayerVariables(entity);
		});
		String questGuiDisplay3 = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_guiDisplay3 = questGuiDisplay3;
			capability.syncPlayerVariables(entity);
		});
		// The quest type becomes the empty string, so any type name set earlier is dropped.
		String questType = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_type = questType;
			capability.syncPlayerVariables(entity);
		});
		String displaySkillNames = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.display_skillNames = displaySkillNames;
			capability.syncPlayerVariables(entity);
		});
		// The player clan is cleared to the empty string, leaving the entity with no clan text
		// after this call.
		String playerClan = "";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.player_clan = playerClan;
			capability.syncPlayerVariables(entity);
		});
		String stageI1 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_1 = stageI1;
			capability.syncPlayerVariables(entity);
		});
		String stageI2 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_2 = stageI2;
			capability.syncPlayerVariables(entity);
		});
		String stageI3 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_3 = stageI3;
			capability.syncPlayerVariables(entity);
		});
		String stageI4 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_4 = stageI4;
			capability.syncPlayerVariables(entity);
		});
		String stageI5 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_5 = stageI5;
			capability.syncPlayerVariables(entity);
		});
		// Stage II is reset with the same five-step pattern used for stage I.
		String stageII1 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_1 = stageII1;
			capability.syncPlayerVariables(entity);
		});
		String stageII2 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_2 = stageII2;
			capability.syncPlayerVariables(entity);
		});
		String stageII3 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_3 = stageII3;
			capability.syncPlayerVariables(entity);
		});
		String stageII4 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_4 = stageII4;
			capability.syncPlayerVariables(entity);
		});
		String stageII5 = "Empty";
		// This is the last write and last sync. After it, all 46 fields hold their defaults,
		// provided the capability was present.
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_5 = stageII5;
			capability.syncPlayerVariables(entity);
		});
	}
}

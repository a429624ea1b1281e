/*
 * Ends a skill use: it first sets the player's skill_charging back to zero, then checks
 * combat_useSkill and sends the selected combat_skillName to a skill procedure chosen by
 * ba_path_type, either "Shinigami" or "Quincy". All state comes from the AlrorixModVariables
 * player capability, which is read again for every comparison and pushed with syncPlayerVariables
 * after each write. Weapon-bound skills also test the stack from m_21205_ against an item tag, and
 * players without the right item get a status message. Whatever branch runs, a task queued on
 * AlrorixMod.queueServerWork later sets skill_chargingON to false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no state of its own; every value it reads or writes lives in the capability attached to
 * the entity passed to execute.
 */
public class UseSkillOnReleasedProcedure {
	/**
	 * The world and x, y, z are not used here except to pass them unchanged to whichever skill
	 * procedure is picked.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before anything is changed, so neither the charge reset nor the
		// delayed flag clear happens in that case.
		if (entity == null)
			return;
		// Kept as a local that is never reassigned, so the lambda below can capture it, since Java
		// lambdas need effectively final locals.
		double Charging = 0;
		// ifPresent does nothing when the entity has no player-variables capability, so the reset
		// is skipped quietly for such entities.
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			AlrorixModVariables.PlayerVariables playerVariables = capability;
			playerVariables.skill_charging = Charging;
			// The sync comes right after the write so that other sides see skill_charging at zero
			// before any skill procedure runs.
			playerVariables.syncPlayerVariables(entity);
		});
		// Every read below uses orElse with a new PlayerVariables, so an entity without the
		// capability is tested against a fresh default instance rather than failing on an absent
		// value.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_useSkill == (true)) {
			// The Shinigami and Quincy blocks are separate if statements, not else-if, but one
			// ba_path_type string cannot equal both, so at most one block runs.
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Shinigami")) {
				// Matches are exact and case-sensitive String.equals calls, so "cero" would not
				// match "Cero"; this kido list needs no held item.
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
						.equals("Senkaimon")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Hainawa")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Byakurai")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Shakkaho")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Hyapporankan")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Okasen")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Hiryu")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Kurohitsugi")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Senju Taiho")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Goryutenmetsu")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Cero")) {
					// Runs only for the eleven names in the list above. Each later if is checked
					// on its own, so a name that sits in two lists would start both procedures.
					ShinigamiSkillKidoProcedure.execute(world, x, y, z, entity);
				}
				// Same six hand-to-hand names as in the Quincy block; neither path checks the held
				// item before SkillHakudaProcedure.
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("IronPalm")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("SandbagBeat")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("GroundPunch")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Ikkotsu")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Grab")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
								.equals("Sokotsu")) {
					// Called with the same arguments as every other skill procedure here, so all
					// of them receive the entity and position unchanged.
					SkillHakudaProcedure.execute(world, x, y, z, entity);
				}
				// Kendo skills require the held item to be in the alrorix:soul_weapons item
				// tag. An entity that is not a LivingEntity is tested against the fallback stack
				// instead.
				if (((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
					// For Shinigami the tag test wraps the name test, so the item is checked
					// before the skill name is looked at.
					if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("StrongSlash")
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Stab")
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("SpinSlash")
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("SlashBarrage")
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("FlashCut")
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Ryodan")) {
						// Reached only when the held stack carries alrorix:soul_weapons and the
						// name is one of the six sword skills.
						SkillKendoProcedure.execute(world, x, y, z, entity);
					}
				} else {
					// Only a Player gets the text, and only when m_5776_ on its m_9236_ returns
					// false; any other entity gets no feedback.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Need to have your soul weapons"), true);
				}
				// Repeats the same tag test, building a new tag key from the same
				// "alrorix:soul_weapons" location, before the stage-slot check.
				if (((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
					// Compares the chosen skill against the ten player-set slots stage_I_1 to
					// stage_I_5 and stage_II_1 to stage_II_5, not against fixed names. For
					// example, if stage_II_3 holds "Bankai" and combat_skillName is "Bankai", the
					// seventh comparison matches and SkillZanpakutoProcedure runs.
					if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
							.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_I_1)
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
									.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_I_2)
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
									.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_I_3)
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
									.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_I_4)
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
									.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_I_5)
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
									.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_II_1)
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
									.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_II_2)
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
									.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_II_3)
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
									.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_II_4)
							|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
									.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_II_5)) {
						// For Shinigami a matched stage slot goes to SkillZanpakutoProcedure; the
						// Quincy block sends the same kind of match to SkillSpiritWeaponProcedure.
						SkillZanpakutoProcedure.execute(world, x, y, z, entity);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Need to have your soul weapons"), true);
				}
			}
			// Checked after the Shinigami block finishes, with its own fresh capability read.
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Quincy")) {
				// Seven Quincy ranged skill names; as with the other lists, the strings must match
				// exactly.
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Shadow")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("ChargedArrow")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("BlutVene")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("BlutArteri")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Klavier")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("LichtRegen")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Qualkreis")) {
					// Quincy ranged skills check the alrorix:holy_bow tag only after the name
					// matches, so players are warned only when they picked one of these skills.
					if (((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("alrorix:holy_bow")))) {
						// Runs only when both the name is in this list and the held stack has the
						// alrorix:holy_bow tag.
						QuincySkillKidoProcedure.execute(world, x, y, z, entity);
					} else {
						// Non-player entities that fail the bow check are skipped without any
						// message.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Need to have your holy bow"), true);
					}
				}
				// Same list and target as the Shinigami hand-to-hand branch, so a change to one
				// list does not reach the other.
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("IronPalm")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("SandbagBeat")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("GroundPunch")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Ikkotsu")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Grab")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Sokotsu")) {
					// Needs only a name match; no tag is checked before this call.
					SkillHakudaProcedure.execute(world, x, y, z, entity);
				}
				// Unlike the Shinigami path, the name is checked first, so the item check and its
				// warning happen only for these six names.
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("StrongSlash")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Stab")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("SpinSlash")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("SlashBarrage")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("FlashCut")
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName.equals("Ryodan")) {
					// Uses the alrorix:soul_weapons tag, the same tag as the Shinigami sword
					// skills.
					if (((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
						SkillKendoProcedure.execute(world, x, y, z, entity);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Need to have your holy sword"), true);
					}
				}
				// Same ten stage-slot comparisons as in the Shinigami path, with the name check
				// coming before the item check here.
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
						.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_I_1)
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
								.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_I_2)
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
								.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_I_3)
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
								.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_I_4)
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
								.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_I_5)
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
								.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_II_1)
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
								.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_II_2)
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
								.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_II_3)
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
								.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_II_4)
						|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).combat_skillName
								.equals(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage_II_5)) {
					// Stage skills for Quincy also require the alrorix:soul_weapons tag on the
					// held stack.
					if (((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
						// Runs only when a stage slot matches and the tag test passes; otherwise
						// the warning below is sent to a player.
						SkillSpiritWeaponProcedure.execute(world, x, y, z, entity);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Need to have your soul weapons"), true);
					}
				}
			}
		} else {
			// Reached whenever combat_useSkill is not true, including when the capability is
			// missing and the default instance is used; no skill procedure runs in that case.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Can't use skill right now"), true);
		}
		// Clear the charging flag a few ticks after release
		AlrorixMod.queueServerWork(5, () -> {
			// Kept effectively final so the inner ifPresent lambda can capture it.
			boolean ChargingON = false;
			// The capability is looked up again when the queued task runs, not when it was queued,
			// so it reflects the entity's state at that later moment.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				AlrorixModVariables.PlayerVariables playerVariables = capability;
				// Runs after the skill procedures above, whichever branch was taken, including the
				// "Can't use skill right now" case.
				playerVariables.skill_chargingON = ChargingON;
				// Synced again so other sides learn that skill_chargingON is now false.
				playerVariables.syncPlayerVariables(entity);
			});
		});
	}
}

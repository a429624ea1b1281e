/*
 * Runs one combat step for a spirit mob. Each call rewrites the mob's fixed combat stats into
 * persistent data and tracks whether it has a target. While it is in combat, each call also
 * advances an AI counter and picks a skill from the distance to the target and the counter value.
 * The counter and the per-skill cooldown keys live in the entity's persistent data, so state
 * carries from one call to the next and the procedure is meant to run repeatedly for the same
 * entity. Skill effects are deferred through AlrorixMod.queueServerWork, each paired with a sound,
 * and are handed to the Mob* and Skill* procedures.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.ZanpakutoSpiritEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TrueSpiritAIProcedure {
	/**
	 * x, y and z are used for the target search, the sounds and the skill calls. The queued
	 * lambdas capture them by value, so a delayed slash uses the spot given at this call rather
	 * than where the entity stands when the work runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This stays 0 unless the target is found in the search below. A target outside the search
		// box therefore counts as close (0 < 5) and gets melee skills instead of the ranged
		// branch.
		double distance_enemy = 0;
		// These stat keys are written on every call, so any other change to them is overwritten on
		// the next step.
		entity.getPersistentData().m_128347_("mobDef", 30);
		entity.getPersistentData().m_128347_("mobAtt", 40);
		entity.getPersistentData().m_128347_("damage", 12);
		entity.getPersistentData().m_128347_("damage_area", 3);
		entity.getPersistentData().m_128347_("area", 0.1);
		entity.getPersistentData().m_128347_("range", 0.25);
		entity.getPersistentData().m_128347_("xRad", 3);
		entity.getPersistentData().m_128347_("zRad", 3);
		// Everything below is skipped for a dead entity, so OnCombat and the AI counter keep their
		// last values.
		if (entity.m_6084_()) {
			if ((entity instanceof Mob _mobEnt0 ? _mobEnt0.m_5448_() : null) != null) {
				// The flag and the entity toggle change only on a transition: once when a target
				// appears and once when it is lost, not on every call.
				if (!entity.getPersistentData().m_128471_("OnCombat")) {
					entity.getPersistentData().m_128379_("OnCombat", true);
					entity.m_6858_(true);
				}
			} else {
				if (entity.getPersistentData().m_128471_("OnCombat")) {
					entity.getPersistentData().m_128379_("OnCombat", false);
					entity.m_6858_(false);
				}
			}
			// After the block above, OnCombat is true exactly when the entity is a Mob with a
			// non-null target, so the target reads inside this branch have a target to use.
			if (entity.getPersistentData().m_128471_("OnCombat")) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20189_()));
				// The AI counter cycles from 0 to 100; skills fire on specific counter values
				if (!(entity.getPersistentData().m_128459_("AI") >= 100)) {
					entity.getPersistentData().m_128347_("AI", (entity.getPersistentData().m_128459_("AI") + 1));
				} else {
					// The counter runs 0, 1, …, 100 and then returns to 0, so a full cycle takes
					// 101 in-combat calls. Each melee trigger value (25, 35, 45, 90) is hit once
					// per cycle, and the ranged branch acts on the 51 calls from 50 to 100.
					entity.getPersistentData().m_128347_("AI", 0);
				}
				// This runs on every in-combat step, before any skill key is checked against 0
				// below.
				MobSkillCooldownProcedure.execute(entity);
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Searches a box reaching 16 blocks from (x, y, z) on each axis, sorted
					// nearest first. Only the entry equal to the target is used, and a target that
					// is the entity itself is ignored.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _mobEnt22 ? _mobEnt22.m_5448_() : null)) {
							if (!(entityiterator == entity)) {
								// Straight-line distance between the two positions. For example,
								// offsets of 3, 0 and 4 give 5, which is not below 5 and so
								// selects the ranged branch.
								distance_enemy = Math.sqrt(Math.pow((entity.m_20185_() - entityiterator.m_20185_()), 2) + Math.pow((entity.m_20186_() - entityiterator.m_20186_()), 2) + Math.pow((entity.m_20189_() - entityiterator.m_20189_()), 2));
							}
						}
					}
				}
				// Close range: melee skills; otherwise Getsuga Tensho or a shunpo to the target
				if (distance_enemy < 5) {
					// Each melee skill needs its exact counter value and its cooldown key at 0.
					// The key is then set (20 here), and nothing in this method lowers it again.
					if (((entity.getPersistentData().m_128459_("AI") == 25) && (entity.getPersistentData().m_128459_("skill1") == 0))) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt32 ? _mobEnt32.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt33 ? _mobEnt33.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt34 ? _mobEnt34.m_5448_() : null).m_20189_()));
						if (entity instanceof ZanpakutoSpiritEntity) {
							((ZanpakutoSpiritEntity) entity).setAnimation("strong_slash");
						}
						AlrorixMod.queueServerWork(4, () -> {
							// On the server side the sound is played for nearby players; on the
							// client it is played only locally.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							MobSlashProcedure.execute(world, x, y, z, entity);
						});
						entity.getPersistentData().m_128347_("skill1", 20);
					}
					// At 35 the getsuga animation is shown, but the effect comes from
					// MobVSlashProcedure, not the Getsuga Tensho skill.
					if (((entity.getPersistentData().m_128459_("AI") == 35) && (entity.getPersistentData().m_128459_("skill2") == 0))) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt48 ? _mobEnt48.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt49 ? _mobEnt49.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt50 ? _mobEnt50.m_5448_() : null).m_20189_()));
						if (entity instanceof ZanpakutoSpiritEntity) {
							((ZanpakutoSpiritEntity) entity).setAnimation("getsuga");
						}
						AlrorixMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							MobVSlashProcedure.execute(world, x, y, z, entity);
						});
						entity.getPersistentData().m_128347_("skill2", 20);
					}
					// At 45 the strong slash waits 5 instead of 4 and sets the longest melee
					// cooldown, 60.
					if (((entity.getPersistentData().m_128459_("AI") == 45) && (entity.getPersistentData().m_128459_("skill3") == 0))) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt64 ? _mobEnt64.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt65 ? _mobEnt65.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt66 ? _mobEnt66.m_5448_() : null).m_20189_()));
						if (entity instanceof ZanpakutoSpiritEntity) {
							((ZanpakutoSpiritEntity) entity).setAnimation("strong_slash");
						}
						AlrorixMod.queueServerWork(5, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							SkillStrongSlashProcedure.execute(world, x, y, z, entity);
						});
						entity.getPersistentData().m_128347_("skill3", 60);
					}
					// At 90 the barrage fires if its key is 0; otherwise the mob dodges. In close
					// range the value 90 therefore always produces an action.
					if (entity.getPersistentData().m_128459_("AI") == 90) {
						if (entity.getPersistentData().m_128459_("skill4") == 0) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt80 ? _mobEnt80.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt81 ? _mobEnt81.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt82 ? _mobEnt82.m_5448_() : null).m_20189_()));
							if (entity instanceof ZanpakutoSpiritEntity) {
								((ZanpakutoSpiritEntity) entity).setAnimation("slash_barrage");
							}
							AlrorixMod.queueServerWork(5, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								SkillSlashBarrageProcedure.execute(world, x, y, z, entity);
							});
							entity.getPersistentData().m_128347_("skill4", 40);
						} else {
							MobDodgesProcedure.execute(world, x, y, z, entity);
						}
					}
				} else if (entity.getPersistentData().m_128459_("AI") >= 50) {
					// When the key is 0, Getsuga Tensho is launched and the key is set to 1200.
					// While the key is nonzero, every call with the counter between 50 and 100
					// instead plays the shunpo sound and teleports onto the target.
					if (entity.getPersistentData().m_128459_("skill5") == 0) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt96 ? _mobEnt96.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt97 ? _mobEnt97.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt98 ? _mobEnt98.m_5448_() : null).m_20189_()));
						if (entity instanceof ZanpakutoSpiritEntity) {
							((ZanpakutoSpiritEntity) entity).setAnimation("getsuga");
						}
						// Getsuga Tensho and its flying_slash sound wait 10, the longest delay in
						// this procedure.
						AlrorixMod.queueServerWork(10, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							SkillGetsugaTenshoProcedure.execute(world, x, y, z, entity);
						});
						entity.getPersistentData().m_128347_("skill5", 1200);
					} else {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							Entity _ent = entity;
							// Moves the entity to the target's exact coordinates. The ServerPlayer
							// branch applies only when the entity is a player, and then also
							// passes the position and current rotation to that player's
							// connection.
							_ent.m_6021_((entity instanceof Mob _mobEnt115 ? _mobEnt115.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt116 ? _mobEnt116.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt117 ? _mobEnt117.m_5448_() : null).m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobEnt118 ? _mobEnt118.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt119 ? _mobEnt119.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt120 ? _mobEnt120.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
	}
}

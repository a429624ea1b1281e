/*
 * Runs one step of a mob's combat behaviour. Each call rewrites fixed combat numbers into the
 * mob's persistent data and keeps the OnCombat flag in line with whether m_5448_ returns a target.
 * While in combat it points m_7618_ at the target, advances the AI counter and runs
 * MobSkillCooldownProcedure. It then measures the distance to the target. Under 5, counter values
 * 25, 35, 45 and 80 pick close-range skills; otherwise 90 picks skill5, a dodge or a jump to the
 * target. A skill fires only when its skill1–skill5 key reads 0, then writes its cooldown there.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.IsshinKurosakiEntity;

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

public class IsshinAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double p = 0;
		double distance = Double.MAX_VALUE;
		// These values are written on every call, so any change made to them elsewhere lasts only
		// until the next call.
		entity.getPersistentData().m_128347_("mobDef", 30);
		entity.getPersistentData().m_128347_("mobAtt", 45);
		entity.getPersistentData().m_128347_("damage", 8);
		entity.getPersistentData().m_128347_("damage_area", 3);
		entity.getPersistentData().m_128347_("area", 0.1);
		entity.getPersistentData().m_128347_("range", 0.25);
		entity.getPersistentData().m_128347_("xRad", 3);
		entity.getPersistentData().m_128347_("zRad", 3);
		if (entity.m_6084_() == true) {
			// OnCombat is written, and m_6858_ called with the same value, only when target
			// presence changes. A non-Mob entity counts as having no target.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				if (entity.getPersistentData().m_128471_("OnCombat") == false) {
					entity.getPersistentData().m_128379_("OnCombat", true);
					entity.m_6858_(true);
				}
			} else {
				if (entity.getPersistentData().m_128471_("OnCombat") == true) {
					entity.getPersistentData().m_128379_("OnCombat", false);
					entity.m_6858_(false);
				}
			}
			// The flag was brought in line with the target earlier in this same call, so m_5448_
			// is non-null whenever this branch runs.
			if (entity.getPersistentData().m_128471_("OnCombat") == true) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20185_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20186_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20189_()));
				// The "AI" counter cycles from 0 to 100 and selects which skill is attempted
				if (entity.getPersistentData().m_128459_("AI") >= 100) {
					// Resetting at 100 rather than after it means each counter value, and so each
					// skill trigger, comes up once every 101 in-combat calls.
					entity.getPersistentData().m_128347_("AI", 0);
				} else {
					entity.getPersistentData().m_128347_("AI", (entity.getPersistentData().m_128459_("AI") + 1));
				}
				// Called after the counter moves and before the skill checks below read
				// skill1–skill5.
				MobSkillCooldownProcedure.execute(entity);
				{
					// The search box is centred on the x, y, z arguments, but the distance itself
					// is measured from the mob's own coordinates.
					Vec3 _center = new Vec3(x, y, z);
					// Searches a 16-block box; a target outside it leaves distance at its
					// maximum, which counts as far.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _mg ? _mg.m_5448_() : null) && !(entityiterator == entity)) {
							// Straight-line distance. For example, target offsets of 3, 0 and 4
							// give 5, which fails the < 5 test and takes the far branch.
							distance = Math.sqrt(Math.pow(entity.m_20185_() - entityiterator.m_20185_(), 2) + Math.pow(entity.m_20186_() - entityiterator.m_20186_(), 2) + Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2));
						}
					}
				}
				// At most one of the close-range checks can pass per call, because each needs a
				// different counter value and nothing changes the counter in between.
				if (distance < 5) {
					if (entity.getPersistentData().m_128459_("AI") == 25 && entity.getPersistentData().m_128459_("skill1") == 0) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20185_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20186_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20189_()));
						if (entity instanceof IsshinKurosakiEntity _datEntSetS) {
							_datEntSetS.setAnimation("slash");
						}
						// The sound and SkillStrongSlashProcedure are queued with 5 as the delay.
						// They use the x, y, z of this call, not wherever the mob is when the work
						// runs.
						AlrorixMod.queueServerWork(5, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							SkillStrongSlashProcedure.execute(world, x, y, z, entity);
						});
						// The cooldown is written now, not when the queued work runs, so skill1 is
						// already nonzero on the next call before the queued work has run.
						p = 45;
						entity.getPersistentData().m_128347_("skill1", p);
					}
					if (entity.getPersistentData().m_128459_("AI") == 35 && entity.getPersistentData().m_128459_("skill2") == 0) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20185_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20186_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20189_()));
						if (entity instanceof IsshinKurosakiEntity _datEntSetS) {
							_datEntSetS.setAnimation("stab");
						}
						AlrorixMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							MobStabProcedure.execute(world, x, y, z, entity);
						});
						// This branch checks and writes skill2.
						p = 35;
						entity.getPersistentData().m_128347_("skill2", p);
					}
					// This branch checks and writes skill3.
					if (entity.getPersistentData().m_128459_("AI") == 45 && entity.getPersistentData().m_128459_("skill3") == 0) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20185_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20186_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20189_()));
						if (entity instanceof IsshinKurosakiEntity _datEntSetS) {
							_datEntSetS.setAnimation("v_slash");
						}
						AlrorixMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							MobVSlashProcedure.execute(world, x, y, z, entity);
						});
						p = 60;
						entity.getPersistentData().m_128347_("skill3", p);
					}
					// Unlike the other close-range checks, skill4 plays its sound and runs
					// SkillSlashBarrageProcedure at once in this call, with no queued delay.
					if (entity.getPersistentData().m_128459_("AI") == 80 && entity.getPersistentData().m_128459_("skill4") == 0) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20185_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20186_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20189_()));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						for (int index0 = 0; index0 < 10; index0++) {
							if (entity instanceof IsshinKurosakiEntity _datEntSetS) {
								_datEntSetS.setAnimation("slash");
							}
						}
						SkillSlashBarrageProcedure.execute(world, x, y, z, entity);
						p = 60;
						entity.getPersistentData().m_128347_("skill4", p);
					}
				} else {
					// Reached with distance 5 or more, and also when no target was found in the
					// box and distance is still Double.MAX_VALUE. So a far target can still
					// trigger skill5 or the jump.
					if (entity.getPersistentData().m_128459_("AI") == 90) {
						if (entity.getPersistentData().m_128459_("skill5") == 0) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20185_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20189_()));
							if (entity instanceof IsshinKurosakiEntity _datEntSetS) {
								_datEntSetS.setAnimation("v_slash");
							}
							// Queued with delay 5 like skill1, here with the flying_slash sound
							// before SkillGetsugaTenshoProcedure. Cooldown 40 is written straight
							// away.
							AlrorixMod.queueServerWork(5, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
								SkillGetsugaTenshoProcedure.execute(world, x, y, z, entity);
							});
							p = 40;
							entity.getPersistentData().m_128347_("skill5", p);
						} else if (!world.m_5776_()) {
							if (Math.random() <= 0.5) {
								MobDodgesProcedure.execute(world, x, y, z, entity);
							} else if (Math.random() <= 1) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								{
									Entity _ent = entity;
									// The mob is moved onto the target's coordinates with m_6021_.
									// The ServerPlayer branch applies only if the acting entity is
									// itself a ServerPlayer.
									_ent.m_6021_((entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20185_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20185_(), (entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _entMg ? _entMg.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
							}
						}
					}
				}
			}
		}
	}
}

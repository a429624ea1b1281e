/*
 * Runs one pass of a melee routine for a mob. It rewrites fixed stat values into the entity's
 * persistent data, keeps an OnCombat flag matching whether the mob's m_5448_ target is set, and,
 * while in combat, aims at the target and steps an AI counter. That counter, the target's distance
 * and two cooldown slots decide when one of two stab attacks fires. Each attack sets an animation,
 * queues a delayed sound plus MobStabProcedure call, and stores a cooldown in skill1 or skill2
 * that must read 0 for that attack to fire.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.AsauchiMobEntity;
import alrorix.deephantom15.com.entity.FishboneEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HollowAIProcedure {

	/**
	 * Progress depends on repeated calls, since each call moves the AI counter by one step; x, y,
	 * z are used as the scan centre and sound position, not read from the entity.
	 */
	public static void execute(LevelAccessor world, double x,
			double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double zknockback = 0;
		double yknockback = 0;
		double xknockback = 0;
		double dis = 0;
		double distance = Double.MAX_VALUE;
		// These six values are written on every call, so any other change made to them on this
		// entity is replaced here each time.
		entity.getPersistentData().m_128347_("mobDef", 20);
		entity.getPersistentData().m_128347_("mobAtt", 10);
		entity.getPersistentData().m_128347_("damage", 5);
		entity.getPersistentData().m_128347_("damage_area", 3);
		entity.getPersistentData().m_128347_("range", 0.25);
		entity.getPersistentData().m_128347_("area", 0.1);
		if (entity.m_6084_()) {
			// OnCombat is written only when it disagrees with whether a target exists, so the
			// m_6858_ call runs only when that state changes.
			if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
				if (entity.getPersistentData().m_128471_("OnCombat") == true) {
				} else {
					entity.getPersistentData().m_128379_("OnCombat", true);
					entity.m_6858_(true);
				}
			} else {
				if (entity.getPersistentData().m_128471_("OnCombat") == false) {
				} else {
					entity.getPersistentData().m_128379_("OnCombat", false);
					entity.m_6858_(false);
				}
			}
			if (entity.getPersistentData().m_128471_("OnCombat") == true) {
				// Reached only when OnCombat is true, which the block above leaves true only when
				// m_5448_ returned non-null in this same call, so the three target lookups here do
				// not see null.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3(
								(entity instanceof Mob MOBENTITYLOOKEDAT ? MOBENTITYLOOKEDAT
										.m_5448_() : null).m_20185_(),
								(entity instanceof Mob MOBENTITYLOOKEDAT ? MOBENTITYLOOKEDAT
										.m_5448_() : null).m_20186_(),
								(entity instanceof Mob MOBENTITYLOOKEDAT ? MOBENTITYLOOKEDAT
										.m_5448_() : null).m_20189_()));
				// The counter runs 0 to 80 and then resets: at 79 it becomes 80, at 80 it becomes
				// 0, so one cycle spans 81 calls and the values 25 and 45 each occur once per
				// cycle.
				if (!(entity.getPersistentData().m_128459_("AI") >= 80)) {
					entity.getPersistentData().m_128347_("AI",
							(entity.getPersistentData().m_128459_("AI") + 1));
				} else {
					entity.getPersistentData().m_128347_("AI", 0);
				}
				// Runs before the attack checks, so whatever it writes to skill1 and skill2 is
				// what those checks read in this call.
				MobSkillCooldownProcedure.execute(entity);
				{
					Vec3 _center = new Vec3(x, y, z);
					// Gathers every entity in a box reaching 16 on each axis from (x, y, z);
					// sorting nearest first does not change the result, since only the one entity
					// equal to the target is matched.
					List<Entity> _entfound = world
							.m_6443_(
									Entity.class,
									new AABB(_center, _center)
											.m_82400_(16.0),
									e -> true)
							.stream()
							.sorted(Comparator
									.comparingDouble((Entity _entcnd) -> _entcnd
											.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator == (entity instanceof Mob _mobMobTgt ? _mobMobTgt
								.m_5448_() : null))
								&& entityiterator != entity) {
							// If the target is outside the scan, distance stays at its maximum
							// and the under-5 check below fails.
							distance = Math.sqrt(Math.pow(
									entity.m_20185_() - entityiterator.m_20185_(), 2)
									+ Math.pow(
											entity.m_20186_() - entityiterator.m_20186_(),
											2)
									+ Math.pow(
											entity.m_20189_() - entityiterator.m_20189_(),
											2));
						}
					}
				}
				// A target 4 away with AI at 25 and skill1 at 0 fires the first stab, while a
				// target 6 away fires nothing in that call.
				if (distance < 5) {
					// Attacks key on exact counter values, so each fires at most once per 81-call
					// cycle and only if its cooldown reads 0 on that exact call.
					if (entity.getPersistentData().m_128459_("AI") == 25) {
						if (entity.getPersistentData().m_128459_("skill1") == 0) {
							// Only these two entity types get an animation; any other mob type
							// still goes on to queue the sound and stab.
							if (entity instanceof FishboneEntity) {
								if (entity instanceof FishboneEntity) {
									((FishboneEntity) entity)
											.setAnimation("att_1");
								}
							} else if (entity instanceof AsauchiMobEntity) {
								if (entity instanceof AsauchiMobEntity) {
									((AsauchiMobEntity) entity)
											.setAnimation("att_1");
								}
							}
							// The delayed task uses the world and x, y, z captured now, so sound
							// and stab happen at this call's position even if the entity has
							// moved.
							AlrorixMod.queueServerWork(
									5,
									() -> {
										// Picks m_5594_ with a null player when m_5776_ is false
										// and m_7785_ when it is true.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(
														null,
														BlockPos.m_274561_(
																x, y, z),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation(
																		"entity.player.attack.sweep")),
														SoundSource.NEUTRAL,
														1, 1);
											} else {
												_level.m_7785_(
														x,
														y,
														z,
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation(
																		"entity.player.attack.sweep")),
														SoundSource.NEUTRAL,
														1, 1, false);
											}
										}
										MobStabProcedure.execute(world, x, y, z,
												entity);
									});
							// Set right after queuing rather than inside the task, so the cooldown
							// starts from this call.
							entity.getPersistentData().m_128347_("skill1", 40);
						}
					}
					// Second attack, at counter 45, repeats the first one's animation, sound and
					// stab, differing only in its slot skill2 and cooldown 60.
					if (entity.getPersistentData().m_128459_("AI") == 45) {
						if (entity.getPersistentData().m_128459_("skill2") == 0) {
							if (entity instanceof FishboneEntity) {
								if (entity instanceof FishboneEntity) {
									((FishboneEntity) entity)
											.setAnimation("att_1");
								}
							} else if (entity instanceof AsauchiMobEntity) {
								if (entity instanceof AsauchiMobEntity) {
									((AsauchiMobEntity) entity)
											.setAnimation("att_1");
								}
							}
							AlrorixMod.queueServerWork(
									5,
									() -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(
														null,
														BlockPos.m_274561_(
																x, y, z),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation(
																		"entity.player.attack.sweep")),
														SoundSource.NEUTRAL,
														1, 1);
											} else {
												_level.m_7785_(
														x,
														y,
														z,
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation(
																		"entity.player.attack.sweep")),
														SoundSource.NEUTRAL,
														1, 1, false);
											}
										}
										MobStabProcedure.execute(world, x, y, z,
												entity);
									});
							entity.getPersistentData().m_128347_("skill2", 60);
						}
					}
				}
			}
		}
	}
}

/*
 * Drives one combat step for a mob on each call. It rewrites a fixed set of stat keys in the
 * entity's persistent data and keeps OnCombat in step with whether the mob has a target. It then
 * picks an action from a shared counter and the distance to that target. All state between calls
 * lives in persistent data: OnCombat, the AI counter and the cooldown keys skill1 to skill5, each
 * of which must be exactly 0 for its skill to fire. Close targets get one of three slash attacks
 * queued with a sound, or a dodge, each at a fixed counter value. Distant targets get a queued
 * cero, or a teleport onto them.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.VisoredShinjiEntity;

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

public class ShinjiAIProcedure {
	/**
	 * The x, y and z values set the centre of the entity search and the position where sounds
	 * play. The queued lambdas capture them as they are, so queued work uses this call's position
	 * even if the mob has moved since.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays at Double.MAX_VALUE unless the search below finds the target, so a target outside
		// the search box counts as far away.
		double distance = Double.MAX_VALUE;
		double delay = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		// These keys are rewritten on every call, even when the mob is dead, so a change made to
		// them elsewhere lasts only until the next call.
		entity.getPersistentData().putDouble("mobDef", 30);
		entity.getPersistentData().putDouble("mobAtt", 40);
		entity.getPersistentData().putDouble("damage", 12);
		entity.getPersistentData().putDouble("damage_area", 3);
		entity.getPersistentData().putDouble("area", 0.1);
		entity.getPersistentData().putDouble("range", 0.25);
		entity.getPersistentData().putDouble("xRad", 3);
		entity.getPersistentData().putDouble("zRad", 3);
		if (entity.isAlive()) {
			// After this block, OnCombat is true exactly when the mob is a Mob with a non-null
			// target. Sprinting changes only when OnCombat flips, not on every call.
			if ((entity instanceof Mob _mob ? _mob.getTarget() : null) != null) {
				if (!entity.getPersistentData().getBoolean("OnCombat")) {
					entity.getPersistentData().putBoolean("OnCombat", true);
					(entity).setSprinting((true));
				}
			} else {
				if (entity.getPersistentData().getBoolean("OnCombat")) {
					entity.getPersistentData().putBoolean("OnCombat", false);
					(entity).setSprinting((false));
				}
			}
			// OnCombat was just synced with the target, so the target is non-null inside this
			// block, which the repeated getTarget() dereferences below depend on.
			if (entity.getPersistentData().getBoolean("OnCombat")) {
				entity.lookAt(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
				// AI tick counter cycles from 0 to 100
				if (!(entity.getPersistentData().getDouble("AI") >= 100)) {
					// Counter trace: 99 becomes 100, and the next call sees 100 and resets it to
					// 0, so each value from 0 to 100 comes once every 101 combat calls. The
					// counter is not reset when the target is lost, so a new fight resumes from
					// the value where the last one stopped.
					entity.getPersistentData().putDouble("AI", (entity.getPersistentData().getDouble("AI") + 1));
				} else {
					entity.getPersistentData().putDouble("AI", 0);
				}
				// Runs on every combat call, before the skill checks. The checks below treat
				// skill1 to skill5 as ready only at exactly 0, and this method only ever sets them
				// to positive values, never lowers them.
				MobSkillCooldownProcedure.execute(entity);
				// distance to the current target, if it is among the nearby entities
				{
					Vec3 _center = new Vec3(x, y, z);
					// Uses the 16-block box around x,y,z, not around the entity. A target outside
					// that box leaves distance at its maximum, beyond melee range.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// At most one entity in the list is the target, so the sort order does not
						// change the result. A mob that targets itself keeps the maximum distance.
						if (entityiterator == (entity instanceof Mob _mob ? _mob.getTarget() : null)) {
							if (entityiterator != entity) {
								distance = Math
										.sqrt(Math.pow(entity.getX() - entityiterator.getX(), 2) + Math.pow(entity.getY() - entityiterator.getY(), 2) + Math.pow(entity.getZ() - entityiterator.getZ(), 2));
							}
						}
					}
				}
				// Under 5 blocks the melee branch runs. A distance of exactly 5, or a target
				// outside the search box, goes to the far branch.
				if (distance < 5) {
					// Each melee action is tied to one counter value in the 101-call cycle: slash
					// at 25, MobVSlash at 35, strong slash at 45 and dodge at 90. Each also needs
					// its own cooldown key at 0 and the target under 5 blocks on that exact call.
					if (entity.getPersistentData().getDouble("AI") == 25 && entity.getPersistentData().getDouble("skill1") == 0) {
						entity.lookAt(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
						if (entity instanceof VisoredShinjiEntity animatable)
							animatable.setAnimation("slash");
						// The animation starts now, while the sound and the slash are handed to
						// queueServerWork with a delay of 4. The sound plays at this call's x, y,
						// z: through playSound on the server, or through playLocalSound on a
						// client.
						AlrorixMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							MobSlashProcedure.execute(world, x, y, z, entity);
						});
						// Set in this call, not inside the queued work, so skill1 is already
						// non-zero when the queued slash runs.
						entity.getPersistentData().putDouble("skill1", 20);
					}
					if (entity.getPersistentData().getDouble("AI") == 35 && entity.getPersistentData().getDouble("skill2") == 0) {
						entity.lookAt(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
						if (entity instanceof VisoredShinjiEntity animatable)
							animatable.setAnimation("v_slash");
						AlrorixMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							MobVSlashProcedure.execute(world, x, y, z, entity);
						});
						entity.getPersistentData().putDouble("skill2", 20);
					}
					if (entity.getPersistentData().getDouble("AI") == 45 && entity.getPersistentData().getDouble("skill3") == 0) {
						entity.lookAt(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
						if (entity instanceof VisoredShinjiEntity animatable)
							animatable.setAnimation("slash");
						// The strong slash passes a delay of 5 instead of 4 and sets the longest
						// melee cooldown, 60.
						AlrorixMod.queueServerWork(5, () -> {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							SkillStrongSlashProcedure.execute(world, x, y, z, entity);
						});
						entity.getPersistentData().putDouble("skill3", 60);
					}
					// The dodge runs within this call, with no animation, sound or queued delay.
					if (entity.getPersistentData().getDouble("AI") == 90 && entity.getPersistentData().getDouble("skill4") == 0) {
						MobDodgesProcedure.execute(world, x, y, z, entity);
						entity.getPersistentData().putDouble("skill4", 40);
					}
				} else {
					// For counter values 50 to 100 the far branch acts on every call. With skill5
					// at 0 it queues the cero and sets skill5 to 1200; while skill5 is non-zero,
					// each call teleports the mob onto the target instead. Example: the cero fires
					// at 50; if the target is still 5 or more blocks away at 51, the mob
					// teleports, and later calls take the near branch until the target is 5 or
					// more blocks away again.
					if (entity.getPersistentData().getDouble("AI") >= 50) {
						if (entity.getPersistentData().getDouble("skill5") == 0) {
							entity.lookAt(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
							if (entity instanceof VisoredShinjiEntity animatable)
								animatable.setAnimation("cero");
							AlrorixMod.queueServerWork(5, () -> {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:cero")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:cero")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								CeroProcedure.execute(world, x, y, z, entity);
							});
							entity.getPersistentData().putDouble("skill5", 1200);
						} else {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							{
								// The mob lands on the target's coordinates, but the shunpo sound
								// above plays at the x, y, z passed in, not at the destination.
								Entity _ent = entity;
								_ent.teleportTo((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getY(),
											(entity instanceof Mob _mob ? _mob.getTarget() : null).getZ(), _ent.getYRot(), _ent.getXRot());
							}
						}
					}
				}
			}
		}
	}
}

/*
 * Drives a shinigami mob's combat on each call: it rewrites its stat values in persistent data,
 * tracks whether it has a target through an OnCombat flag, and while in combat faces the target
 * and advances the AI tick counter. It then measures the mob's distance to its target among
 * entities found around (x, y, z). Within 5 blocks, specific counter values trigger a slash, stab,
 * vertical slash or dodge, each gated by its own skill value being 0. Attacks set an animation on
 * ShinigamiMobEntity or RougeShinigamiEntity, then queue a delayed sweep sound and the matching
 * strike procedure.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.RougeShinigamiEntity;
import alrorix.deephantom15.com.entity.ShinigamiMobEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShinigamiAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = Double.MAX_VALUE;
		// These stat and hit-area values are written on every call, so any change made to them
		// elsewhere is replaced on the next call.
		entity.getPersistentData().putDouble("mobDef", 20);
		entity.getPersistentData().putDouble("mobAtt", 35);
		entity.getPersistentData().putDouble("damage", 8);
		entity.getPersistentData().putDouble("damage_area", 3);
		entity.getPersistentData().putDouble("area", 0.1);
		entity.getPersistentData().putDouble("range", 0.25);
		entity.getPersistentData().putDouble("xRad", 3);
		entity.getPersistentData().putDouble("zRad", 3);
		// Dead entities skip everything, leaving OnCombat and AI at their last values.
		if (entity.isAlive()) {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
				// OnCombat changes, and setAggressive is called, only on a transition, so a mob
				// that keeps the same target is not re-flagged every call.
				if (!entity.getPersistentData().getBoolean("OnCombat")) {
					entity.getPersistentData().putBoolean("OnCombat", true);
					entity.setAggressive(true);
				}
			} else {
				if (entity.getPersistentData().getBoolean("OnCombat")) {
					entity.getPersistentData().putBoolean("OnCombat", false);
					entity.setAggressive(false);
				}
			}
			// Read after the update above, so a target gained on this call starts combat at once.
			if (entity.getPersistentData().getBoolean("OnCombat")) {
				entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(),
						(entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
				// AI tick counter cycles from 0 to 100; each attack fires on its own tick
				if (entity.getPersistentData().getDouble("AI") >= 100) {
					// At 100 the counter wraps to 0 instead of reaching 101, so one full cycle is
					// 101 calls.
					entity.getPersistentData().putDouble("AI", 0);
				} else {
					entity.getPersistentData().putDouble("AI", entity.getPersistentData().getDouble("AI") + 1);
				}
				// Runs on every combat tick before the skill gates are read, so whatever it
				// changes in persistent data is seen by the checks below in the same call.
				MobSkillCooldownProcedure.execute(entity);
				{
					Vec3 _center = new Vec3(x, y, z);
					// Searches a 16-block radius around (x, y, z) for the target. If the target is
					// out of that box, distance stays at its maximum and fails the melee check below.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					// Sort order does not affect the result: only the current target, and never
					// the mob itself, updates distance.
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _mob ? _mob.getTarget() : null) && entityiterator != entity) {
							// Distance is measured from the mob's own position, not from (x, y,
							// z); for example, offsets of 3, 0 and 4 give exactly 5, which fails
							// the strict < 5 check.
							distance = Math.sqrt(Math.pow(entity.getX() - entityiterator.getX(), 2) + Math.pow(entity.getY() - entityiterator.getY(), 2)
									+ Math.pow(entity.getZ() - entityiterator.getZ(), 2));
						}
					}
				}
				if (distance < 5) {
					// AI is incremented before this check, so the slash fires on the call where
					// the counter becomes 25, at most once per 101-call cycle.
					if (entity.getPersistentData().getDouble("AI") == 25 && entity.getPersistentData().getDouble("skill1") == 0) {
						entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(),
								(entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
						// Other entity types get no animation but still run the attack.
						if (entity instanceof ShinigamiMobEntity) {
							if (entity instanceof ShinigamiMobEntity _datEntL0)
								_datEntL0.setAnimation("slash");
						} else if (entity instanceof RougeShinigamiEntity) {
							if (entity instanceof RougeShinigamiEntity _datEntL1)
								_datEntL1.setAnimation("slash");
						}
						// Sound and slash are queued with a delay of 4 and use the x, y, z
						// captured now, so they happen where this call ran, not where the mob
						// stands when they execute.
						AlrorixMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								// On the server the sound goes to nearby players with none
								// excluded; on the client it plays only locally.
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.NEUTRAL,
											1, 1);
								} else {
									_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							MobSlashProcedure.execute(world, x, y, z, entity);
						});
						// Set immediately rather than inside the queued work, so the gate closes
						// on this call; the slash fires again only once skill1 is back to 0.
						entity.getPersistentData().putDouble("skill1", 40);
					}
					// The stab comes 10 counts after the slash and sets a longer gate value of 60.
					if (entity.getPersistentData().getDouble("AI") == 35 && entity.getPersistentData().getDouble("skill2") == 0) {
						entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(),
								(entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
						if (entity instanceof ShinigamiMobEntity) {
							if (entity instanceof ShinigamiMobEntity _datEntL0)
								_datEntL0.setAnimation("stab");
						} else if (entity instanceof RougeShinigamiEntity) {
							if (entity instanceof RougeShinigamiEntity _datEntL1)
								_datEntL1.setAnimation("stab");
						}
						AlrorixMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.NEUTRAL,
											1, 1);
								} else {
									_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							MobStabProcedure.execute(world, x, y, z, entity);
						});
						entity.getPersistentData().putDouble("skill2", 60);
					}
					// The vertical slash follows another 10 counts later, also with a gate value
					// of 60.
					if (entity.getPersistentData().getDouble("AI") == 45 && entity.getPersistentData().getDouble("skill3") == 0) {
						entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(),
								(entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
						if (entity instanceof ShinigamiMobEntity) {
							if (entity instanceof ShinigamiMobEntity _datEntL0)
								_datEntL0.setAnimation("v_slash");
						} else if (entity instanceof RougeShinigamiEntity) {
							if (entity instanceof RougeShinigamiEntity _datEntL1)
								_datEntL1.setAnimation("v_slash");
						}
						AlrorixMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.NEUTRAL,
											1, 1);
								} else {
									_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							MobVSlashProcedure.execute(world, x, y, z, entity);
						});
						entity.getPersistentData().putDouble("skill3", 60);
					}
					// The dodge also needs the target within 5 blocks, but it sets no animation or
					// sound here and runs immediately instead of being queued.
					if (entity.getPersistentData().getDouble("AI") == 90 && entity.getPersistentData().getDouble("skill4") == 0) {
						MobDodgesProcedure.execute(world, x, y, z, entity);
						entity.getPersistentData().putDouble("skill4", 40);
					}
				}
			}
		}
	}
}

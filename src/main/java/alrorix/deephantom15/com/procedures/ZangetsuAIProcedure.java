/*
 * Runs a combat AI for a mob, once per call, given the mob and a position. While the mob has a
 * target and is alive, a counter in its persistent data cycles from 1 to 80 and back to 0, and two
 * values of it trigger actions: at 40 it picks an attack by the target's distance, and at 60 it
 * either dodges or teleports onto the target. Attacks set an animation on SpiritZangetsuEntity and
 * hand off to the skill procedures, some after a queued delay with a sound. Without a target the
 * counter resets and the mob regenerates.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.SpiritZangetsuEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ZangetsuAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double Chain = 0;
		double ChainWait = 0;
		double i = 0;
		double angle = 0;
		double yaw = 0;
		double distance = Double.MAX_VALUE;
		double X = 0;
		double Y = 0;
		double Z = 0;
		// Combat stats are rewritten on every call, with or without a target, so a change made to
		// them elsewhere lasts only until the next call.
		entity.getPersistentData().putDouble("mobDef", 30);
		entity.getPersistentData().putDouble("mobAtt", 40);
		if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
			if (entity.isAlive()) {
				// The counter climbs by one per call until it reaches 80, then the next call sets
				// it to 0, so one full cycle is 81 calls and the checks for 40 and 60 each fire
				// once per cycle. A dead mob that still has a target leaves the counter where it
				// is.
				if (!(entity.getPersistentData().getDouble("cooldown") >= 80)) {
					entity.getPersistentData().putDouble("cooldown", (entity.getPersistentData().getDouble("cooldown") + 1));
				} else {
					entity.getPersistentData().putDouble("cooldown", 0);
				}
				{
					// Scans a 32-block cube centred on the given position for the current target
					// to measure its distance. A target outside the box keeps the initial maximum,
					// so it still counts as far away.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only the mob's current target counts, never the mob itself, and the
						// distance is measured in a straight line from the mob, not from the scan
						// centre.
						if (entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) && entityiterator != (entity)) {
							distance = Math.sqrt(Math.pow(entity.getX() - entityiterator.getX(), 2) + Math.pow(entity.getY() - entityiterator.getY(), 2) + Math.pow(entity.getZ() - entityiterator.getZ(), 2));
						}
					}
				}
				if (entity.getPersistentData().getDouble("cooldown") == 40) {
					// Within 5 blocks it chooses a melee attack; beyond that, or when the target
					// was not found in the scan, it uses the ranged attack below.
					if (distance <= 5) {
						// The melee choice runs only on the server, while the ranged branch below
						// has no such check.
						if (!world.isClientSide()) {
							// Each branch draws a fresh random number: 30% strong slash, then 60%
							// of the remaining 70% gives the barrage (42%), and the last 28% gives
							// the stab.
							if (Math.random() <= 0.3) {
								entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX(), (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY(),
										(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ()));
								{
									Entity _ent = entity;
									if (_ent instanceof SpiritZangetsuEntity) {
										((SpiritZangetsuEntity) _ent).setAnimation("spirit_zan_slash");
									}
								}
								// The slash and its sound are deferred by 8 through
								// AlrorixMod.queueServerWork, after the animation has started; the
								// sound uses the x, y, z passed in, not where the mob stands when
								// it plays.
								AlrorixMod.queueServerWork(8, () -> {
									{
										if (world instanceof Level _level) {
											if (!_level.isClientSide()) {
												_level.playSound(null, BlockPos.containing(x, y, z),
														(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.NEUTRAL, 1,
														1, false);
											}
										}
									}
									SkillStrongSlashProcedure.execute(world, x, y, z, entity);
								});
							} else if (Math.random() <= 0.6) {
								entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX(), (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY(),
										(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ()));
								{
									Entity _ent = entity;
									if (_ent instanceof SpiritZangetsuEntity) {
										((SpiritZangetsuEntity) _ent).setAnimation("spirit_zan_multi_slash");
									}
								}
								// The barrage starts at once, with no delay or sound here.
								SkillSlashBarrageProcedure.execute(world, x, y, z, entity);
							} else {
								entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX(), (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY(),
										(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ()));
								{
									Entity _ent = entity;
									if (_ent instanceof SpiritZangetsuEntity) {
										((SpiritZangetsuEntity) _ent).setAnimation("spirit_zan_stab");
									}
								}
								// Same deferred pattern as the strong slash, with a different
								// sound and skill.
								AlrorixMod.queueServerWork(8, () -> {
									{
										if (world instanceof Level _level) {
											if (!_level.isClientSide()) {
												_level.playSound(null, BlockPos.containing(x, y, z),
														(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash"))), SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash"))), SoundSource.NEUTRAL, 1,
														1, false);
											}
										}
									}
									SkillStabProcedure.execute(world, x, y, z, entity);
								});
							}
						}
					} else {
						// The ranged attack is chosen for every far target, with no random roll.
						entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX(), (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY(),
								(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ()));
						{
							Entity _ent = entity;
							if (_ent instanceof SpiritZangetsuEntity) {
								((SpiritZangetsuEntity) _ent).setAnimation("spirit_zan_getsuga");
							}
						}
						AlrorixMod.queueServerWork(8, () -> {
							{
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash"))), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash"))), SoundSource.NEUTRAL, 1, 1,
												false);
									}
								}
							}
							SkillGetsugaTenshoProcedure.execute(world, x, y, z, entity);
						});
					}
				}
				// At 60, twenty calls after the attack check, a close mob dodges while a far one
				// closes the gap.
				if (entity.getPersistentData().getDouble("cooldown") == 60) {
					if (distance <= 5) {
						MobDodgesProcedure.execute(world, x, y, z, entity);
					} else {
						{
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo"))), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo"))), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						}
						// Moves the mob exactly onto the target's coordinates, after playing the
						// sound at the position that was passed in.
						Entity ent = entity;
						ent.teleportTo((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX(), (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY(),
								(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ());
						if (ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX(), (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY(),
									(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ(), ent.getYRot(), ent.getXRot());
					}
				}
			}
		} else {
			// Without a target, or when the entity is not a Mob, the counter restarts so the next
			// fight begins a fresh cycle; regeneration at amplifier 1 for 60 ticks is reapplied on
			// each call, non-ambient and with particles shown.
			entity.getPersistentData().putDouble("cooldown", 0);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 1, (false), (true)));
		}
	}
}

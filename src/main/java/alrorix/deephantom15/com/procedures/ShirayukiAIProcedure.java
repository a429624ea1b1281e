/*
 * Runs one combat step for a mob that attacks on a fixed 81-call counter. It slashes when the
 * target is within 2 blocks and otherwise fires a ranged attack; both are handed to
 * queueServerWork with a delay of 5. State lives in the entity's persistent data, where the
 * cooldown key serves as the shared counter. With no target, the counter is reset and the mob gets
 * regeneration instead.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.SpiritShirayukiEntity;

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
import net.minecraftforge.registries.ForgeRegistries;

public class ShirayukiAIProcedure {
	/**
	 * The target is checked before isAlive, so the reset and regeneration branch depends only on
	 * the target. The x, y and z values centre the search box and are captured by the queued
	 * lambdas.
	 */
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
		// Only these two stat keys are written here. The damage, area and radius keys keep
		// whatever values the entity already holds.
		entity.getPersistentData().putDouble("mobDef", 30);
		entity.getPersistentData().putDouble("mobAtt", 40);
		if ((entity instanceof Mob _mob ? _mob.getTarget() : null) != null) {
			if (entity.isAlive()) {
				// cooldown counter cycles from 0 to 80
				if (!(entity.getPersistentData().getDouble("cooldown") >= 80)) {
					// Counter trace: after a call with no target it is 0, so the 20th call with a
					// target reaches 20 and the 40th reaches 40. After 80 it resets to 0, giving
					// 81 calls per cycle. There is no per-skill cooldown key, so each attack can
					// fire once per cycle.
					entity.getPersistentData().putDouble("cooldown", (entity.getPersistentData().getDouble("cooldown") + 1));
				} else {
					entity.getPersistentData().putDouble("cooldown", 0);
				}
				// distance to the current target, if it is among the nearby entities
				{
					Vec3 _center = new Vec3(x, y, z);
					// Only entities inside the 16-block box around x,y,z are considered. If the
					// target is farther away, distance stays at its maximum and the melee branch is skipped.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _mob ? _mob.getTarget() : null)) {
							// A mob whose target is itself keeps the maximum distance. Only the
							// target matches, so the sort order does not change the result.
							if (entityiterator != entity) {
								distance = Math
										.sqrt(Math.pow(entity.getX() - entityiterator.getX(), 2) + Math.pow(entity.getY() - entityiterator.getY(), 2) + Math.pow(entity.getZ() - entityiterator.getZ(), 2));
							}
						}
					}
				}
				// Within 2 blocks, only the call where the counter is exactly 20 acts; every other
				// counter value does nothing in this branch.
				if (distance <= 2) {
					if (entity.getPersistentData().getDouble("cooldown") == 20) {
						entity.lookAt(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
						if (entity instanceof SpiritShirayukiEntity animatable)
							animatable.setAnimation("slash");
						// The lambda captures this call's x, y, z, and the queued slash does not
						// recheck the counter or the distance when it runs.
						AlrorixMod.queueServerWork(5, () -> {
							SkillStrongSlashProcedure.execute(world, x, y, z, entity);
						});
					}
				} else {
					if (distance > 2) {
						// Beyond 2 blocks, including a target outside the search box, counter
						// value 40 plays the shoot animation and queues MobAttackProcedure.
						if (entity.getPersistentData().getDouble("cooldown") == 40) {
							entity.lookAt(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
							if (entity instanceof SpiritShirayukiEntity animatable)
								animatable.setAnimation("shoot");
							AlrorixMod.queueServerWork(5, () -> {
								MobAttackProcedure.execute(world, x, y, z, entity);
							});
						}
					} else {
						if (distance >= 6) {
							if (entity.getPersistentData().getDouble("cooldown") == 40) {
								entity.lookAt(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getY(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
								if (entity instanceof SpiritShirayukiEntity animatable)
									animatable.setAnimation("shoot");
								AlrorixMod.queueServerWork(5, () -> {
									MobIceBreathProcedure.execute(world, x, y, z, entity);
								});
							}
							if (entity.getPersistentData().getDouble("cooldown") == 60) {
								if (distance <= 5) {
									MobDodgesProcedure.execute(world, x, y, z, entity);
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
										Entity _ent = entity;
										_ent.teleportTo((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getY(),
												(entity instanceof Mob _mob ? _mob.getTarget() : null).getZ());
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
		} else {
			// Resetting here means the first attack after a target is found comes after 20 calls
			// at the earliest.
			entity.getPersistentData().putDouble("cooldown", 0);
			// Applied on every server call without a target, each time with duration 60 and
			// amplifier 1, not ambient and with visible particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 1, false, true));
		}
	}
}

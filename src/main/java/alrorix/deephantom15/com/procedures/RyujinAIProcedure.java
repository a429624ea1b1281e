/*
 * Runs one step of a mob's combat behaviour, called repeatedly with the mob's position. While the
 * mob is alive and has a target, the "cooldown" counter in its persistent data cycles from 0 to
 * 80. At two points of that cycle the distance to the target picks the action: at 40 a slash or
 * flame-wave skill is queued after a delay of 8, and at 60 the mob dodges or teleports onto the
 * target. Without a target the counter resets and the mob regenerates.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.SpiritRyujinEntity;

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

public class RyujinAIProcedure {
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
		// Written on every call, so these stats are overwritten each step whatever else changed
		// them.
		entity.getPersistentData().putDouble("mobDef", 30);
		entity.getPersistentData().putDouble("mobAtt", 40);
		if ((entity instanceof Mob _entGetAttack ? _entGetAttack.getTarget() : null) != null) {
			if (entity.isAlive()) {
				// The counter goes 0, 1, ..., 80 and then back to 0, so a full cycle is 81 calls
				// and each threshold below fires once per cycle.
				if ((entity.getPersistentData().getDouble("cooldown") >= 80)) {
					entity.getPersistentData().putDouble("cooldown", 0);
				} else {
					entity.getPersistentData().putDouble("cooldown", (entity.getPersistentData().getDouble("cooldown") + 1));
				}
				{
					// Scans a cube 16 blocks out from the given position for the current target.
					// If the target is outside it, distance keeps Double.MAX_VALUE and the far
					// branches below are taken.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator == (entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null))) {
							if (entityiterator != entity) {
								// Straight-line distance: for example, offsets of 3, 0 and 4 give
								// 5, which still counts as close.
								distance = Math.sqrt(Math.pow(entity.getX() - entityiterator.getX(), 2) + Math.pow(entity.getY() - entityiterator.getY(), 2) + Math.pow(entity.getZ() - entityiterator.getZ(), 2));
							}
						}
					}
				}
				if ((entity.getPersistentData().getDouble("cooldown") == 40)) {
					// At close range a skill starts only when not on the client; the far branch
					// below has no such check.
					if ((distance <= 5)) {
						if (!world.isClientSide()) {
							// Half of the close-range cases get the downward slash with
							// SkillRyodanProcedure.
							if (Math.random() <= 0.5) {
								entity.lookAt(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mentity ? _mentity.getTarget() : null).getX(), (entity instanceof Mob _mentity ? _mentity.getTarget() : null).getY(), (entity instanceof Mob _mentity ? _mentity.getTarget() : null).getZ()));
								if (entity instanceof SpiritRyujinEntity) {
									((SpiritRyujinEntity) entity).setAnimation("spirit_ryu_slash_down");
								}
								// Queued with a delay of 8 through AlrorixMod.queueServerWork. The
								// lambda captures x, y and z from this call, so the skill starts
								// from where the mob stood when it chose.
								AlrorixMod.queueServerWork(8, () -> {
									SkillRyodanProcedure.execute(world, x, y, z, entity);
								});
							} else if (Math.random() <= 1) {
								entity.lookAt(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mentity ? _mentity.getTarget() : null).getX(), (entity instanceof Mob _mentity ? _mentity.getTarget() : null).getY(), (entity instanceof Mob _mentity ? _mentity.getTarget() : null).getZ()));
								if (entity instanceof SpiritRyujinEntity) {
									((SpiritRyujinEntity) entity).setAnimation("spirit_ryu_wave");
								}
								AlrorixMod.queueServerWork(8, () -> {
									SkillFlameWaveProcedure.execute(world, x, y, z, entity);
								});
							}
						}
					} else {
						// Targets beyond 5 blocks, or not found by the scan, always get the slash.
						entity.lookAt(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mentity ? _mentity.getTarget() : null).getX(), (entity instanceof Mob _mentity ? _mentity.getTarget() : null).getY(), (entity instanceof Mob _mentity ? _mentity.getTarget() : null).getZ()));
						if (entity instanceof SpiritRyujinEntity) {
							((SpiritRyujinEntity) entity).setAnimation("spirit_ryu_slash_down");
						}
						AlrorixMod.queueServerWork(8, () -> {
							SkillRyodanProcedure.execute(world, x, y, z, entity);
						});
					}
				}
				// At 60, a close target makes the mob dodge; a far one makes it play the shunpo
				// sound and move onto the target.
				if ((entity.getPersistentData().getDouble("cooldown") == 60)) {
					if ((distance <= 5)) {
						MobDodgesProcedure.execute(world, x, y, z, entity);
					} else {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							Entity _ent = entity;
							// The target's coordinates are read again from getTarget() here, so
							// the mob lands on where the target is now.
							_ent.teleportTo((entity instanceof Mob _mentity ? _mentity.getTarget() : null).getX(), (entity instanceof Mob _mentity ? _mentity.getTarget() : null).getY(), (entity instanceof Mob _mentity ? _mentity.getTarget() : null).getZ());
							if (_ent instanceof ServerPlayer _player)
								_player.connection.teleport((entity instanceof Mob _entGetTarget_ ? _entGetTarget_.getTarget() : null).getX(), (entity instanceof Mob _entGetTarget_ ? _entGetTarget_.getTarget() : null).getY(),
										(entity instanceof Mob _entGetTarget_ ? _entGetTarget_.getTarget() : null).getZ(), _ent.getYRot(), _ent.getXRot());
						}
					}
				}
			}
		} else {
			// Losing the target restarts the cycle, so the next fight begins at 0.
			entity.getPersistentData().putDouble("cooldown", 0);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				// Regeneration for 60 ticks at amplifier 1 (level II), not ambient and with
				// particles shown, renewed on every call while there is no target.
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 1, false, true));
			}
		}
	}
}

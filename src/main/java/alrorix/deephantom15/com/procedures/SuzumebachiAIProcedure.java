/*
 * Runs one step of a mob's combat logic on each call. It fixes the mob's stored defence and attack
 * values, switches into combat mode when the mob gains a target, and removes the mob on the server
 * once that target is lost. In combat, a counter in persistent data cycles from 0 to 40. At 10 the
 * mob attacks if it is within 5 blocks of its target and teleports onto it otherwise; at 30 it
 * dodges when close and teleports when far. The distance comes from a scan of entities near the
 * given position.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SuzumebachiAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Canceled = false;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double Distance = Double.MAX_VALUE;
		double Yaw = 0;
		double Timer = 0;
		double Angle = 0;
		double I = 0;
		double ChainWait = 0;
		double Chain = 0;
		double Delay = 0;
		// Both values are rewritten on every call, so any other change to them lasts only until
		// the next call.
		entity.getPersistentData().putDouble("mobDef", 30);
		entity.getPersistentData().putDouble("mobAtt", 40);
		if (entity.isAlive()) {
			// Only a Mob can report a target; any other entity counts as having none.
			if ((entity instanceof Mob _entity ? _entity.getTarget() : null) != null) {
				if (!entity.getPersistentData().getBoolean("OnCombat")) {
					entity.getPersistentData().putBoolean("OnCombat", true);
					entity.setSprinting(true);
				}
			} else {
				if (entity.getPersistentData().getBoolean("OnCombat")) {
					entity.setSprinting(false);
					// The mob is removed only on the server, and only after it has been in combat,
					// so a mob that never found a target stays.
					if (!entity.level().isClientSide())
						entity.discard();
					// Returning here keeps the combat block below from running with a null target.
					return;
				}
			}
			// Inside this block the mob always has a target, since the null case returned above;
			// the repeated getTarget calls rely on that.
			if (entity.getPersistentData().getBoolean("OnCombat")) {
				// The counter is checked after it is updated: it goes 1, 2, … 40 and then 0, so
				// one cycle spans 41 calls and the values 10 and 30 each come up once per cycle.
				if (entity.getPersistentData().getDouble("cooldown") >= 40) {
					entity.getPersistentData().putDouble("cooldown", 0);
				} else {
					entity.getPersistentData().putDouble("cooldown", (entity.getPersistentData().getDouble("cooldown") + 1));
				}
				{
					// Distance stays at its maximum when the target is outside the 16-block search
					// box, which makes the gap-closing branch fire.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _entity ? _entity.getTarget() : null)) {
							if (entityiterator != entity) {
								// Distance is measured from the mob's own position, while the
								// search box is centred on the x, y, z passed in.
								Distance = Math.sqrt(Math.pow(entity.getX() - entityiterator.getX(), 2) + Math.pow(entity.getY() - entityiterator.getY(), 2) + Math.pow(entity.getZ() - entityiterator.getZ(), 2));
							}
						}
					}
				}
				// At 10, a target within 5 blocks is faced and attacked with a sweep sound; a
				// farther one, including one outside the search box, is reached by teleport.
				if (entity.getPersistentData().getDouble("cooldown") == 10) {
					if (Distance <= 5) {
						entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getY(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ()));
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								// Passing null as the player plays the sound to every nearby
								// player; on the client it is only played locally.
								_level.playSound(null, BlockPos.containing(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						MobAttackProcedure.execute(world, x, y, z, entity);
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
							// The mob lands on the target's exact position, not beside it.
							_ent.teleportTo((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getY(),
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getZ());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getY(),
										(entity instanceof Mob _entity ? _entity.getTarget() : null).getZ(), _ent.getYRot(), _ent.getXRot());
						}
					}
				}
				if (entity.getPersistentData().getDouble("cooldown") == 30) {
					if (Distance <= 5) {
						// At 30, a close target triggers a dodge instead of an attack.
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
							_ent.teleportTo((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getY(),
									(entity instanceof Mob _entity ? _entity.getTarget() : null).getZ());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getY(),
										(entity instanceof Mob _entity ? _entity.getTarget() : null).getZ(), _ent.getYRot(), _ent.getXRot());
						}
					}
				}
			}
		}
	}
}

/*
 * Drives a combat routine for a mob each time it is called with the mob and a position. A
 * per-entity "cooldown" counter in persistent data cycles while the mob has a live target and
 * returns to zero when it has none. When the counter is 10, the routine measures the distance to
 * the target. Within 3 blocks it picks at random between a delayed strong slash and a dodge;
 * otherwise it plays a sound and teleports onto the target. The passed-in x, y, z serve as the
 * search centre and the sound position.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.HollowSpeedEntity;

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

public class HSpeedAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		// Starts at the largest double so that, if the target is not found in the search box, the
		// range check below sees it as far and the teleport branch runs.
		double distance = Double.MAX_VALUE;
		double X = 0;
		double Y = 0;
		double Z = 0;
		{
			// mobDef and mobAtt are written with the same values on every call, so a change made
			// to them elsewhere lasts only until the next call.
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("mobDef", 15);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("mobAtt", 30);
		}
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			if (entity.m_6084_()) {
				// The counter climbs by one per call and wraps from 60 to 0, so it hits 10 once
				// every 61 calls: after 10 it runs 11 through 60, then 0, then 1 through 10.
				if (entity.getPersistentData().m_128459_("cooldown") >= 60) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("cooldown", 0);
					}
				} else {
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("cooldown", entity.getPersistentData().m_128459_("cooldown") + 1);
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Searches a 32-block cube around the given position; a target outside it
					// keeps distance at its initial maximum, which the check below treats as far.
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(16), e -> true)
							.stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (((entityiterator) == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) && !((entityiterator) == (entity))) {
							// Straight-line distance between the mob and its target; offsets of 2,
							// 2 and 1 give 3, which still counts as in range.
							distance = Math.sqrt(((entity.m_20185_() - entityiterator.m_20185_()) * (entity.m_20185_() - entityiterator.m_20185_()))
									+ ((entity.m_20186_() - entityiterator.m_20186_()) * (entity.m_20186_() - entityiterator.m_20186_())) + ((entity.m_20189_() - entityiterator.m_20189_()) * (entity.m_20189_() - entityiterator.m_20189_())));
						}
					}
				}
				if (entity.getPersistentData().m_128459_("cooldown") == 10) {
					if (distance <= 3) {
						// Only the close-range branch checks the side; the teleport branch below
						// runs on either side.
						if (!world.m_5776_()) {
							if (Math.random() <= 0.5) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
								{
									Entity _ent = entity;
									if (_ent instanceof HollowSpeedEntity) {
										((HollowSpeedEntity) _ent).setAnimation("att_1");
									}
								}
								// The sound and the slash run 5 ticks after the attack animation
								// is set, using the x, y, z captured from this call.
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
							} else if (Math.random() <= 1) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
								{
									Entity _ent = entity;
									if (_ent instanceof HollowSpeedEntity) {
										((HollowSpeedEntity) _ent).setAnimation("dodge");
									}
								}
								MobDodgesProcedure.execute(world, x, y, z, entity);
							}
						}
					} else {
						// The sound plays at the passed-in position before the teleport below
						// moves the mob.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							Entity _ent = entity;
							// Moves the mob onto the target's exact coordinates; the next line
							// also updates the connection when the entity is a server player.
							_ent.m_6021_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		} else {
			{
				// With no target the counter returns to 0, so after a new target is gained the
				// first action comes on the tenth call.
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("cooldown", 0);
			}
		}
	}
}

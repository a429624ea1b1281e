/*
 * Runs one step of a melee mob's combat behaviour, based on whether it has a target. Persistent
 * tags carry state between calls: OnCombat tracks whether a target exists, AI is a 0 to 60 counter
 * that times attacks, and skill1 and skill2 must be 0 before their skill can fire. Within 5 blocks
 * of the target, the mob stabs at counter 25, and at counter 45 it uses a second skill or dodges.
 * Each skill is queued to run after a delay. Farther away, the mob plays a sound and teleports
 * onto the target.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.ShinigamiIkkakuEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IkkakuAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Starts at the largest double, so the melee branch is skipped and the teleport branch
		// runs unless the scan below finds the target.
		double distance = Double.MAX_VALUE;
		double delay = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		// Both tags are rewritten on every call, so any other change to them lasts only until the
		// next call.
		entity.getPersistentData().m_128347_("mobDef", 30);
		entity.getPersistentData().m_128347_("mobAtt", 35);
		if (entity.m_6084_()) {
			// OnCombat follows whether a target exists, and it is written only when it changes, so
			// the call after it runs once per switch rather than every tick.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				if (!entity.getPersistentData().m_128471_("OnCombat")) {
					entity.getPersistentData().m_128379_("OnCombat", true);
					(entity).m_6858_(true);
				}
			} else {
				if (entity.getPersistentData().m_128471_("OnCombat")) {
					entity.getPersistentData().m_128379_("OnCombat", false);
					(entity).m_6858_(false);
					// Out of combat and below full health, the mob regains 0.1 per call and emits
					// 5 particles spread by its width and height. At full health nothing happens.
					if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.1));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123767_, x, y, z, 5, entity.m_20205_(), entity.m_20206_(), entity.m_20205_(), 0);
					}
				}
			}
			// The branches above make this flag equal to whether a target exists, which is why the
			// target is read without null checks inside this block.
			if (entity.getPersistentData().m_128471_("OnCombat")) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
				// AI counts 0, 1, and so on up to 60, then resets to 0, so one cycle spans 61
				// combat calls. The checks for 25 and 45 below see the value after this update.
				if (!(entity.getPersistentData().m_128459_("AI") >= 60)) {
					entity.getPersistentData().m_128347_("AI", (entity.getPersistentData().m_128459_("AI") + 1));
				} else {
					entity.getPersistentData().m_128347_("AI", 0);
				}
				// Called on every combat call, before the skill1 and skill2 tags are read below.
				MobSkillCooldownProcedure.execute(entity);
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Only the current target inside a 16-block box counts; if it is outside, or
					// is the entity itself, distance stays at its maximum and the melee branch is skipped.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
							if (entityiterator != entity) {
								// Distance is measured from the mob's own position, not from x, y,
								// z. For example, offsets of 3, 0 and 4 give exactly 5, which
								// fails the check below and takes the teleport branch.
								distance = Math.sqrt((Math.pow((entity.m_20185_() - entityiterator.m_20185_()), 2) + Math.pow((entity.m_20186_() - entityiterator.m_20186_()), 2) + Math.pow((entity.m_20189_() - entityiterator.m_20189_()), 2)));
							}
						}
					}
				}
				if (distance < 5) {
					// Fires only when the counter is exactly 25 and skill1 is 0. Setting skill1 to
					// 20 right after blocks a repeat until that tag is back at 0.
					if (entity.getPersistentData().m_128459_("AI") == 25 && (entity.getPersistentData().m_128459_("skill1") == 0)) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
						if (entity instanceof ShinigamiIkkakuEntity) {
							((ShinigamiIkkakuEntity) entity).setAnimation("stab");
						}
						{
							// The sound and the skill wait for the queued delay of 5. Because x,
							// y, z are captured now, the sound plays where the mob stood when this
							// call ran.
							AlrorixMod.queueServerWork(5, () -> {
								if (world instanceof Level _level) {
									// On the server the sound is broadcast to nearby players; on a
									// client it only plays locally.
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_stab_flesh")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_stab_flesh")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								SkillStabProcedure.execute(world, x, y, z, entity);
							});
						}
						entity.getPersistentData().m_128347_("skill1", 20);
					}
					// At counter 45 the mob uses the second skill if skill2 is 0, then sets skill2
					// to 250. Otherwise it dodges instead.
					if (entity.getPersistentData().m_128459_("AI") == 45) {
						if ((entity.getPersistentData().m_128459_("skill2") == 0)) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
							if (entity instanceof ShinigamiIkkakuEntity) {
								((ShinigamiIkkakuEntity) entity).setAnimation("stab_barrage");
							}
							{
								AlrorixMod.queueServerWork(5, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
									SkillSandbagBeatProcedure.execute(world, x, y, z, entity);
								});
							}
							entity.getPersistentData().m_128347_("skill2", 250);
						} else {
							MobDodgesProcedure.execute(world, x, y, z, entity);
						}
					}
				} else {
					{
						// Reached whenever the target is 5 or more away or outside the scan box,
						// so this sound and teleport repeat on every combat call until the mob is
						// close.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
					{
						Entity _ent = entity;
						// Moves the mob onto the target's exact coordinates.
						_ent.m_6021_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
	}
}

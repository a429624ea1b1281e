/*
 * Runs one step of a spirit mob's combat behaviour, driven by a "cooldown" counter kept in the
 * entity's persistent data. With a Mob target and m_6084_ true, the counter runs 0 to 80 and back
 * to 0, a cycle of 81 calls. At 40 the mob attacks a target within 5 blocks, or otherwise plays
 * the shunpo sound and jumps to the target. At 60 it dodges or makes the same jump. Without a
 * target the counter is reset and effect f_19605_ is applied.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.SpiritNozarashiEntity;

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

public class NozarashiAIProcedure {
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
		// These stats are rewritten on every call, so any other value stored under mobDef or
		// mobAtt is overwritten.
		entity.getPersistentData().m_128347_("mobDef", 30);
		entity.getPersistentData().m_128347_("mobAtt", 40);
		if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
			if (entity.m_6084_()) {
				entity.m_6858_(true);
				// The counter goes 0, 1, …, 80, then back to 0. The checks below read it after
				// this update, so the first attack comes on the 40th call after a reset.
				if (!(entity.getPersistentData().m_128459_("cooldown") >= 80)) {
					entity.getPersistentData().m_128347_("cooldown", (entity.getPersistentData().m_128459_("cooldown") + 1));
				} else {
					entity.getPersistentData().m_128347_("cooldown", 0);
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Searches the box built from (x, y, z) with m_82400_(16.0). Only the entity
					// equal to the current target is used, so the sort order does not change the
					// resulting distance.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)) {
							if (!(entityiterator == entity)) {
								// If the target lies outside the box, distance stays at its
								// maximum and counts as beyond 5 below.
								distance = Math.sqrt(Math.pow((entity.m_20185_() - entityiterator.m_20185_()), 2) + Math.pow((entity.m_20186_() - entityiterator.m_20186_()), 2) + Math.pow((entity.m_20189_() - entityiterator.m_20189_()), 2));
							}
						}
					}
				}
				// Both 40 and 60 fall inside one 81-call cycle. A target beyond 5 blocks therefore
				// gets the shunpo jump twice per cycle.
				if (entity.getPersistentData().m_128459_("cooldown") == 40) {
					if (distance <= 5) {
						if (!world.m_5776_()) {
							// The two Math.random() draws are independent. Strong slash has a 0.3
							// chance, barrage 0.7 × 0.6 = 0.42, and the fallback 0.28.
							if (Math.random() <= 0.3) {
								// The target's coordinates are passed to m_7618_ with the EYES
								// anchor before the animation starts.
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mobE0 ? _mobE0.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobE1 ? _mobE1.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobE2 ? _mobE2.m_5448_() : null).m_20189_()));
								if (entity instanceof SpiritNozarashiEntity animatable)
									animatable.setAnimation("spirit_noza_slash");
								// The sound and SkillStrongSlashProcedure run in work queued with
								// delay 8. The lambda reuses the x, y, z captured by this call, so
								// both use the position from when the attack began.
								AlrorixMod.queueServerWork(8, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
									SkillStrongSlashProcedure.execute(world, x, y, z, entity);
								});
							} else if (Math.random() <= 0.6) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mobE3 ? _mobE3.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobE4 ? _mobE4.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobE5 ? _mobE5.m_5448_() : null).m_20189_()));
								if (entity instanceof SpiritNozarashiEntity animatable)
									animatable.setAnimation("spirit_noza_multi_slash");
								SkillSlashBarrageProcedure.execute(world, x, y, z, entity);
							} else {
								// If f_19605_ is already active nothing is added, so a running
								// instance is not replaced. Otherwise it is applied for 80 with
								// amplifier 2.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) : false)) {
									/* do nothing */} else {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 80, 2, false, true));
								}
							}
						}
					} else {
						// Out of range: the shunpo sound plays at the old position (x, y, z), and
						// then m_6021_ receives the target's coordinates.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							Entity _ent = entity;
							_ent.m_6021_((entity instanceof Mob _mobE6 ? _mobE6.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobE7 ? _mobE7.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobE8 ? _mobE8.m_5448_() : null).m_20189_());
							// Only when the mob itself is a ServerPlayer are the same coordinates,
							// with its own m_146908_ and m_146909_ values, also sent through
							// m_9774_ on f_8906_.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobE9 ? _mobE9.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobE10 ? _mobE10.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobE11 ? _mobE11.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
				if (entity.getPersistentData().m_128459_("cooldown") == 60) {
					if (distance <= 5) {
						// Within 5 blocks the second action point hands control to
						// MobDodgesProcedure instead of attacking again.
						MobDodgesProcedure.execute(world, x, y, z, entity);
					} else {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							Entity _ent = entity;
							_ent.m_6021_((entity instanceof Mob _mobE12 ? _mobE12.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobE13 ? _mobE13.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobE14 ? _mobE14.m_5448_() : null).m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobE15 ? _mobE15.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobE16 ? _mobE16.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobE17 ? _mobE17.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		} else {
			// Losing the target resets cooldown to 0, so a new engagement waits a full 40 calls
			// before its first action. f_19605_ (duration 60, amplifier 1) is applied on every
			// call while there is no target.
			entity.m_6858_(false);
			entity.getPersistentData().m_128347_("cooldown", 0);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, true));
		}
	}
}

/*
 * Each call advances a tamed swordsman summon's attack cycle, stored as "cooldown" in its
 * persistent data and wrapping after 80. With a target set, it measures the summon's distance to
 * that target when the target lies inside a 16-block cube. At cooldown 40 it starts a slash or
 * flame-wave skill eight ticks later, and at cooldown 60 it either calls MobDodgesProcedure or
 * teleports onto a far target. Without a target the cycle resets and a mob effect is applied; with
 * a dead or unloaded owner the summon is discarded on the server.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.RyujinSummonSwordsmanEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RyujinSummonSwordsmanAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = Double.MAX_VALUE;
		double ChainWait = 0;
		double Y = 0;
		double Z = 0;
		double yaw = 0;
		double delay = 0;
		double X = 0;
		double Chain = 0;
		double angle = 0;
		double i = 0;
		if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false)) {
			// A dead owner, or one that is not loaded, discards the summon.
			if ((entity instanceof TamableAnimal _tamEnt3 && _tamEnt3.m_269323_() != null && _tamEnt3.m_269323_().m_6084_())) {
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					if (entity.m_6084_()) {
						// Trace from 0: calls one to eighty raise cooldown to 80, and the
						// eighty-first resets it, so the attack at 40 and the move at 60 each
						// happen once per 81-call cycle.
						if ((entity.getPersistentData().m_128459_("cooldown") >= 80)) {
							entity.getPersistentData().m_128347_("cooldown", 0);
						} else {
							entity.getPersistentData().m_128347_("cooldown", (entity.getPersistentData().m_128459_("cooldown") + 1));
						}
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							// distance is only set when the target is within 16 blocks. Otherwise
							// it stays at its maximum, so a far target is treated as far.
							for (Entity entityiterator : _entfound) {
								if ((entityiterator == (entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null)) && entityiterator != entity) {
									// The search cube is centred on x, y and z, but this distance
									// is measured from the summon's own coordinates. For example,
									// a target 3 blocks away on one axis and 4 on another gives a
									// distance of 5 and counts as close.
									distance = Math
											.sqrt(Math.pow((entity.m_20185_() - entityiterator.m_20185_()), 2) + Math.pow((entity.m_20186_() - entityiterator.m_20186_()), 2) + Math.pow((entity.m_20189_() - entityiterator.m_20189_()), 2));
								}
							}
						}
						if ((entity.getPersistentData().m_128459_("cooldown") == 40)) {
							// Close means 5 blocks or less. A target outside the search cube keeps
							// the maximum distance and takes the far branch.
							if (distance <= 5) {
								// The close attack is chosen only on the server, so the client
								// does not schedule its own copy.
								if (!world.m_5776_()) {
									// Half the time the summon faces its target and plays the
									// downward slash, running SkillRyodanProcedure after 8 ticks.
									if (Math.random() <= 0.5) {
										entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20185_(),
												(entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20189_()));
										if (entity instanceof RyujinSummonSwordsmanEntity) {
											((RyujinSummonSwordsmanEntity) entity).setAnimation("spirit_ryu_slash_down");
										}
										// x, y and z are captured from this call, so the skill
										// runs at the position where it was scheduled.
										AlrorixMod.queueServerWork(8, () -> {
											SkillRyodanProcedure.execute(world, x, y, z, entity);
										});
									} else if (Math.random() <= 1.0) {
										entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20185_(),
												(entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20189_()));
										if (entity instanceof RyujinSummonSwordsmanEntity) {
											((RyujinSummonSwordsmanEntity) entity).setAnimation("spirit_ryu_wave");
										}
										AlrorixMod.queueServerWork(8, () -> {
											SkillFlameWaveProcedure.execute(world, x, y, z, entity);
										});
									}
								}
							} else {
								// A far target always gets the downward slash, with no random
								// choice.
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20189_()));
								if (entity instanceof RyujinSummonSwordsmanEntity) {
									((RyujinSummonSwordsmanEntity) entity).setAnimation("spirit_ryu_slash_down");
								}
								AlrorixMod.queueServerWork(8, () -> {
									SkillRyodanProcedure.execute(world, x, y, z, entity);
								});
							}
						}
						if ((entity.getPersistentData().m_128459_("cooldown") == 60)) {
							// Twenty calls after the attack, a close summon dodges while a far one
							// jumps to the target.
							if (distance <= 5) {
								MobDodgesProcedure.execute(world, x, y, z, entity);
							} else {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1,
												1, false);
									}
								}
								{
									// The summon is moved to the target's current position. The
									// ServerPlayer branch also sends that position over the
									// player's connection and keeps the entity's own rotation.
									Entity _ent = entity;
									_ent.m_6021_((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20185_(),
												(entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20189_(),
												_ent.m_146908_(), _ent.m_146909_());
								}
							}
						}
					}
				} else {
					// Losing the target restarts the cycle at 0, so a new target waits forty calls
					// for the first attack. The effect is applied again on every such server call,
					// with a 60-tick duration and amplifier 1.
					entity.getPersistentData().m_128347_("cooldown", 0);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, true));
				}
			} else if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}

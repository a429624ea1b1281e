/*
 * Runs one combat step for an entity. It rewrites the mobDef and mobAtt values, then, when m_6084_
 * returns true, keeps an OnCombat flag in persistent data in step with whether m_5448_ returns an
 * entity. While in combat it advances a counter stored under AI that wraps from 100 back to 0. It
 * also measures the distance to that entity. At set counter values it queues a crimson skill
 * procedure or applies an effect, each gated by one of the skill1 to skill4 keys. Under 5 the
 * checks at 25 and 50 are used; otherwise the checks at 45 and 90 are used.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.SpiritBenihimeEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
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

public class BenihimeAIProcedure {
	/**
	 * x, y and z anchor both the entity scan and the sounds the queued skills play; the entity's
	 * own position is read only for the distance. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays at Double.MAX_VALUE unless the scan below finds the target, so a target outside
		// the scanned box falls to the long-range branch.
		double distance = Double.MAX_VALUE;
		// Both values are written on every call, even before the m_6084_ check, so a change made
		// elsewhere lasts only until the next call.
		entity.getPersistentData().m_128347_("mobDef", 30);
		entity.getPersistentData().m_128347_("mobAtt", 40);
        if (entity.m_6084_()) {
            {
                // Null when the entity is not a Mob or m_5448_ returns nothing; either case clears
                // OnCombat below.
                LivingEntity _ent = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
                if (_ent != null) {
                    // The flag and m_6858_ are touched only when the state changes, so m_6858_
                    // runs once per transition rather than on every call.
                    if (!(entity.getPersistentData().m_128471_("OnCombat"))) {
                        entity.getPersistentData().m_128379_("OnCombat", true);
                        entity.m_6858_(true);
                    }
                } else {
                    if (entity.getPersistentData().m_128471_("OnCombat")) {
                        entity.getPersistentData().m_128379_("OnCombat", false);
                        entity.m_6858_(false);
                    }
                }
                // After the block above, OnCombat is true only when m_5448_ returned an entity;
                // the unchecked m_5448_ reads that follow rely on this.
                if (entity.getPersistentData().m_128471_("OnCombat")) {
                    entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
                            new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
                                    (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
                    // The counter steps by one per call and wraps: from 0 it reads 1, 2, … 100,
                    // then 0 again, so each trigger value such as 25 comes up once every 101
                    // combat calls.
                    if (!(entity.getPersistentData().m_128459_("AI") >= 100)) {
                        entity.getPersistentData().m_128347_("AI", (entity.getPersistentData().m_128459_("AI") + 1));
                    } else {
                        entity.getPersistentData().m_128347_("AI", 0);
                    }
                    // Called before the skill checks, so any change it makes to the skill keys is
                    // already seen by those checks in this same call.
                    MobSkillCooldownProcedure.execute(entity);
                    {
                        final Vec3 _center = new Vec3(x, y, z);
                        // Scans a 16-block box around the given position, not around the target;
                        // if the target is outside it, distance stays at its maximum and the
                        // close-range branch does not run.
                        List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream().sorted(new Object() {
                            Comparator<Entity> compareDistOf(double x, double y, double z) {
                                return Comparator.comparingDouble(e -> e.m_20238_(new Vec3(x, y, z)));
                            }
                        }.compareDistOf(x, y, z)).toList();
                        for (Entity entityiterator : _entfound) {
                            // Only the current target matches. The self check keeps distance from
                            // becoming 0 if m_5448_ returns the entity itself.
                            if (entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
                                {
                                    if (entityiterator != entity) {
                                        // Straight-line distance. For example, offsets of 3, 0 and
                                        // 4 give 5, which fails the < 5 test and leads to the
                                        // long-range skills.
                                        distance = Math
                                                .sqrt(Math.pow(entity.m_20185_() - entityiterator.m_20185_(), 2) + Math.pow(entity.m_20186_() - entityiterator.m_20186_(), 2) + Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2));
                                    }
                                }
                            }
                        }
                    }
                    // Close range: the slash runs at counter 25 and the scream at 50, each only
                    // when its skill key reads exactly 0.
                    if (distance < 5) {
                        if (entity.getPersistentData().m_128459_("AI") == 25) {
                            if (entity.getPersistentData().m_128459_("skill1") == 0) {
                                entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
                                        new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
                                                (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
                                if (entity instanceof SpiritBenihimeEntity _datEntL110)
									_datEntL110.setAnimation("crimson_slash");
                                // The sound and the skill run later through queueServerWork with a
                                // delay of 15. They use the x, y, z captured now, not the entity's
                                // position when the work runs.
                                AlrorixMod.queueServerWork(15, () -> {
                                    if (world instanceof Level _level) {
                                        if (!_level.m_5776_()) {
                                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
                                        } else {
                                            _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
                                        }
                                    }
                                    SkillCrimsonSlashesProcedure.execute(world, x, y, z, entity);
                                });
                                // Set at once rather than inside the queued work, so the gate
                                // closes in this call even though the skill runs later.
                                entity.getPersistentData().m_128347_("skill1", 40);
                            }
                        }
                        if (entity.getPersistentData().m_128459_("AI") == 50) {
                            if (entity.getPersistentData().m_128459_("skill2") == 0) {
                                entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
                                        new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
                                                (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
                                if (entity instanceof SpiritBenihimeEntity _datEntL141)
									_datEntL141.setAnimation("crimson_slash");
                                AlrorixMod.queueServerWork(15, () -> {
                                    if (world instanceof Level _level) {
                                        if (!_level.m_5776_()) {
                                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
                                        } else {
                                            _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
                                        }
                                    }
                                    SkillCrimsonScreamProcedure.execute(world, x, y, z, entity);
                                });
                                entity.getPersistentData().m_128347_("skill2", 60);
                            }
                        }
                    } else {
                        // Long range, which also covers a target the scan did not find. At 45 the
                        // crimson_v_slash animation plays but the same
                        // SkillCrimsonSlashesProcedure runs as at close range; at 90 an effect is
                        // applied instead of a skill.
                        if (entity.getPersistentData().m_128459_("AI") == 45) {
                            if (entity.getPersistentData().m_128459_("skill3") == 0) {
                                entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
                                        new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
                                                (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
                                if (entity instanceof SpiritBenihimeEntity _datEntL161)
									_datEntL161.setAnimation("crimson_v_slash");
                                AlrorixMod.queueServerWork(15, () -> {
                                    if (world instanceof Level _level) {
                                        if (!_level.m_5776_()) {
                                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
                                        } else {
                                            _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
                                        }
                                    }
                                    SkillCrimsonSlashesProcedure.execute(world, x, y, z, entity);
                                });
                                entity.getPersistentData().m_128347_("skill3", 60);
                            }
                        }
                        if (entity.getPersistentData().m_128459_("AI") == 90) {
                            if (entity.getPersistentData().m_128459_("skill4") == 0) {
                                entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
                                        new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
                                                (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
                                // The effect, 120 long at amplifier 5, is added only when not
                                // already present and only where the entity's level fails m_5776_.
                                // skill4 is still set to 40 when the effect is skipped.
                                if (!(entity instanceof LivingEntity _livEnt182 && _livEnt182.m_21023_(MobEffects.f_19605_))) {
                                    if (entity instanceof LivingEntity _entity)
                                        if (!_entity.m_9236_().m_5776_())
                                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 5, false, true));
                                }
                                entity.getPersistentData().m_128347_("skill4", 40);
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Each call runs one step of a tamed fire summon's behaviour and keeps its counters as doubles in
 * the entity's persistent data. While the owner is alive and a target is set, "cooldown" climbs to
 * 40, and each wrap adds one to "explode". At cooldown 10 the summon faces a target within 8
 * blocks, plays its attack animation, and five ticks later plays a sweep sound and runs
 * MobAttackProcedure. After five explode wraps, or once "despawnTime" reaches 60, it is discarded
 * with a flame-wave particle burst and sets nearby living entities alight.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.RyujinSummonEntity;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RyujinSummonAIProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        double delay = 0.0;

        // An untamed entity does nothing here. If the owner is missing or not alive, the final
        // else branch discards the summon.
        if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false)) {
            // A tamed entity whose owner is not loaded is treated like one whose owner is dead.
            if ((entity instanceof TamableAnimal _tamEnt3 && _tamEnt3.m_269323_() != null && _tamEnt3.m_269323_().m_6084_())) {
                // These two stats are rewritten on every call, so any other change to them lasts
                // only until the next call.
                entity.getPersistentData().m_128347_("mobDef", 10);
                entity.getPersistentData().m_128347_("mobAtt", 12);
                if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
                    if (entity.m_6084_()) {
                        // Trace from 0: calls one to forty raise cooldown to 40, and the
                        // forty-first resets it and raises explode, so each explode step takes 41
                        // calls with a target.
                        if ((entity.getPersistentData().m_128459_("cooldown") >= 40)) {
                            entity.getPersistentData().m_128347_("explode", (entity.getPersistentData().m_128459_("explode") + 1));
                            entity.getPersistentData().m_128347_("cooldown", 0);
                        } else {
                            entity.getPersistentData().m_128347_("cooldown", (entity.getPersistentData().m_128459_("cooldown") + 1));
                        }

                        // This is tested after the update, so the attack fires on the tenth call
                        // of each cycle, once per cycle. The reset call leaves cooldown at 0 and
                        // never lands here.
                        if ((entity.getPersistentData().m_128459_("cooldown") == 10)) {
                            {
                                Vec3 _center = new Vec3(x, y, z);
                                // The box is the position grown by 8 on every axis, which makes it
                                // a cube. A target beyond it on any axis gets no attack this
                                // cycle, while the cycle still advances.
                                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream()
                                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                                for (Entity entityiterator : _entfound) {
                                    // Only the current target matches, and never the summon
                                    // itself, so at most one attack is scheduled per call even
                                    // though the list is sorted by distance.
                                    if ((entityiterator == (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)) && entityiterator != entity) {
                                        entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20185_(),
                                                (entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null).m_20189_()));
                                        if (entity instanceof RyujinSummonEntity) {
                                            ((RyujinSummonEntity) entity).setAnimation("attack");
                                        }
                                        // The lambda captures x, y and z from this call, so the
                                        // delayed sound and attack use the position at scheduling
                                        // time, not where the summon stands five ticks later.
                                        AlrorixMod.queueServerWork(5, () -> {
                                            if (world instanceof Level _level) {
                                                if (!_level.m_5776_()) {
                                                    // On the server the sound is sent with no excluded
                                                    // player; the client branch only plays it locally.
                                                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
                                                } else {
                                                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
                                                }
                                            }
                                            MobAttackProcedure.execute(world, x, y, z, entity);
                                        });
                                    }
                                }
                            }
                        }
                        // Five explode steps take about 205 calls with a target, since each step
                        // takes 41. Explode is never reset, so losing the target delays this
                        // outcome but does not undo it.
                        if ((entity.getPersistentData().m_128459_("explode") >= 5)) {
                            // Discarding happens on the server only; the client side gets just the
                            // local sound below.
                            if (!entity.m_9236_().m_5776_())
                                entity.m_146870_();
                            if (world instanceof ServerLevel) {
                                ((ServerLevel) world).m_8767_((SimpleParticleType) AlrorixModParticleTypes.PARTICLE_FLAME_WAVE.get(), x, y, z, 10, 0.2, 0.3, 0.2, 0.1);
                            }
                            if (world instanceof Level _level) {
                                if (_level.m_5776_()) {
                                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 1, 1, false);
                                }
                            }
                            {
                                Vec3 _center = new Vec3(x, y, z);
                                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
                                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                                for (Entity entityiterator : _entfound) {
                                    // The radius-2 cube covers living entities other than the
                                    // owner and the summon, and each of them is set on fire for 15
                                    // seconds.
                                    if (entityiterator instanceof LivingEntity && ((entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null) != entityiterator)
                                            && entityiterator != entity) {
                                        entityiterator.m_20254_(15);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Losing the target restarts the attack cycle from 0, so a new target waits
                    // the full ten calls before the first attack.
                    entity.getPersistentData().m_128347_("cooldown", 0);
                }
                if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false)) {
                    if (!(((entity instanceof TamableAnimal _tamEnt2 ? _tamEnt2.m_269323_() : null)).m_6084_())) {
                        if (!entity.m_9236_().m_5776_())
                            entity.m_146870_();
                        if (world instanceof ServerLevel) {
                            ((ServerLevel) world).m_8767_((SimpleParticleType) AlrorixModParticleTypes.PARTICLE_FLAME_WAVE.get(), x, y, z, 10, 0.2, 0.3, 0.2, 0.1);
                        }
                    }
                }
                // These counters run with or without a target. despawn_timer climbs from 0 to 20,
                // and the call that finds it at 20 resets it and adds one to despawnTime, so each
                // despawnTime step takes 21 calls and 60 steps take 1260 calls.
                if (entity.getPersistentData().m_128459_("despawn_timer") != 20) {
                    entity.getPersistentData().m_128347_("despawn_timer", (entity.getPersistentData().m_128459_("despawn_timer") + 1));
                } else {
                    // despawnTime is capped at 60, so it stops growing once the limit is reached.
                    if (!(entity.getPersistentData().m_128459_("despawnTime") >= 60)) {
                        entity.getPersistentData().m_128347_("despawnTime", (entity.getPersistentData().m_128459_("despawnTime") + 1));
                    }
                    entity.getPersistentData().m_128347_("despawn_timer", 0);
                }
                // This is the same ending as the explode case: server-side discard, particles,
                // client sound and burning of nearby living entities other than the owner.
                if ((entity.getPersistentData().m_128459_("despawnTime") >= 60)) {
                    if (!entity.m_9236_().m_5776_())
                        entity.m_146870_();
                    if (world instanceof ServerLevel) {
                        ((ServerLevel) world).m_8767_((SimpleParticleType) AlrorixModParticleTypes.PARTICLE_FLAME_WAVE.get(), x, y, z, 10, 0.2, 0.3, 0.2, 0.1);
                    }
                    if (world instanceof Level _level) {
                        if (_level.m_5776_()) {
                            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 1, 1, false);
                        }
                    }
                    {
                        Vec3 _center = new Vec3(x, y, z);
                        List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
                                .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                        for (Entity entityiterator : _entfound) {
                            if (entityiterator instanceof LivingEntity && ((entity instanceof TamableAnimal _tamEnt5 ? _tamEnt5.m_269323_() : null) != entityiterator) && entityiterator != entity) {
                                entityiterator.m_20254_(15);
                            }
                        }
                    }
                }
            } else if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
        }
    }
}

/*
 * Runs one update of a melee boss's combat routine and keeps all of its state in the entity's
 * persistent data, so that state carries over between calls. Each call rewrites fixed stat values.
 * It also toggles an OnCombat flag, together with sprinting, as the mob gains or loses its target.
 * It then advances the shared AI counter and hands the skill cooldown keys to
 * MobSkillCooldownProcedure. The straight-line distance to the target selects a close branch
 * (under 5 blocks) or a far branch, and each skill fires only on one exact AI value while its
 * skill key reads 0. Attacks are queued through AlrorixMod.queueServerWork a few ticks later, but
 * the cooldown key is set at once.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.BankaiZarakiEntity;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BankaiZarakiAIProcedure
{
    /**
     * The x, y, z arguments set the centre of the target scan and the position used for sounds and
     * queued skills. The distance itself is measured from the entity's own position, so the two
     * only agree when callers pass the entity's coordinates.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
    {
        if (entity == null)
            return;

        double delay = 0;
        double Chain = 0;
        double ChainWait = 0;
        double i = 0;
        double angle = 0;
        double yaw = 0;

        // Starts at the largest double, so when the scan below does not find the target, every
        // distance test treats it as far away and the far branch runs.
        double distance = Double.MAX_VALUE;
        double X = 0;
        double Y = 0;
        double Z = 0;
        // These stat values are written again on every call, so any other change to these keys is
        // overwritten by the next update; nothing in this method reads them back.
        entity.getPersistentData().m_128347_("mobDef", 80);
        entity.getPersistentData().m_128347_("mobAtt", 95);
        entity.getPersistentData().m_128347_("damage", 45);
        entity.getPersistentData().m_128347_("damage_area", 3);
        entity.getPersistentData().m_128347_("area", 0.3);
        entity.getPersistentData().m_128347_("range", .25);
        entity.getPersistentData().m_128347_("xRad", 3);

        // A dead entity skips the whole routine, including the counter and cooldown step, so its
        // AI value stops changing.
        if (entity.m_6084_())
        {

            // OnCombat is only flipped when the target state changes, so sprinting is switched on
            // once on entering combat and off once on leaving it, not on every call.
            if ((entity instanceof Mob _level ? _level.m_5448_() : null) != null)
            {
                if (!entity.getPersistentData().m_128471_("OnCombat"))
                {
                    entity.getPersistentData().m_128379_("OnCombat", true);
                    entity.m_6858_(true);
                }
            }
            else
            {
                if (entity.getPersistentData().m_128471_("OnCombat"))
                {
                    entity.getPersistentData().m_128379_("OnCombat", false);
                    entity.m_6858_(false);
                }
            }
            if (entity.getPersistentData().m_128471_("OnCombat"))
            {
                // Turns the entity's eyes toward the target's position. The target cannot be null
                // here, because OnCombat is true at this point only if this same call just saw a
                // non-null target.
                entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20185_(), (entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20186_(), (entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20189_()));
                // "AI" cycles from 0 to 100; skills fire on fixed ticks of the cycle
                if (!(entity.getPersistentData().m_128459_("AI") >= 100))
                    entity.getPersistentData().m_128347_("AI", (entity.getPersistentData().m_128459_("AI") + 1));
                else
                    entity.getPersistentData().m_128347_("AI", 0);
                // The counter has already moved on in this call, so a new entity with AI 0 reaches
                // 1 first. At one call per tick, a value such as 25 recurs every 101 calls, since
                // 0 through 100 are all visited before the wrap. Cooldown keys go to
                // MobSkillCooldownProcedure before any skill test; this method only sets them and
                // checks them for 0.
                MobSkillCooldownProcedure.execute(entity);
                {
                    final Vec3 _center = new Vec3(x, y, z);
                    // Scans a 16-block box around the call position for the current target. If the
                    // target is outside the box, distance keeps its initial maximum and counts as
                    // far.
                    List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                    // Only the entry that is the current target, and not the entity itself,
                    // updates distance; every other entity in the box is ignored.
                    for (Entity entityiterator : _entfound)
                    {
                        if (entityiterator == (entity instanceof Mob _entTarg ? _entTarg.m_5448_() : null) && entityiterator != entity)
                        {
                            // Euclidean distance between the two entity positions. For example,
                            // offsets of 3, 0 and 4 give exactly 5, which fails the under-5 test
                            // and selects the far branch.
                            distance = Math.sqrt(Math.pow((entity.m_20185_() - entityiterator.m_20185_()), 2) + Math.pow((entity.m_20186_() - entityiterator.m_20186_()), 2) + Math.pow((entity.m_20189_() - entityiterator.m_20189_()), 2));
                        }
                    }
                }
                // Close range: skills are tried only at AI values 25, 45, 75 and 90 of each cycle.
                if (distance < 5)
                {
                    if (entity.getPersistentData().m_128459_("AI") == 25)
                    {
                        // A cooldown above 0 on tick 25 skips this slash for the whole cycle,
                        // because the check happens on that one counter value only.
                        if (entity.getPersistentData().m_128459_("skill1") == 0)
                        {
                            // Only a BankaiZarakiEntity gets the animation; any other entity
                            // reaching here still gets the queued sound and slash.
                            if ((entity) instanceof BankaiZarakiEntity)
                                ((BankaiZarakiEntity) (entity)).setAnimation("zaraki_ryodan");
                            {
                                // The sound and MobVSlashProcedure run 5 ticks later but reuse the
                                // x, y, z captured now. They therefore happen where the call was
                                // made, even if the entity has moved since.
                                AlrorixMod.queueServerWork(5, () -> {
                                    if (world instanceof Level _level)
                                    {
                                        // On the server the sound is sent with no excluded player;
                                        // on a client it is only played locally.
                                        if (!_level.m_5776_())
                                        {
                                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
                                        }
                                        else
                                        {
                                            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
                                        }
                                    }
                                    MobVSlashProcedure.execute(world, x, y, z, entity);
                                });
                            }
                            // The cooldown is set straight away rather than inside the queued
                            // task, so any call before the slash lands already sees a nonzero
                            // value.
                            entity.getPersistentData().m_128347_("skill1", 40);
                        }
                    }
                    if (entity.getPersistentData().m_128459_("AI") == 45)
                    {
                        if (entity.getPersistentData().m_128459_("skill2") == 0)
                        {
                            if ((entity) instanceof BankaiZarakiEntity)
                                ((BankaiZarakiEntity) (entity)).setAnimation("zaraki_slash");
                            {
                                // A 3-tick delay, shorter than the 5 ticks used by the other sweep
                                // and stomp attacks.
                                AlrorixMod.queueServerWork(3, () -> {
                                    if (world instanceof Level _level)
                                    {
                                        if (!_level.m_5776_())
                                        {
                                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
                                        }
                                        else
                                        {
                                            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
                                        }
                                    }
                                    SkillStrongSlashProcedure.execute(world, x, y, z, entity);
                                });
                            }
                            entity.getPersistentData().m_128347_("skill2", 60);
                        }
                    }
                    if (entity.getPersistentData().m_128459_("AI") == 45)
                    {
                        if (entity.getPersistentData().m_128459_("skill2") == 0)
                        {
                            if ((entity) instanceof BankaiZarakiEntity)
                                ((BankaiZarakiEntity) (entity)).setAnimation("zaraki_headbut");
                            {
                                AlrorixMod.queueServerWork(2, () -> {
                                    if (world instanceof Level _level)
                                    {
                                        if (!_level.m_5776_())
                                        {
                                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
                                        }
                                        else
                                        {
                                            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
                                        }
                                    }
                                    MobStabProcedure.execute(world, x, y, z, entity);
                                });
                            }
                            entity.getPersistentData().m_128347_("skill2", 20);
                        }
                    }
                    // The stomp has the longest close-range cooldown, 150, and its queued ground
                    // punch plays an explosion sound instead of the sweep.
                    if (entity.getPersistentData().m_128459_("AI") == 75)
                    {
                        if (entity.getPersistentData().m_128459_("skill3") == 0)
                        {
                            if ((entity) instanceof BankaiZarakiEntity)
                                ((BankaiZarakiEntity) (entity)).setAnimation("zaraki_stomp");
                            {
                                AlrorixMod.queueServerWork(5, () -> {
                                    if (world instanceof Level _level)
                                    {
                                        if (!_level.m_5776_())
                                        {
                                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
                                        }
                                        else
                                        {
                                            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
                                        }
                                    }
                                    SkillGroundPunchProcedure.execute(world, x, y, z, entity);
                                });
                            }
                            entity.getPersistentData().m_128347_("skill3", 150);
                        }
                    }
                    // At tick 90 the entity either powers up or, while skill4 is still above 0,
                    // dodges through MobDodgesProcedure instead.
                    if (entity.getPersistentData().m_128459_("AI") == 90)
                    {
                        if (entity.getPersistentData().m_128459_("skill4") == 0)
                        {
                            // UNLEASHED is applied only when it is not already active, but skill4
                            // is set to 40 in both cases, so an active effect still uses up the
                            // slot.
                            if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AlrorixModMobEffects.UNLEASHED.get()))))
                            {
                                // Added on the server side only: 120 ticks at amplifier 1, not
                                // ambient, with visible particles.
                                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                    _entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.UNLEASHED.get(), 120, 1, false, true));
                                if (world instanceof Level _level)
                                {
                                    if (!_level.m_5776_())
                                    {
                                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, 1, 1);
                                    }
                                    else
                                    {
                                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, 1, 1, false);
                                    }
                                }
                            }
                            entity.getPersistentData().m_128347_("skill4", 40);
                        }
                        else
                        {
                            MobDodgesProcedure.execute(world, x, y, z, entity);
                        }
                    }
                }
                else
                {
                    // Far range, which also covers a target outside the scan box: only AI value 50
                    // does anything here.
                    if (entity.getPersistentData().m_128459_("AI") == 50)
                    {
                        // When skill5 is free, the ranged Ryodan attack is queued with a 250
                        // cooldown; otherwise the entity closes the gap at once with a shunpo
                        // sound and a teleport.
                        if (entity.getPersistentData().m_128459_("skill5") == 0)
                        {
                            if ((entity) instanceof BankaiZarakiEntity)
                                ((BankaiZarakiEntity) (entity)).setAnimation("zaraki_ryodan");
                            {
                                AlrorixMod.queueServerWork(5, () -> {
                                    if (world instanceof Level _level)
                                    {
                                        if (!_level.m_5776_())
                                        {
                                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1);
                                        }
                                        else
                                        {
                                            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1, false);
                                        }
                                    }
                                    SkillRyodanProcedure.execute(world, x, y, z, entity);
                                });
                            }
                            entity.getPersistentData().m_128347_("skill5", 250);
                        }
                        else
                        {
                            if (world instanceof Level _level)
                            {
                                if (!_level.m_5776_())
                                {
                                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1);
                                }
                                else
                                {
                                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1, 1, false);
                                }
                            }
                            // Moves the entity straight onto the target's position with no range
                            // cap, since distance may still hold its initial maximum.
                            entity.m_6021_((entity instanceof Mob _entTarg ? _entTarg.m_5448_() : null).m_20185_(), (entity instanceof Mob _entTarg ? _entTarg.m_5448_() : null).m_20186_(), (entity instanceof Mob _entTarg ? _entTarg.m_5448_() : null).m_20189_());
                            if (entity instanceof ServerPlayer _serverPlayer)
                                _serverPlayer.f_8906_.m_9774_((entity instanceof Mob _entTarg ? _entTarg.m_5448_() : null).m_20185_(), (entity instanceof Mob _entTarg ? _entTarg.m_5448_() : null).m_20186_(), (entity instanceof Mob _entTarg ? _entTarg.m_5448_() : null).m_20189_(), entity.m_146908_(), entity.m_146909_());
                        }
                    }
                }
            }
        }
    }
}

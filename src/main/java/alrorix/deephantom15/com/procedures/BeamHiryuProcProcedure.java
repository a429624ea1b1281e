/*
 * Draws the particle burst for a lightning-style beam hit and damages living entities around it.
 * The outer shell of radius 1 gets cyan beam and medium lightning particles, and the inner shell
 * of radius 0.5 gets white ones. For each of the 30 by 16 points it hits living entities within
 * one block of the outer point, skipping the caster. Damage follows the caster's rank tag, or is a
 * fixed spirit damage for a player caster. Each outer point is then given to
 * BlockDestroy1BlockProcedure.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BeamHiryuProcProcedure
{
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
    {
        if (entity == null)
            return;
        double r2 = 0;
        double posX = 0;
        double posX2 = 0;
        double a = 0;
        double posY = 0;
        double r = 0;
        double b = 0;
        double posZ = 0;
        double posZ2 = 0;
        double posY2 = 0;

        // Angles are in degrees, starting at a = 12 and b = 90. With b at 90 the cosine term
        // vanishes, so the first outer point is exactly (x, y, z) and the first inner point is (x,
        // y + 0.5, z).
        r = 1;
        r2 = 0.5;
        a = 12;
        b = 90;
        // two particle spheres (outer radius r, inner radius r2) around the beam point
        for (int index0 = 0; index0 < 30; index0++)
        {
            // b keeps growing across outer passes too, reaching 90 + 479 × 16 = 7754 degrees on
            // the last point. Each pass adds 256 degrees, so successive passes do not repeat the
            // same vertical angles.
            for (int index1 = 0; index1 < 16; index1++)
            {
                posX = x - (r * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a)));
                posY = y + 1 - (r * Math.sin(Math.toRadians(b)));
                posZ = z + (r * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a)));
                posX2 = x - (r2 * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a)));
                posY2 = y + 1 - (r2 * Math.sin(Math.toRadians(b)));
                posZ2 = z + (r2 * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a)));
                // Two particles, cyan beam and medium lightning, share the outer point, and all
                // three spawns happen only on a ServerLevel.
                if (world instanceof ServerLevel _level)
                    _level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BEAM_CYAN.get()), posX, posY, posZ, 1, 0, 0, 0, 0);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.MEDIUM_LIGHTNING.get()), posX, posY, posZ, 1, 0, 0, 0, 0);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BEAM_WHITE.get()), posX2, posY2, posZ2, 1, 0, 0, 0, 0);
                {
                    final Vec3 _center = new Vec3(posX, posY, posZ);
                    // Each outer point gets its own 2-block cube search, so one entity can sit
                    // inside many of the 480 boxes in a single call and be hit repeatedly.
                    List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                    for (Entity entityiterator : _entfound)
                    {
                        if ((entityiterator instanceof LivingEntity) && entityiterator != entity)
                        {
                            // Rank tags are checked lower, mid, then high, for 20, 30 or 45
                            // damage. These non-player damage sources are built without the caster
                            // as their cause, unlike the player branch.
                            if (!((entity instanceof Player) || (entity instanceof ServerPlayer)))
                            {
                                if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank"))))
                                {
                                    {
                                        Entity _ent = entityiterator;
                                        _ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_)), 20);
                                    }
                                }
                                else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank"))))
                                {
                                    {
                                        Entity _ent = entityiterator;
                                        _ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_)), 30);
                                    }
                                }
                                else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank"))))
                                {
                                    {
                                        Entity _ent = entityiterator;
                                        _ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_)), 45);
                                    }
                                }
                            }
                            else
                            {
                                {
                                    Entity _ent = entityiterator;
                                    // A player caster deals 35 spirit damage per hit, with the
                                    // caster recorded as the source entity.
                                    _ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity), 35);
                                }
                            }
                        }
                    }
                }
                // The destroy call receives the outer point and the caster, once per inner-loop
                // step.
                BlockDestroy1BlockProcedure.execute(world, posX, posY, posZ, entity);
                b = b + 16;
            }
            // a advances by 16 per pass and is 476 on the 30th and last pass.
            a = a + 16;
        }
    }
}

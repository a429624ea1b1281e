/*
 * Spawns a two-shell particle burst for a beam hit and damages living entities that touch its
 * outer shell. A nested loop of 30 by 16 steps walks two angles. Each step places a red particle
 * on a sphere of radius 1 and a white one at the matching point on a sphere of radius 0.5, both
 * centred one block above y. Around every outer point it damages nearby living entities other than
 * the caster, by the caster's rank tag, or with a fixed spirit damage for a player caster. It then
 * passes the point to BlockDestroy1BlockProcedure.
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

public class BeamCeroProcProcedure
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

        // a is the horizontal angle and b the vertical one, both in degrees. With b starting at
        // 90, the cosine term is 0, so the first outer point is exactly (x, y, z) and the first
        // inner point is (x, y + 0.5, z).
        r = 1;
        r2 = 0.5;
        a = 12;
        b = 90;
        // two particle spheres (outer radius r, inner radius r2) around the beam point
        for (int index0 = 0; index0 < 30; index0++)
        {
            // b is never reset between outer passes, so it keeps rising by 16 over all 480 points.
            // After the first pass it is already 346, and the angles wrap past 360 many times
            // instead of tracing separate rings.
            for (int index1 = 0; index1 < 16; index1++)
            {
                posX = x - (r * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a)));
                posY = y + 1 - (r * Math.sin(Math.toRadians(b)));
                posZ = z + (r * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a)));
                posX2 = x - (r2 * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a)));
                posY2 = y + 1 - (r2 * Math.sin(Math.toRadians(b)));
                posZ2 = z + (r2 * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a)));
                // Particles spawn only when the world is a ServerLevel, one per point, with no
                // spread and no speed.
                if (world instanceof ServerLevel _level)
                    _level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BEAM_RED.get()), posX, posY, posZ, 1, 0, 0, 0, 0);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BEAM_WHITE.get()), posX2, posY2, posZ2, 1, 0, 0, 0, 0);
                {
                    final Vec3 _center = new Vec3(posX, posY, posZ);
                    // The search box is the outer point inflated by 1 on each side, a 2-block
                    // cube. It is rebuilt for each of the 480 points, so an entity near several
                    // points can be hit more than once per call; whether the repeat hits land is
                    // up to the target's own damage handling.
                    List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                    for (Entity entityiterator : _entfound)
                    {
                        if ((entityiterator instanceof LivingEntity) && entityiterator != entity)
                        {
                            // Non-player casters deal 20, 30 or 45 for the lower, mid or high rank
                            // tag, tested in that order; a caster with none of these tags deals no
                            // damage.
                            if (!(entity instanceof Player || entity instanceof ServerPlayer))
                            {
                                if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank"))))
                                {
                                    {
                                        Entity _ent = entityiterator;
                                        _ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 20);
                                    }
                                }
                                else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank"))))
                                {
                                    {
                                        Entity _ent = entityiterator;
                                        _ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 30);
                                    }
                                }
                                else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank"))))
                                {
                                    {
                                        Entity _ent = entityiterator;
                                        _ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 45);
                                    }
                                }
                            }
                            else
                            {
                                {
                                    Entity _ent = entityiterator;
                                    // Player casters deal 35 of the alrorix:spirit damage type,
                                    // credited to the caster.
                                    _ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity), 35);
                                }
                            }
                        }
                    }
                }
                // Only the outer point is passed to BlockDestroy1BlockProcedure, together with the
                // caster, once per inner step.
                BlockDestroy1BlockProcedure.execute(world, posX, posY, posZ, entity);
                b = b + 16;
            }
            // a climbs by 16 per outer pass, from 12 on the first pass to 476 on the last.
            a = a + 16;
        }
    }
}

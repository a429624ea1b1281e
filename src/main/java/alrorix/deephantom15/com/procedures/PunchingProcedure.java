/*
 * Performs a forward punch: plays a sound at the given position, then steps six points out along
 * the entity's facing, marks each point with a dust particle and damages living entities around
 * it. The damage amount and damage type depend on which rank tag the puncher's entity type
 * carries.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class PunchingProcedure {
  public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
    if (entity == null)
      return;
    // i is the current step's distance in blocks; starting at 1 puts the first point one block
    // out, so the steps cover 1 to 6.
    double i = 0;
    double angle = 0;
    double yaw = 0;
    double posX = 0;
    double damage = 0;
    i = 1;
    yaw = entity.m_146908_();
    angle = entity.m_146909_();
    // Both sides use the same sound at volume 1 and pitch 1; an accessor that is not a Level plays
    // nothing.
    if (world instanceof Level _level) {
      if (!_level.m_5776_()) {
        _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:punching")), SoundSource.NEUTRAL, 1, 1);
      } else {
        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:punching")), SoundSource.NEUTRAL, 1, 1, false);
      }
    }
    // Step six points forward along the look direction, hitting entities around each one
    for (int index0 = 0; index0 < 6; index0++) {
      // Particles spawn only on a ServerLevel, but the damage search below runs either way.
      if (world instanceof ServerLevel _level)
        _level.m_8767_(new DustParticleOptions(new Vector3f(1, 1, 1), 3), x - i * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw)),
            y + entity.m_20206_() * 0.75 - i * Math.sin(Math.toRadians(angle)),
            z + i * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw)), 1, 0, 0, 0, 0);
      {
        // With yaw 0 and angle 0, step i=2 gives (x, y+0.75h, z+2), where h is the entity's height
        // value; with angle 90 it gives (x, y+0.75h-2, z), straight down.
        final Vec3 _center = new Vec3(x - i * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw)),
            y + entity.m_20206_() * 0.75 - i * Math.sin(Math.toRadians(angle)), z + i * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw)));
        // A zero-size box grown by 1.5 is a 3-block cube, and the points are 1 block apart, so
        // neighbouring cubes overlap and one target can be found and hit by several steps. Hits
        // are ordered nearest first.
        List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
            .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
        for (Entity entityiterator : _entfound) {
          // Non-living entities and the puncher itself are skipped.
          if ((entityiterator instanceof LivingEntity) && (entityiterator != entity)) {
            // Tags are tested in this order, so a type tagged both lower_rank and high_rank deals
            // 8.
            if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
              entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity),
                  8);
            } else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
              entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity),
                  15);
            } else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
              entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity),
                  25);
            } else {
              // An untagged puncher also deals 8, but with the mod's melee_skill damage type;
              // every branch names the puncher as the damage source.
              entityiterator.m_6469_(
                  new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                      .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
                  8);
            }
          }
        }
      }
      i += 1;
    }
  }
}

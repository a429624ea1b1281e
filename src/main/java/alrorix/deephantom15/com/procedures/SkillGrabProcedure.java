/*
 * Leaps the caster upward together with nearby living entities, then dashes forward and down and
 * ends with a ground punch. Living entities within 1.5 blocks of x, y, z, other than the caster,
 * get the caster's launch velocity and an 80-tick target effect, and the caster gets the grabbed
 * effect. Ten ticks later the dash runs and targets near the landing point get a particle. If the
 * caster is on the ground at that moment, both effects are cleared. SkillGroundPunchProcedure then
 * runs at the original x, y, z.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SkillGrabProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         // Sets the caster's invulnerable-time counter to 100 before the leap.
         entity.f_19802_ = 100;
         Vec3 center = new Vec3(x, y, z);
         // The box reaches 1.5 blocks in each direction from x, y, z; sorting by squared distance
         // orders the list nearest first, though every match is handled the same way.
         List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(1.5), (e) -> {
            return true;
         }).stream().sorted(Comparator.comparingDouble((e) -> {
            return e.m_20238_(center);
         })).toList();
         Iterator iterator = foundEntities.iterator();

         // The inner do-whiles skip the caster and non-living entities; when the list runs out,
         // the leap is launched and the method exits through the return.
         while(true) {
            Entity entityiterator;
            do {
               do {
                  if (!iterator.hasNext()) {
                     // The caster's motion is 1.1 times the horizontal look plus 1.1 upward, the
                     // same vector each grabbed entity received, so they rise together.
                     entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.1, 1.1, entity.m_20154_().f_82481_ * 1.1));
                     // The horizontal look is saved here because the delayed task must dash in the
                     // direction faced at cast time, not 10 ticks later.
                     entity.getPersistentData().m_128347_("vx", entity.m_20154_().f_82479_);
                     entity.getPersistentData().m_128347_("vz", entity.m_20154_().f_82481_);
                     AlrorixMod.queueServerWork(10, () -> {
                        // Zeroing fall distance keeps the height gained in the leap from counting
                        // toward fall damage on landing.
                        entity.f_19789_ = 0.0F;
                        entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("vx") * 7.0, -0.7, entity.getPersistentData().m_128459_("vz") * 7.0));
                        // The search centre is x, z shifted by 7 saved look steps; looking along
                        // +Z it is (x, y, z+7), inflated 10 blocks each way.
                        Vec3 center2 = new Vec3(x + entity.getPersistentData().m_128459_("vx") * 7.0, y, z + entity.getPersistentData().m_128459_("vz") * 7.0);
                        List<Entity> foundEntities2 = world.m_6443_(Entity.class, new AABB(center2, center2).m_82400_(10.0), (e) -> {
                           return true;
                        }).stream().sorted(Comparator.comparingDouble((e) -> {
                           return e.m_20238_(center2);
                        })).toList();
                        Iterator iterator2 = foundEntities2.iterator();

                        while(true) {
                           Entity entityiterator2;
                           do {
                              do {
                                 if (!iterator2.hasNext()) {
                                    // The ground punch is centred on the original cast position,
                                    // not where the dash ends.
                                    SkillGroundPunchProcedure.execute(world, x, y, z, entity);
                                    return;
                                 }

                                 entityiterator2 = (Entity)iterator2.next();
                              } while(entityiterator2 == entity);
                           } while(!(entityiterator2 instanceof LivingEntity));

                           if (entityiterator2 instanceof LivingEntity) {
                              LivingEntity _livEnt = (LivingEntity)entityiterator2;
                              // Only entities still carrying the target effect from the grab are
                              // handled, so bystanders inside the large box are ignored.
                              if (_livEnt.m_21023_((MobEffect) AlrorixModMobEffects.EFFECT_TARGET.get())) {
                                 if (world instanceof ServerLevel) {
                                    ServerLevel _level = (ServerLevel)world;
                                    _level.m_8767_(ParticleTypes.f_123813_, entityiterator2.m_20185_(), entityiterator2.m_20186_(), entityiterator2.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
                                 }

                                 // Removal depends on the caster touching ground exactly when this
                                 // one-shot task runs; otherwise both effects last their full 80
                                 // ticks.
                                 if (entity.m_20096_()) {
                                    if (entityiterator2 instanceof LivingEntity) {
                                       LivingEntity _entity = (LivingEntity)entityiterator2;
                                       _entity.m_21195_((MobEffect) AlrorixModMobEffects.EFFECT_TARGET.get());
                                    }

                                    if (entity instanceof LivingEntity) {
                                       LivingEntity _entity = (LivingEntity)entity;
                                       _entity.m_21195_((MobEffect)AlrorixModMobEffects.EFFECT_GRABED.get());
                                    }
                                 }
                              }
                           }
                        }
                     });
                     return;
                  }

                  entityiterator = (Entity)iterator.next();
               } while(entityiterator == entity);
            } while(!(entityiterator instanceof LivingEntity));

            if (entityiterator instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)entityiterator;
               // Grabbed entities get the same launch vector as the caster, taken from the
               // caster's look direction.
               _entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.1, 1.1, entity.m_20154_().f_82481_ * 1.1));
            }

            if (entityiterator instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)entityiterator;
               if (!_entity.m_9236_().m_5776_()) {
                  // The target effect lasts 80 ticks at amplifier 1 and is added only on the
                  // server side.
                  _entity.m_7292_(new MobEffectInstance((MobEffect)AlrorixModMobEffects.EFFECT_TARGET.get(), 80, 1));
               }
            }

            if (entity instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)entity;
               if (!_entity.m_9236_().m_5776_()) {
                  // The caster's grabbed effect is added once per grabbed entity, so if nothing is
                  // grabbed the caster never receives it.
                  _entity.m_7292_(new MobEffectInstance((MobEffect)AlrorixModMobEffects.EFFECT_GRABED.get(), 80, 1));
               }
            }
         }
      }
   }
}

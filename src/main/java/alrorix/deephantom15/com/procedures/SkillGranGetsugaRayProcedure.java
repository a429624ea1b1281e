/*
 * Moves a point forward from the entity and calls GranGetsugaRayProcedure at each step. The start
 * is one look step ahead at 1.5 blocks above the feet, and the step is the cast-time look vector.
 * A self-rescheduling loop advances the point every 3 server ticks for 25 iterations. Yaw, pitch
 * and a radius of 5 are also written to the entity's persistent data before the loop starts.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillGranGetsugaRayProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         entity.getPersistentData().m_128347_("yaw", (double)entity.m_146908_());
         // yaw, radius and angle are written once here and are not changed by the loop below.
         entity.getPersistentData().m_128347_("radius", 5.0);
         entity.getPersistentData().m_128347_("angle", (double)entity.m_146909_());
         entity.getPersistentData().m_128347_("posX", entity.m_20185_() + entity.m_20154_().f_82479_);
         entity.getPersistentData().m_128347_("posY", entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_);
         entity.getPersistentData().m_128347_("posZ", entity.m_20189_() + entity.m_20154_().f_82481_);
         entity.getPersistentData().m_128347_("velX", entity.m_20154_().f_82479_);
         entity.getPersistentData().m_128347_("velY", entity.m_20154_().f_82480_);
         entity.getPersistentData().m_128347_("velZ", entity.m_20154_().f_82481_);
         (new Object() {
            // The point moves before each call, so the first ray segment sits two look steps out.
            void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
               entity.getPersistentData().m_128347_("posX", entity.getPersistentData().m_128459_("posX") + entity.getPersistentData().m_128459_("velX"));
               entity.getPersistentData().m_128347_("posY", entity.getPersistentData().m_128459_("posY") + entity.getPersistentData().m_128459_("velY"));
               entity.getPersistentData().m_128347_("posZ", entity.getPersistentData().m_128459_("posZ") + entity.getPersistentData().m_128459_("velZ"));
               GranGetsugaRayProcedure.execute(
                  world,
                  entity.getPersistentData().m_128459_("posX"),
                  entity.getPersistentData().m_128459_("posY"),
                  entity.getPersistentData().m_128459_("posZ"),
                  entity
               );
               int tick = ticks;
               AlrorixMod.queueServerWork(tick, () -> {
                  // With 25 iterations the last call runs 72 ticks after the first, and the point
                  // ends 26 look steps from the entity.
                  if (timedlooptotal > timedloopiterator + 1) {
                     this.timedLoop(timedloopiterator + 1, timedlooptotal, tick);
                  }

               });
            }
         }).timedLoop(0, 25, 3);
      }
   }
}

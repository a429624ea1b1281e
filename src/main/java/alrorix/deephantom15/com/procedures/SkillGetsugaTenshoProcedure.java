/*
 * Starts two self-rescheduling loops in one call, and they communicate only through the entity's
 * persistent data. The first raises gRad from 3 by 1 on each of five consecutive ticks, ending at
 * 8. The second moves a point along the cast-time look vector every 3 ticks for 45 iterations and
 * calls GetsugaSlashesProcedure at each position. The point starts one look step ahead at 1.5
 * blocks above the feet.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillGetsugaTenshoProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         double delay = 0.0;
         entity.getPersistentData().m_128347_("gYaw", (double)entity.m_146908_());
         entity.getPersistentData().m_128347_("gRad", 3.0);
         entity.getPersistentData().m_128347_("gposX", entity.m_20185_() + entity.m_20154_().f_82479_);
         entity.getPersistentData().m_128347_("gposY", entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_);
         entity.getPersistentData().m_128347_("gposZ", entity.m_20189_() + entity.m_20154_().f_82481_);
         entity.getPersistentData().m_128347_("gvelX", entity.m_20154_().f_82479_);
         entity.getPersistentData().m_128347_("gvelY", entity.m_20154_().f_82480_);
         entity.getPersistentData().m_128347_("gvelZ", entity.m_20154_().f_82481_);
         (new Object() {
            void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
               // Iteration 0 runs at once and sets gRad to 4; the runs 1 to 4 ticks later bring it
               // to 8, after which nothing changes it.
               entity.getPersistentData().m_128347_("gRad", entity.getPersistentData().m_128459_("gRad") + 1.0);
               int tick = ticks;
               AlrorixMod.queueServerWork(tick, () -> {
                  if (timedlooptotal > timedloopiterator + 1) {
                     this.timedLoop(timedloopiterator + 1, timedlooptotal, tick);
                  }

               });
            }
         }).timedLoop(0, 5, 1);
         (new Object() {
            void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
               // Advancing before spawning puts the first slash two look steps out. That slash
               // runs right after the first growth step and sees gRad 4. By the third slash at
               // tick 6, gRad has reached 8.
               entity.getPersistentData().m_128347_("gposX", entity.getPersistentData().m_128459_("gposX") + entity.getPersistentData().m_128459_("gvelX"));
               entity.getPersistentData().m_128347_("gposY", entity.getPersistentData().m_128459_("gposY") + entity.getPersistentData().m_128459_("gvelY"));
               entity.getPersistentData().m_128347_("gposZ", entity.getPersistentData().m_128459_("gposZ") + entity.getPersistentData().m_128459_("gvelZ"));
               GetsugaSlashesProcedure.execute(
                  world,
                  entity.getPersistentData().m_128459_("gposX"),
                  entity.getPersistentData().m_128459_("gposY"),
                  entity.getPersistentData().m_128459_("gposZ"),
                  entity
               );
               int tick = ticks;
               AlrorixMod.queueServerWork(tick, () -> {
                  // 45 iterations 3 ticks apart span 132 ticks, far longer than the 4-tick growth
                  // loop.
                  if (timedlooptotal > timedloopiterator + 1) {
                     this.timedLoop(timedloopiterator + 1, timedlooptotal, tick);
                  }

               });
            }
         }).timedLoop(0, 45, 3);
      }
   }
}

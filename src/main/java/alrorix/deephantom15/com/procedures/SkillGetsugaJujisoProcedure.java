/*
 * Sends a line of JujisoSlashesProcedure calls forward from the entity. The start point is one
 * look step ahead at 1.5 blocks above the feet. The step is the look vector, and both are stored
 * in the entity's persistent data under jj-prefixed keys. A self-rescheduling loop advances that
 * point every 5 server ticks for 45 iterations. Because the state is kept on the entity, a second
 * cast resets the shared point and both running loops then advance it.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillGetsugaJujisoProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         double delay = 0.0;
         entity.getPersistentData().m_128347_("jjYaw", (double)entity.m_146908_());
         entity.getPersistentData().m_128347_("jjposX", entity.m_20185_() + entity.m_20154_().f_82479_);
         entity.getPersistentData().m_128347_("jjposY", entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_);
         entity.getPersistentData().m_128347_("jjposZ", entity.m_20189_() + entity.m_20154_().f_82481_);
         // The step is the look vector at cast time, so the path stays straight even if the entity
         // turns afterwards.
         entity.getPersistentData().m_128347_("jjvelX", entity.m_20154_().f_82479_);
         entity.getPersistentData().m_128347_("jjvelY", entity.m_20154_().f_82480_);
         entity.getPersistentData().m_128347_("jjvelZ", entity.m_20154_().f_82481_);
         (new Object() {
            // Each call moves the point before spawning, so the first slash appears two look steps
            // ahead of the entity.
            void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
               entity.getPersistentData().m_128347_("jjposX", entity.getPersistentData().m_128459_("jjposX") + entity.getPersistentData().m_128459_("jjvelX"));
               entity.getPersistentData().m_128347_("jjposY", entity.getPersistentData().m_128459_("jjposY") + entity.getPersistentData().m_128459_("jjvelY"));
               entity.getPersistentData().m_128347_("jjposZ", entity.getPersistentData().m_128459_("jjposZ") + entity.getPersistentData().m_128459_("jjvelZ"));
               JujisoSlashesProcedure.execute(
                  world,
                  entity.getPersistentData().m_128459_("jjposX"),
                  entity.getPersistentData().m_128459_("jjposY"),
                  entity.getPersistentData().m_128459_("jjposZ"),
                  entity
               );
               int tick = ticks;
               AlrorixMod.queueServerWork(tick, () -> {
                  // The next call is queued only while iterator + 1 < total; with 45 this gives
                  // iterators 0 to 44, the last running 220 ticks after the first.
                  if (timedlooptotal > timedloopiterator + 1) {
                     this.timedLoop(timedloopiterator + 1, timedlooptotal, tick);
                  }

               });
            }
         }).timedLoop(0, 45, 5);
      }
   }
}

/*
 * Sends out a ground shockwave as an expanding flat ring centred on x, y, z. Each iteration walks
 * 72 points around a circle of radius radius1 in 5-degree steps. At each point it spawns
 * particles, fires level event 2001 with the block found there and calls DamageAndKBProcedure. The
 * radius then grows by 1 and the loop reschedules 3 ticks later for 10 rings, so the radius runs
 * from 1 to 10. All working values live in the entity's persistent data.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class SkillGroundPunchProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         // The centre is stored once, so later rings stay on the cast position even if the entity
         // moves.
         entity.getPersistentData().m_128347_("radius1", 1.0);
         entity.getPersistentData().m_128347_("X1", x);
         entity.getPersistentData().m_128347_("Y1", y);
         entity.getPersistentData().m_128347_("Z1", z);
         (new Object() {
            void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
               // The ring angle restarts at 0 radians for every ring.
               entity.getPersistentData().m_128347_("loop", Math.toRadians(0.0));
               // Equal x and z radii keep the ring a circle rather than an ellipse.
               entity.getPersistentData().m_128347_("xRad2", entity.getPersistentData().m_128459_("radius1"));
               entity.getPersistentData().m_128347_("zRad2", entity.getPersistentData().m_128459_("radius1"));

               // 72 steps of 5 degrees cover a full 360; at radius 2, step 18 is 90 degrees and
               // gives point (X1, Y1, Z1+2).
               for(double k = 0.0; k < 72.0; ++k) {
                  entity.getPersistentData()
                     .m_128347_(
                        "xX",
                        entity.getPersistentData().m_128459_("X1") + Math.cos(entity.getPersistentData().m_128459_("loop")) * entity.getPersistentData().m_128459_("xRad2")
                     );
                  // Height stays at the centre's y, so the ring is flat even on uneven ground.
                  entity.getPersistentData().m_128347_("yY", entity.getPersistentData().m_128459_("Y1"));
                  entity.getPersistentData()
                     .m_128347_(
                        "zZ",
                        entity.getPersistentData().m_128459_("Z1") + Math.sin(entity.getPersistentData().m_128459_("loop")) * entity.getPersistentData().m_128459_("zRad2")
                     );
                  // Particles are spawned only when the world is a ServerLevel.
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     _level.m_8767_(
                        ParticleTypes.f_123764_,
                        entity.getPersistentData().m_128459_("xX"),
                        entity.getPersistentData().m_128459_("yY"),
                        entity.getPersistentData().m_128459_("zZ"),
                        3,
                        0.1,
                        0.1,
                        0.1,
                        0.0
                     );
                  }

                  // Level event 2001 is given the id of the block state currently at the ring
                  // point, so the effect follows whatever block is there.
                  world.m_46796_(
                     2001,
                     BlockPos.m_274561_(
                        entity.getPersistentData().m_128459_("xX"), entity.getPersistentData().m_128459_("yY"), entity.getPersistentData().m_128459_("zZ")
                     ),
                     Block.m_49956_(
                        world.m_8055_(
                           BlockPos.m_274561_(
                              entity.getPersistentData().m_128459_("xX"), entity.getPersistentData().m_128459_("yY"), entity.getPersistentData().m_128459_("zZ")
                           )
                        )
                     )
                  );
                  // DamageAndKBProcedure runs once per ring point, 72 times per ring and 720 times
                  // over the ten rings.
                  DamageAndKBProcedure.execute(
                     world,
                     entity.getPersistentData().m_128459_("xX"),
                     entity.getPersistentData().m_128459_("yY"),
                     entity.getPersistentData().m_128459_("zZ"),
                     entity
                  );
                  entity.getPersistentData().m_128347_("loop", entity.getPersistentData().m_128459_("loop") + Math.toRadians(5.0));
               }

               // The radius grows only after the whole ring is done, so every point in a ring
               // shares one radius.
               entity.getPersistentData().m_128347_("radius1", entity.getPersistentData().m_128459_("radius1") + 1.0);
               int tick = ticks;
               AlrorixMod.queueServerWork(tick, () -> {
                  // Ten rings 3 ticks apart span 27 ticks from the first ring to the last.
                  if (timedlooptotal > timedloopiterator + 1) {
                     this.timedLoop(timedloopiterator + 1, timedlooptotal, tick);
                  }

               });
            }
         }).timedLoop(0, 10, 3);
      }
   }
}

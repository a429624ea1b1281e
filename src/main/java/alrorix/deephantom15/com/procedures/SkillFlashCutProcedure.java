/*
 * Plays a dash sound, places ten melee particle points along the entity's view line, throws the
 * entity forward and plays a slash sound, then after two chained 5-tick server delays starts the
 * spin_slash animation and runs SkillSpinSlashProcedure. On the client the animation is set
 * directly on the player's animation layer. On the server an animation message is sent over each
 * open connection that is not in-memory. Sounds and particles use the given x, y, z, while the
 * follow-up skill reads the entity's position at the moment the delayed work runs.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SkillFlashCutProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         double i = 0.0;
         double yaw = 0.0;
         double angle = 0.0;
         double k = 0.0;
         // i is the distance along the view line, starting at 1 so the first particle point is one
         // block out rather than inside the entity.
         i = 1.0;
         // Yaw and pitch are in degrees and are converted to radians for each particle point
         // below.
         yaw = entity.m_146908_();
         angle = entity.m_146909_();
         if (!world.m_5776_() && world instanceof Level) {
            Level _level = (Level)world;
            if (!_level.m_5776_()) {
               // A null player makes the level play the sound to every nearby player, the caster
               // included.
               _level.m_5594_(
                  (Player)null,
                  BlockPos.m_274561_(x, y, z),
                  (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")),
                  SoundSource.NEUTRAL,
                  1.0F,
                  1.0F
               );
            } else {
               _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, 1.0F, 1.0F, false);
            }
         }
         // Ten points at distances 1 to 10 on the view direction (-cos(pitch)·sin(yaw),
         // -sin(pitch), cos(pitch)·cos(yaw)), starting one block above the feet; with yaw 0 and
         // pitch 0 they land at (x, y+1, z+1) through (x, y+1, z+10).
         for(k = 0.0; k < 10.0; ++k) {
            MeleeParticleProcedure.execute(
               world,
               x - i * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw)),
               y + 1.0 - i * Math.sin(Math.toRadians(angle)),
               z + i * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw)),
               entity
            );
            ++i;
         }
         // Horizontal motion becomes 7 times the look direction, and vertical motion keeps any
         // fall but clamps upward speed to 0; looking along +Z gives about (0, ≤0, 7).
         entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 7.0, Math.min(entity.m_20184_().m_7098_(), 0.0), entity.m_20154_().f_82481_ * 7.0));
         if (!world.m_5776_() && world instanceof Level) {
            Level _level = (Level)world;
            if (!_level.m_5776_()) {
               _level.m_5594_(
                  (Player)null,
                  BlockPos.m_274561_(x, y, z),
                  (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")),
                  SoundSource.NEUTRAL,
                  0.5F,
                  0.8F
               );
            } else {
               _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 0.5F, 0.8F, false);
            }
         }
         // The two nested 5-tick delays put the animation and spin slash 10 server ticks after the
         // dash.
         AlrorixMod.queueServerWork(5, () -> {
            AlrorixMod.queueServerWork(5, () -> {
               // Client branch: if no layer is registered under alrorix:player_animation the
               // lookup is null and the animation is skipped.
               if (world.m_5776_() && entity instanceof AbstractClientPlayer) {
                  AbstractClientPlayer player = (AbstractClientPlayer)entity;
                  ModifierLayer<IAnimation> animationLayer = (ModifierLayer) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
                  if (animationLayer != null) {
                     animationLayer.setAnimation(
                        new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "spin_slash")))
                     );
                  }
               }
               // Server branch: iteration is synchronized on the server's connection list, and the
               // message carries the animation name, the entity id and a true flag.
               if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
                  List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
                  synchronized(connections) {
                     for(Connection connection : connections) {
                        if (!connection.m_129537_() && connection.m_129536_()) {
                           AlrorixMod.PACKET_HANDLER
                              .sendTo(
                                 new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("spin_slash"),entity.m_19879_(), true),
                                 connection,
                                 NetworkDirection.PLAY_TO_CLIENT
                              );
                        }
                     }
                  }
               }
               // The current entity position is passed rather than x, y, z, so the spin slash
               // starts where the dash ended.
               SkillSpinSlashProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
            });
         });
      }
   }
}

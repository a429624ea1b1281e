/*
 * Turns the skill a player has selected into an attack: execute reads combat_skillName from the
 * player-variables capability and dispatches to one of four skill branches. Each branch first
 * checks the shinigami form flags, then checks that stat_reiatsu covers combat_skillCost,
 * deducting the cost and syncing the capability before any effect starts. The three slash skills
 * queue an overhead_slash animation task and a later task that plays a sword sound and runs the
 * matching skill procedure, then start the cooldown at once. FinalGetsuga runs without queuing: it
 * sets a persistent flag, plays a power_up animation and equips a blade and a full armour set.
 * Failed checks only send a short status message.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables;
import alrorix.deephantom15.com.procedures.SetupAnimationProcedure.AlrorixModAnimationMessage;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and stores nothing between calls, so every decision
 * comes from the entity's capability and persistent data at call time.
 */
public class SkillZangetsuProcedure {
   public SkillZangetsuProcedure() {
   }

   /**
    * Casts the selected skill at x, y, z, with the entity as both caster and payer. The
    * coordinates are used for sounds and are passed on unchanged to the skill procedures. A null
    * entity, or a skill name matching none of GetsugaTensho, GetsugaJujiso, GranRaySlash or
    * FinalGetsuga, makes the call do nothing, including no cooldown.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      // The empty branch ends the call for a null entity before any capability lookup dereferences
      // it.
      if (entity == null) {
      } else if (((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillName.equals("GetsugaTensho")) {
         // GetsugaTensho is allowed when any one of the Shikai, Bankai or true Zanpakuto flags is
         // set. Each capability read here and below uses orElse(new PlayerVariables()), so an
         // entity without the capability is judged against a fresh default instance instead of
         // failing.
         if (((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).shinigami_shikaiON || ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).shinigami_bankaiON || ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).shinigami_trueZanpakutoON) {
            // The comparison is inclusive: with 30 reiatsu and a cost of 30 the skill fires and
            // leaves 0, while 29.9 is refused.
            if (((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).stat_reiatsu >= ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillCost) {
               // The new value is computed into a local first because the lambda below may only
               // capture effectively final variables; for 50 reiatsu and a cost of 30 it holds 20.
               double _setval = ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).stat_reiatsu - ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillCost;
               // The write happens only when the capability is present, and syncPlayerVariables
               // sends out the lowered reiatsu before the queued tasks run. Without a capability
               // nothing is deducted, even though the cast continues.
               entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                  capability.stat_reiatsu = _setval;
                  capability.syncPlayerVariables(entity);
               });
               // Animation task, queued with a delay of 1. It covers both sides: the client branch
               // plays the animation locally, and the server branch tells connected clients to
               // play it.
               AlrorixMod.queueServerWork(1, () -> {
                  // Reached only when m_5776_() is true and the entity is a client player. The
                  // null check skips playback when no layer is stored under
                  // alrorix:player_animation for this player.
                  if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
                     ModifierLayer<IAnimation> _modifierLayer = (ModifierLayer)PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("alrorix", "player_animation"));
                     if (_modifierLayer != null) {
                        // Setting the layer's animation starts a new KeyframeAnimationPlayer for
                        // overhead_slash in place of whatever the layer held before.
                        _modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "overhead_slash"))));
                     }
                  }

                  // This is the opposite side of the same test: m_5776_() is false and the level
                  // is a ServerLevel, so the animation is broadcast by packet instead of played.
                  if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level0) {
                     List<Connection> _conns = _level0.m_7654_().m_129919_().m_184193_();
                     // The loop holds the list's monitor, so code that also synchronizes on this
                     // list cannot add or remove connections while it iterates.
                     synchronized(_conns) {
                        Iterator _iterator = _conns.iterator();

                        // The nested loops skip every connection where m_129537_() is true or
                        // m_129536_() is false, and send one message to each remaining one. This
                        // is the same filter as the plain loop in the FinalGetsuga branch. The
                        // return ends the whole lambda, which is correct only because nothing
                        // follows the loop.
                        while(true) {
                           while(true) {
                              Connection _connection;
                              do {
                                 do {
                                    if (!_iterator.hasNext()) {
                                       return;
                                    }

                                    _connection = (Connection)_iterator.next();
                                 } while(_connection.m_129537_());
                              } while(!_connection.m_129536_());

                              // The message carries the animation name as a text component and
                              // identifies the caster by its m_19879_() value.
                              AlrorixMod.PACKET_HANDLER.sendTo(new AlrorixModAnimationMessage(Component.m_237113_("overhead_slash"), entity.m_19879_(), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
                           }
                        }
                     }
                  }

               });
               // Effect task, queued with a delay argument of 5 against 1 for the animation task.
               // It plays the slash sound at x, y, z and then runs the skill's own procedure.
               AlrorixMod.queueServerWork(5, () -> {
                  if (world instanceof Level) {
                     Level _level = (Level)world;
                     // f_46443_ splits sound playback. When it is false, the sound goes through
                     // m_5594_ at the block position with no player excluded; otherwise it goes
                     // through m_7785_ at the exact coordinates.
                     if (!_level.f_46443_) {
                        _level.m_5594_((Player)null, BlockPos.m_274561_(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1.0F, 1.0F);
                     } else {
                        _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1.0F, 1.0F, false);
                     }
                  }

                  // The skill's own effect is delegated to SkillGetsugaTenshoProcedure with the
                  // arguments this method received.
                  SkillGetsugaTenshoProcedure.execute(world, x, y, z, entity);
               });
               // The cooldown starts right away, not when the queued tasks fire, so it is already
               // running while the slash is pending. Failed casts never reach this line and get no
               // cooldown.
               SkillsCooldownProcedure.execute(entity);
            } else if (entity instanceof Player) {
               Player _player = (Player)entity;
               // Status messages are sent only when the player's level reports m_5776_() as false.
               if (!_player.m_9236_().m_5776_()) {
                  // DecimalFormat treats the text around ## as a literal prefix and suffix and
                  // prints no fraction digits, so a cost of 30.0 shows "Need [30] reiatsu" and
                  // 12.6 shows "Need [13] reiatsu".
                  _player.m_5661_(Component.m_237113_((new DecimalFormat("Need [##] reiatsu")).format(((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillCost)), true);
               }
            }
         } else if (entity instanceof Player) {
            Player _player = (Player)entity;
            if (!_player.m_9236_().m_5776_()) {
               // Reached when none of the three form flags is set; no reiatsu is spent and no
               // cooldown starts.
               _player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), true);
            }
         }
      } else if (((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillName.equals("GetsugaJujiso")) {
         // Because && binds tighter than ||, this passes with Shikai alone, or with Bankai and
         // true Zanpakuto both on. Bankai alone, or true Zanpakuto alone, fails.
         if (((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).shinigami_shikaiON || ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).shinigami_bankaiON && ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).shinigami_trueZanpakutoON) {
            // From here the branch mirrors GetsugaTensho step for step: inclusive cost check,
            // deduction and sync, the delayed animation and effect tasks, then the cooldown.
            if (((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).stat_reiatsu >= ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillCost) {
               double _setval = ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).stat_reiatsu - ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillCost;
               entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                  capability.stat_reiatsu = _setval;
                  capability.syncPlayerVariables(entity);
               });
               // Plays the same overhead_slash animation as the other slash skills; only the
               // procedure in the delayed task differs.
               AlrorixMod.queueServerWork(1, () -> {
                  if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
                     ModifierLayer<IAnimation> _modifierLayer = (ModifierLayer)PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("alrorix", "player_animation"));
                     if (_modifierLayer != null) {
                        _modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "overhead_slash"))));
                     }
                  }

                  if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level0) {
                     List<Connection> _conns = _level0.m_7654_().m_129919_().m_184193_();
                     synchronized(_conns) {
                        Iterator _iterator = _conns.iterator();

                        while(true) {
                           while(true) {
                              Connection _connection;
                              do {
                                 do {
                                    if (!_iterator.hasNext()) {
                                       return;
                                    }

                                    _connection = (Connection)_iterator.next();
                                 } while(_connection.m_129537_());
                              } while(!_connection.m_129536_());

                              AlrorixMod.PACKET_HANDLER.sendTo(new AlrorixModAnimationMessage(Component.m_237113_("overhead_slash"), entity.m_19879_(), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
                           }
                        }
                     }
                  }

               });
               AlrorixMod.queueServerWork(5, () -> {
                  if (world instanceof Level) {
                     Level _level = (Level)world;
                     if (!_level.f_46443_) {
                        _level.m_5594_((Player)null, BlockPos.m_274561_(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1.0F, 1.0F);
                     } else {
                        _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1.0F, 1.0F, false);
                     }
                  }

                  // After the slash sound, the delayed task hands off to
                  // SkillGetsugaJujisoProcedure.
                  SkillGetsugaJujisoProcedure.execute(world, x, y, z, entity);
               });
               SkillsCooldownProcedure.execute(entity);
            } else if (entity instanceof Player) {
               Player _player = (Player)entity;
               if (!_player.m_9236_().m_5776_()) {
                  _player.m_5661_(Component.m_237113_((new DecimalFormat("Need [##] reiatsu")).format(((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillCost)), true);
               }
            }
         } else if (entity instanceof Player) {
            Player _player = (Player)entity;
            if (!_player.m_9236_().m_5776_()) {
               // Failure message for the form check; as in the other branches, nothing is
               // deducted.
               _player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), true);
            }
         }
      } else if (((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillName.equals("GranRaySlash")) {
         // GranRaySlash needs Bankai and true Zanpakuto together, so Shikai alone never qualifies
         // here.
         if (((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).shinigami_bankaiON && ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).shinigami_trueZanpakutoON) {
            if (((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).stat_reiatsu >= ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillCost) {
               double _setval = ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).stat_reiatsu - ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillCost;
               entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                  capability.stat_reiatsu = _setval;
                  capability.syncPlayerVariables(entity);
               });
               // Animation and effect timing match the two skills above, with delays of 1 and 5.
               AlrorixMod.queueServerWork(1, () -> {
                  if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
                     ModifierLayer<IAnimation> _modifierLayer = (ModifierLayer)PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("alrorix", "player_animation"));
                     if (_modifierLayer != null) {
                        _modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "overhead_slash"))));
                     }
                  }

                  if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level0) {
                     List<Connection> _conns = _level0.m_7654_().m_129919_().m_184193_();
                     synchronized(_conns) {
                        Iterator _iterator = _conns.iterator();

                        while(true) {
                           while(true) {
                              Connection _connection;
                              do {
                                 do {
                                    if (!_iterator.hasNext()) {
                                       return;
                                    }

                                    _connection = (Connection)_iterator.next();
                                 } while(_connection.m_129537_());
                              } while(!_connection.m_129536_());

                              AlrorixMod.PACKET_HANDLER.sendTo(new AlrorixModAnimationMessage(Component.m_237113_("overhead_slash"), entity.m_19879_(), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
                           }
                        }
                     }
                  }

               });
               AlrorixMod.queueServerWork(5, () -> {
                  if (world instanceof Level) {
                     Level _level = (Level)world;
                     if (!_level.f_46443_) {
                        _level.m_5594_((Player)null, BlockPos.m_274561_(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1.0F, 1.0F);
                     } else {
                        _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1.0F, 1.0F, false);
                     }
                  }

                  // The delayed task ends by running SkillGranGetsugaRayProcedure.
                  SkillGranGetsugaRayProcedure.execute(world, x, y, z, entity);
               });
               // As in the other slash branches, the cooldown begins right after queuing.
               SkillsCooldownProcedure.execute(entity);
            } else if (entity instanceof Player) {
               Player _player = (Player)entity;
               if (!_player.m_9236_().m_5776_()) {
                  _player.m_5661_(Component.m_237113_((new DecimalFormat("Need [##] reiatsu")).format(((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillCost)), true);
               }
            }
         } else if (entity instanceof Player) {
            Player _player = (Player)entity;
            if (!_player.m_9236_().m_5776_()) {
               // The form check failed: without both flags, the cast is refused with this message.
               _player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
            }
         }
      } else if (((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillName.equals("FinalGetsuga")) {
         // FinalGetsuga requires Bankai plus the playerForm_mugetsu flag from the capability. The
         // mugetsuForm flag below is a separate value kept in the entity's persistent data.
         if (((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).shinigami_bankaiON && ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).playerForm_mugetsu) {
            // The persistent flag blocks a second activation: while it reads true, the cast ends
            // with the already-active message and costs nothing. This method only sets the flag
            // and never clears it.
            if (!entity.getPersistentData().m_128471_("mugetsuForm")) {
               // Uses the same inclusive cost check as the slash skills, so reiatsu equal to the
               // cost is enough.
               if (((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).stat_reiatsu >= ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillCost) {
                  double _setval = ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).stat_reiatsu - ((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillCost;
                  entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capability) -> {
                     capability.stat_reiatsu = _setval;
                     capability.syncPlayerVariables(entity);
                  });
                  // The flag is set right after payment and before any visible effect, so any
                  // later call sees it as true.
                  entity.getPersistentData().m_128379_("mugetsuForm", true);
                  // Unlike the slash skills, nothing here is queued. The transformation effect,
                  // sound, animation and equipment all happen during this call, in this order.
                  BankaiTransformationEffectProcedure.execute(world, entity);
                  if (world instanceof Level) {
                     Level _level = (Level)world;
                     // The explosion sound uses the same f_46443_ split as the slash sound. Its id
                     // has no namespace, so it resolves in the default minecraft namespace through
                     // the sound registry.
                     if (!_level.f_46443_) {
                        _level.m_5594_((Player)null, BlockPos.m_274561_(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1.0F, 1.0F);
                     } else {
                        _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1.0F, 1.0F, false);
                     }
                  }

                  // The power_up animation plays at once instead of from a queued task, using the
                  // same client layer and null check as the slash animation.
                  if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
                     ModifierLayer<IAnimation> _modifierLayer = (ModifierLayer)PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("alrorix", "player_animation"));
                     if (_modifierLayer != null) {
                        _modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "power_up"))));
                     }
                  }

                  // Broadcasts power_up from the server. The plain loop applies the same
                  // connection filter as the slash branches, but it continues to the equipment
                  // code afterwards instead of returning.
                  if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level0) {
                     List<Connection> _conns = _level0.m_7654_().m_129919_().m_184193_();
                     synchronized(_conns) {
                        Iterator<Connection> _iterator = _conns.iterator();

                        while(_iterator.hasNext()) {
                           Connection _connection = _iterator.next();
                           if (!_connection.m_129537_() && _connection.m_129536_()) {
                              AlrorixMod.PACKET_HANDLER.sendTo(new AlrorixModAnimationMessage(Component.m_237113_("power_up"), entity.m_19879_(), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
                           }
                        }
                     }
                  }

                  // Non-living entities get no blade. For a living entity, a single MUGETSU_BLADE
                  // stack replaces whatever is in the main hand; the old item is not moved aside.
                  if (entity instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entity;
                     // The new stack goes through m_41777_ and is given a count of 1 with
                     // m_41764_, then m_21008_ places it in MAIN_HAND.
                     ItemStack _setstack = (new ItemStack((ItemLike)AlrorixModItems.MUGETSU_BLADE.get())).m_41777_();
                     _setstack.m_41764_(1);
                     _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
                     // For players, the inventory's m_6596_ is called after each change to it,
                     // here and after every armour slot below.
                     if (_entity instanceof Player) {
                        Player _player = (Player)_entity;
                        _player.m_150109_().m_6596_();
                     }
                  }

                  // Armour is applied slot by slot in the same pattern: for players the list
                  // f_35975_ is written by index, and other living entities get m_8061_ with the
                  // matching EquipmentSlot.
                  Object _ent = entity;
                  if (_ent instanceof Player) {
                     Player _player = (Player)_ent;
                     // Index 3 pairs with the helmet. The indices count down 3, 2, 1, 0 for head,
                     // chest, legs and feet, matching the EquipmentSlot used for non-players.
                     // List.set overwrites the stack already there.
                     _player.m_150109_().f_35975_.set(3, new ItemStack((ItemLike)AlrorixModItems.FINAL_GETSUGA_ARMOR_HELMET.get()));
                     _player.m_150109_().m_6596_();
                  } else if (_ent instanceof LivingEntity) {
                     LivingEntity _living = (LivingEntity)_ent;
                     _living.m_8061_(EquipmentSlot.HEAD, new ItemStack((ItemLike)AlrorixModItems.FINAL_GETSUGA_ARMOR_HELMET.get()));
                  }

                  // The chest piece goes to index 2 for players, or to EquipmentSlot.CHEST for
                  // other living entities.
                  _ent = entity;
                  if (_ent instanceof Player) {
                     Player _player = (Player)_ent;
                     _player.m_150109_().f_35975_.set(2, new ItemStack((ItemLike)AlrorixModItems.FINAL_GETSUGA_ARMOR_CHESTPLATE.get()));
                     _player.m_150109_().m_6596_();
                  } else if (_ent instanceof LivingEntity) {
                     LivingEntity _living = (LivingEntity)_ent;
                     _living.m_8061_(EquipmentSlot.CHEST, new ItemStack((ItemLike)AlrorixModItems.FINAL_GETSUGA_ARMOR_CHESTPLATE.get()));
                  }

                  // The leggings go to index 1 for players, or to EquipmentSlot.LEGS.
                  _ent = entity;
                  if (_ent instanceof Player) {
                     Player _player = (Player)_ent;
                     _player.m_150109_().f_35975_.set(1, new ItemStack((ItemLike)AlrorixModItems.FINAL_GETSUGA_ARMOR_LEGGINGS.get()));
                     _player.m_150109_().m_6596_();
                  } else if (_ent instanceof LivingEntity) {
                     LivingEntity _living = (LivingEntity)_ent;
                     _living.m_8061_(EquipmentSlot.LEGS, new ItemStack((ItemLike)AlrorixModItems.FINAL_GETSUGA_ARMOR_LEGGINGS.get()));
                  }

                  // The boots go to index 0 for players, or to EquipmentSlot.FEET. After this, all
                  // four armour slots of a living caster hold new Final Getsuga pieces.
                  _ent = entity;
                  if (_ent instanceof Player) {
                     Player _player = (Player)_ent;
                     _player.m_150109_().f_35975_.set(0, new ItemStack((ItemLike)AlrorixModItems.FINAL_GETSUGA_ARMOR_BOOTS.get()));
                     _player.m_150109_().m_6596_();
                  } else if (_ent instanceof LivingEntity) {
                     LivingEntity _living = (LivingEntity)_ent;
                     _living.m_8061_(EquipmentSlot.FEET, new ItemStack((ItemLike)AlrorixModItems.FINAL_GETSUGA_ARMOR_BOOTS.get()));
                  }

                  // The cooldown starts only after the whole transformation has been applied, and
                  // only when the cast succeeds.
                  SkillsCooldownProcedure.execute(entity);
               } else if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  if (!_player.m_9236_().m_5776_()) {
                     // Uses the same cost message format as the slash skills; for example, a cost
                     // of 50 shows "Need [50] reiatsu".
                     _player.m_5661_(Component.m_237113_((new DecimalFormat("Need [##] reiatsu")).format(((PlayerVariables)entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new PlayerVariables())).combat_skillCost)), true);
                  }
               }
            } else if (entity instanceof Player) {
               Player _player = (Player)entity;
               if (!_player.m_9236_().m_5776_()) {
                  // Shown when mugetsuForm is already true; no reiatsu is spent and no cooldown
                  // starts.
                  _player.m_5661_(Component.m_237113_("Skill Final Getsuga already active"), true);
               }
            }
         } else if (entity instanceof Player) {
            Player _player = (Player)entity;
            if (!_player.m_9236_().m_5776_()) {
               // The form check failed: Bankai alone is not enough without playerForm_mugetsu, and
               // playerForm_mugetsu alone is not enough without Bankai.
               _player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
            }
         }
      }

   }
}

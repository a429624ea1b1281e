/*
 * Spends ten stat points at once to raise the f_22276_ attribute by ten, then copies the new
 * m_22115_() value into stat_health. Refusals follow a fixed order: transformation flags first,
 * then soul_itemAmount, then a sound, then a check for at least 10 points, then two cap checks
 * against stat_currentHealth. stat_health is overwritten from the attribute rather than
 * incremented, so after a successful call it equals the attribute value even if the two differed
 * before.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AddStatHP10Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        // A set transformation flag blocks the spend before the soul weapon test is reached, so
        // only one refusal message is ever sent per call.
        if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage2_ON
                || entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage3_ON) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("turn off your transformation first [Sneak+G]"), (false));
        } else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount != 0) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Unequip your soul weapon first [Sneak+Z]"), (false));
        } else {
            // The sound plays only when m_5776_() is true, and the messages only when it is false.
            // Because it plays before the point and cap checks, a refused spend still plays it.
            if (world instanceof Level _level) {
                if (_level.m_5776_()) {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_power_up")), SoundSource.NEUTRAL,
                            1, 1, false);
                }
            }
            // Exactly 10 points is enough. With 9 points "Not enough SP" is sent and nothing
            // changes.
            if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point >= 10) {
                // Only failing this first cap test sends "Stat already maxed".
                if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_health < (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentHealth)) {
                    // The gap must be at least 10. With stat_health 20 and stat_currentHealth 25
                    // the first test passes but this one fails, so no points are spent and no
                    // message is sent.
                    if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentHealth - (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_health >= 10) {
                        {
                            // The ten points are deducted and synced before the attribute is
                            // touched.
                            double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point - 10;
                            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.stat_point = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                        {
                            // The cast assumes the entity is a LivingEntity. m_22100_ is given the
                            // current m_22115_() plus 10, for example 20 becoming 30.
                            AttributeInstance _attr = ((LivingEntity) entity).m_21051_(Attributes.f_22276_);
                            _attr.m_22100_(_attr.m_22115_() + 10);
                        }
                        {
                            // The value is read back from the attribute after the change, so
                            // stat_health takes whatever the attribute now holds, such as 30,
                            // instead of its old stored value plus 10.
                            double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
                            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.stat_health = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }

                    }

                }  else {
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("Stat already maxed"), (true));
                }
            } else {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Not enough SP"), (true));
            }
        }
    }
}

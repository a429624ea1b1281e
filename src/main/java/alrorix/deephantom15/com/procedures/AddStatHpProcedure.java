/*
 * Spends one stat point to raise the f_22276_ attribute by one, then copies the attribute's new
 * m_22115_() value into stat_health. The spend is refused with a message while a transformation
 * flag is set or while soul_itemAmount is nonzero. Otherwise a sound plays, and the spend needs a
 * positive stat_point and a stat_health below stat_currentHealth. Capability reads fall back to a
 * fresh PlayerVariables, while the writes happen only if the capability is present.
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

public class AddStatHpProcedure {


    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        // Transformation flags are tested before the soul weapon count, so that message takes
        // priority when both conditions hold.
        if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage2_ON
                || entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage3_ON) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("turn off your transformation first [Sneak+G]"), (false));
        } else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount != 0) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Unequip your soul weapon first [Sneak+Z]"), (false));
        } else {
            // The sound needs m_5776_() to be true, whereas the messages need it to be false. It
            // plays before the SP and cap checks, so it also plays when those later refuse the
            // spend.
            if (world instanceof Level _level) {
                if (_level.m_5776_()) {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_power_up")), SoundSource.NEUTRAL,
                            1, 1, false);
                }
            }
            // Any positive stat_point passes; unlike the ten-point variant, there is no minimum
            // beyond zero.
            if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point > 0) {
                // The cap is strict. With points 3, stat_health 20 and stat_currentHealth 22, one
                // call leaves 2 points and health 21, a second leaves 1 and 22, and a third
                // reports "Stat already maxed".
                if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_health < (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentHealth) {
                    {
                        // The point is removed and synced before the attribute changes, and the
                        // stat is written in a later, separate sync.
                        double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point - 1;
                        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.stat_point = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        // The entity is cast to LivingEntity without a check. The attribute is set
                        // through m_22100_ to its m_22115_() value plus one.
                        AttributeInstance _attr = ((LivingEntity) entity).m_21051_(Attributes.f_22276_);
                        _attr.m_22100_(_attr.m_22115_() + 1);
                    }
                    {
                        // stat_health is taken from the attribute after the change rather than
                        // from stat_health + 1, so the stored stat follows the attribute even if
                        // the two had drifted apart.
                        double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
                        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.stat_health = _setval;
                            capability.syncPlayerVariables(entity);
                        });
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

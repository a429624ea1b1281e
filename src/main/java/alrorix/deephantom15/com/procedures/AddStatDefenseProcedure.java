/*
 * Spends one stat point to raise stat_defense by one, both kept in the player-variables
 * capability. The spend is refused with a chat message while stage2_ON or stage3_ON is set, or
 * while soul_itemAmount is nonzero. Otherwise a sound plays, and the spend then needs a positive
 * stat_point and a stat_defense below stat_currentDefense. Every read uses orElse with a fresh
 * PlayerVariables, so an entity without the capability is read as defaults while the ifPresent
 * writes are skipped.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AddStatDefenseProcedure {

    /**
     * The x, y and z coordinates are used only to place the sound; a null entity ends the call
     * before any check.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        // Either transformation flag blocks the spend. This test comes before the soul weapon
        // test, so when both hold only the transformation message is sent.
        if(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage2_ON
                || entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage3_ON) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("turn off your transformation first [Sneak+G]"), (false));
        }else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount != 0) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Unequip your soul weapon first [Sneak+Z]"), (false));
        } else {
            // The sound plays only when m_5776_() is true, while each message in this method is
            // sent only when it is false, so sound and text come from opposite results of the same
            // test. The sound plays before the SP and cap checks, so a spend refused for either
            // reason still plays it.
            if (world instanceof Level _level) {
                if (_level.m_5776_()) {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_power_up")), SoundSource.NEUTRAL,
                            1, 1, false);
                }
            }
            // Any positive amount passes, so even a fractional stat_point such as 0.5 allows a
            // spend and leaves -0.5.
            if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point > 0) {
                // The cap is strict. With stat_defense 9 and stat_currentDefense 10 one point goes
                // in, reaching 10, and the next call fails here with "Stat already maxed".
                if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_defense < (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentDefense) {
                    {
                        // The point is deducted and synced first. The stat is then read again and
                        // raised, with a second sync; both writes happen only inside ifPresent.
                        double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point - 1;
                        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.stat_point = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_defense + 1;
                        entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.stat_defense = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else {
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

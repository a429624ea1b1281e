/*
 * Spends ten stat points at once to raise stat_spirit by ten, using only capability fields and no
 * entity attribute. The same refusal chain applies as in the other stat procedures: transformation
 * flags, then soul_itemAmount, then a sound, then at least 10 points, then stat_spirit below
 * stat_currentSpirit with a gap of at least 10. Reads fall back to a fresh PlayerVariables when
 * the capability is absent, and the writes inside ifPresent are then skipped.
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

public class AddStatSpirit10Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        // Either transformation flag blocks the spend, and this test precedes the soul weapon one,
        // so at most one refusal message is sent.
        if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage2_ON
                || entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage3_ON) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("turn off your transformation first [Sneak+G]"), (false));
        } else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount != 0) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Unequip your soul weapon first [Sneak+Z]"), (false));
        } else {
            // The sound depends on m_5776_() being true, and each message on it being false. The
            // sound comes before the point and cap checks, so a refused spend still plays it.
            if (world instanceof Level _level) {
                if (_level.m_5776_()) {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_power_up")), SoundSource.NEUTRAL,
                            1, 1, false);
                }
            }
            // With exactly 10 points the spend can go ahead; with 9, "Not enough SP" is sent and
            // nothing changes.
            if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point >= 10) {
                // Only this first cap test sends "Stat already maxed" when it fails.
                if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_spirit < (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentSpirit) {
                    // The gap check is silent when it fails. With stat_spirit 95 and
                    // stat_currentSpirit 100 the gap is 5, so no points are spent and no message
                    // is sent, even though the stat is below its cap.
                    if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentSpirit - (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_spirit >= 10) {
                        {
                            // The points are deducted and synced first, and stat_spirit is then
                            // read again for the second write.
                            double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point - 10;
                            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.stat_point = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
                        {
                            // The anonymous object's getValue only returns the current
                            // stat_spirit. Adding 10 to it, 90 becomes 100, which exactly reaches
                            // stat_currentSpirit and fails the strict cap test on the next call.
                            double _setval = new Object() {
                                public double getValue() {
                                    return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_spirit;
                                }
                            }.getValue() + 10;
                            // This is a second sync after the point deduction, so the two changes
                            // are sent separately, points first.
                            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.stat_spirit = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                        }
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

/*
 * Spends one stat point to raise stat_spirit by one, but only after a chain of gates on the
 * player-variables capability passes: no stage2_ON or stage3_ON, soul_itemAmount of zero, a
 * positive stat_point, and stat_spirit below stat_currentSpirit. Each failed gate ends the call
 * with a chat message instead of a change. Reads fall back to a fresh PlayerVariables, but writes
 * go through ifPresent, so an entity without the capability is read as defaults and never changed.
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

public class AddStatSpiritProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The transformation gate is checked first, so a transformed player hears only about that,
		// even when later gates would also fail.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage2_ON
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage3_ON) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("turn off your transformation first [Sneak+G]"), false);
		} else {
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).soul_itemAmount == 0) {
				if (world instanceof Level _level) {
					if (_level.m_5776_()) {
						// The sound plays before the point and cap checks, so it is heard even
						// when the call then reports "Not enough SP" or "Stat already maxed".
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_power_up")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_point > 0) {
					// Example: stat_point 3, stat_spirit 5 and stat_currentSpirit 8 become
					// stat_point 2 and stat_spirit 6, and once stat_spirit reaches 8 the else
					// branch reports the stat as maxed.
					if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit < entity
							.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentSpirit) {
						{
							// The value goes into a local first because the lambda can capture
							// only an effectively final variable. Each field is written and synced
							// on its own.
							double _setval = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_point - 1;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stat_point = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + 1;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stat_spirit = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Stat already maxed"), true);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Not enough SP"), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Unequip your soul weapon first [Sneak+Z]"), false);
			}
		}
	}
}

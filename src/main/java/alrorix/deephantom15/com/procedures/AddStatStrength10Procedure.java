/*
 * Spends ten stat points to raise stat_strength by ten in a single step. It uses the same gates as
 * the single-point version: no active stage2_ON or stage3_ON, soul_itemAmount of zero, and enough
 * stat_point. It also requires at least ten points of room below stat_currentStrength. Reads fall
 * back to a default PlayerVariables when the capability is absent, while writes through ifPresent
 * then do nothing.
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

public class AddStatStrength10Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage2_ON
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stage3_ON) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("turn off your transformation first [Sneak+G]"), false);
		} else {
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).soul_itemAmount == 0) {
				if (world instanceof Level _level) {
					if (_level.m_5776_()) {
						// This sound fires before the stat_point and room checks, so it plays on
						// calls that then change nothing.
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_power_up")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
				// Exactly 10 points pass this check. With 9 points the call reports "Not enough
				// SP".
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_point >= 10) {
					if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_strength < entity
							.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentStrength) {
						// If there is some room but less than ten, nothing changes and no message
						// is sent. Example: stat_strength 25 with stat_currentStrength 30 passes
						// the check above, but its gap of 5 fails here.
						if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_currentStrength
								- entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_strength >= 10) {
							{
								// Example: stat_point 12, stat_strength 20 and
								// stat_currentStrength 35 become stat_point 2 and stat_strength
								// 30. The point cost and the stat gain are written and synced as
								// two separate updates.
								double _setval = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_point - 10;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.stat_point = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_strength + 10;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.stat_strength = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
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

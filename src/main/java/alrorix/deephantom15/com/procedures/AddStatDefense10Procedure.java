/*
 * Spends ten stat points to raise stat_defense by ten, behind the same gates as the single-step
 * agility raise: stage2_ON and stage3_ON both false, soul_itemAmount zero, and a message for each
 * failure. The upper limit here is stat_currentDefense. The raise happens only when a full step of
 * ten fits under that limit.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AddStatDefense10Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stage2_ON == false
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stage3_ON == false) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount == 0) {
				if (world instanceof Level _level) {
					// As in the agility raise, the sound plays before any point check and only
					// when m_5776_() is true.
					if (_level.m_5776_()) {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("alrorix:button_power_up")), SoundSource.NEUTRAL,
								1, 1, false);
					}
				}
				// Needs at least 10 points. With 9 points the player sees "Not enough SP" even
				// when defense has room to grow.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_point >= 10) {
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_defense < (entity
									.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentDefense) {
						// A gap under ten does nothing: no points are spent and no message is
						// shown. Example: defense 95 with current 100 leaves both values as they
						// are, while defense 90 with current 100 moves defense to 100 and costs
						// ten points.
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentDefense
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).stat_defense >= 10) {
							{
								// Points are written and synced first. Defense is then read again,
								// raised by ten and synced separately.
								double _setval = (entity
										.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).stat_point - 10;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.stat_point = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								double _setval = (entity
										.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).stat_defense + 10;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.stat_defense = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						}
					} else {
						// Reached only when stat_defense already equals or exceeds
						// stat_currentDefense.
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
		} else {
			// Reached when either transformation flag is true. This is checked ahead of the soul
			// item, so this message is the one shown when both apply.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("turn off your transformation first [Sneak+G]"), false);
		}
	}
}

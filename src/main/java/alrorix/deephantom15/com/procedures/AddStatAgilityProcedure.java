/*
 * Spends one stat point to raise the entity's stat_agility by one. It first checks that neither
 * stage2_ON nor stage3_ON is set and that soul_itemAmount is zero. Any failed check ends with a
 * text message to the player and no change to the stored values.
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

public class AddStatAgilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every read goes through orElse with a new PlayerVariables. An entity without the
		// capability is therefore judged against that fresh object, while the later ifPresent
		// writes skip it.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stage2_ON == false
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stage3_ON == false) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount == 0) {
				// The sound plays before the point and cap checks, so it also plays when the press
				// ends in "Not enough SP" or "Stat already maxed". It plays only when
				// _level.m_5776_() is true.
				if (world instanceof Level _level) {
					if (_level.m_5776_()) {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("alrorix:button_power_up")), SoundSource.NEUTRAL,
								1, 1, false);
					}
				}
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_point > 0) {
					// Agility equal to or above stat_maxAgility blocks the raise. Example:
					// stat_point 3, agility 9 and max 10 become point 2 and agility 10, and the
					// next press reports the stat as maxed.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_agility >= (entity
									.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxAgility) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Stat already maxed"), true);
					} else {
						{
							// The point is written and synced first. Agility is then read again,
							// incremented and synced on its own, so one raise makes two sync
							// calls.
							double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point - 1;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.stat_point = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new AlrorixModVariables.PlayerVariables())).stat_agility + 1;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.stat_agility = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
				} else {
					// Reached when stat_point is zero or negative.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Not enough SP"), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Unequip your soul weapon first [Sneak+Z]"), false);
			}
		} else {
			// The transformation check comes before the soul item check, so this message is the
			// one shown when both conditions apply.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("turn off your transformation first [Sneak+G]"), false);
		}
	}
}

/*
 * Grants Visored experience to the killer. When sourceentity has Visored unlocked and mastery
 * below 3, it adds 1 or 2 EP while visored_Exp is under 100 times the mastery. Past that cap it
 * tells the player to raise mastery instead.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VisoredEntityDiesProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double evo_point = 0;
		if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock
				&& (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery < 3) {
			// The cap is checked before the gain, so the last award can overshoot it: at mastery 2
			// with 199 EP, a roll of 2 leaves 201. At mastery 0 the cap is 0, so only the max
			// message appears.
			if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).visored_Exp < 100 * (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery) {
				// Random integer of 1 or 2, with both bounds included.
				evo_point = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				{
					double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_Exp + evo_point;
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.visored_Exp = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new DecimalFormat("§o§a+## EP").format(evo_point)), false);
			} else {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§o§aMax EP. You can Increase your mastery now"), false);
			}
		}
	}
}

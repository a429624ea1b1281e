/*
 * Rolls a new reiBond value for a meditating entity once its bondCD counter has run up to 15.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class RandomBondProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double counter = 0;
		if (entity.getPersistentData().m_128459_("meditationTimer") >= 1) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).meditateOn == true) {
				counter = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				// bondCD climbs by 1 per qualifying call. Starting at 0 it reaches 15 after 15
				// calls, and the 16th call stores counter (drawn with bounds 1 and 10) into
				// reiBond and restarts bondCD at 0.
				if (!(entity.getPersistentData().m_128459_("bondCD") >= 15)) {
					entity.getPersistentData().m_128347_("bondCD", entity.getPersistentData().m_128459_("bondCD") + 1);
				} else {
					entity.getPersistentData().m_128347_("reiBond", counter);
					entity.getPersistentData().m_128347_("bondCD", 0);
				}
			}
		}
	}
}

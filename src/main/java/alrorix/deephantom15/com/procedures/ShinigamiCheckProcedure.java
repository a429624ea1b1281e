/*
 * Returns true only when the entity is a Mob and m_5448_ returns a non-null target whose
 * capability has ba_path_type Hollow. A target lacking the capability is checked against orElse's
 * fresh PlayerVariables. Null or non-Mob entities return false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ShinigamiCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof Mob _mob ? _mob.m_5448_() : null) != null
				&& (((entity instanceof Mob _mob ? _mob.m_5448_() : null).getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.ba_path_type).equals("Hollow");
	}
}

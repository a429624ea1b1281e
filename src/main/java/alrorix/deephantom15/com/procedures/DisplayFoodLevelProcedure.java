/*
 * Formats the number from m_36324_().m_38702_() when the entity is a player; any other non-null
 * entity shows "0", and null gives an empty string.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DisplayFoodLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new java.text.DecimalFormat("##").format((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0));
	}
}

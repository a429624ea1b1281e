/*
 * Formats the entity's armor value as a whole number; DamageProecedureProcedure scales damage by
 * this same value. Non-living entities show 0, and a null entity gives an empty string.
 */
package alrorix.deephantom15.com.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DisplayArmorLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##")
				.format((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21230_() : 0)));
	}
}

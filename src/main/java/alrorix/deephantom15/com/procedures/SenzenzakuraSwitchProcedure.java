/*
 * Flips the entity's zoneMode flag, which stops the Senzenzakura passive blade orbit while set,
 * but only when a Senzenzakura is in the main hand; non-living entities never match.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SenzenzakuraSwitchProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.SENZENZAKURA.get()) {
			if (entity.getPersistentData().getBoolean("zoneMode")) {
				entity.getPersistentData().putBoolean("zoneMode", false);
			} else if (!entity.getPersistentData().getBoolean("zoneMode")) {
				entity.getPersistentData().putBoolean("zoneMode", true);
			}
		}
	}
}

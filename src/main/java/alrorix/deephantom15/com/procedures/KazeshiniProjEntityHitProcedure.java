/*
 * Handles a hit by the Kazeshini projectile: it schedules delayed work on the immediate source
 * entity and, when the shooter is a player, hands that player one KAZESHINI_SHIKAI item.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class KazeshiniProjEntityHitProcedure {

	public static void execute(LevelAccessor world, Entity immediatesourceentity, Entity sourceentity) {
		if (immediatesourceentity == null || sourceentity == null)
			return;
		double first = 0;
		double sevx = 0;
		double sevy = 0;
		double sevz = 0;
		double sev = 0;
		double tedx = 0;
		double tedy = 0;
		double tedz = 0;
		double ted = 0;
		double sevx2 = 0;
		double sevy2 = 0;
		double sevz2 = 0;
		double cubesize = 0;
		double sev2 = 0;
		// The lambda runs later through queueServerWork with a delay argument of 5, so the work on
		// immediatesourceentity happens after this method returns, and the level check inside it
		// is made at that later time.
		AlrorixMod.queueServerWork(5, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
		if (sourceentity instanceof Player) {
			ItemStack _setstack = new ItemStack(AlrorixModItems.KAZESHINI_SHIKAI.get()).m_41777_();
			_setstack.m_41764_(1);
			// giveItemToPlayer puts the single-item stack into the player's inventory and drops it
			// into the world if there is no room, so a full inventory does not lose the item.
			ItemHandlerHelper.giveItemToPlayer(((Player) sourceentity), _setstack);
		}
	}
}

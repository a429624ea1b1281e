/*
 * Calls m_6915_ on a player only while its f_36096_ is an InnerWorldGUIMenu; non-players and
 * players with any other menu are left alone.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.world.inventory.InnerWorldGUIMenu;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CancleInnerWorldProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && _player.f_36096_ instanceof InnerWorldGUIMenu) {
			_player.m_6915_();
		}
	}
}

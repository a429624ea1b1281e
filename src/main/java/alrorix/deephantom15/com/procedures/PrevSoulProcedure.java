/*
 * Steps the entity's selected soul back through a fixed list of nine weapon names and stores the
 * selected name as displayType.
 */
package alrorix.deephantom15.com.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class PrevSoulProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		List<Object> soul_list = new ArrayList<>();
		double soul_number = 0;
		double max_number = 0;
		soul_list.add("Nozarashi");
		soul_list.add("Zangetsu");
		soul_list.add("Senbonzakura");
		soul_list.add("RyujinJakka");
		soul_list.add("Suzumebachi");
		soul_list.add("Shirayuki");
		soul_list.add("Kazeshini");
		soul_list.add("KatenKyokotsu");
		soul_list.add("Benihime");
		// The index is a double in persistent data that stops at 0 instead of wrapping. A value of
		// 3 becomes 2 and shows Senbonzakura; 0 stays 0 and shows Nozarashi.
		if (entity.getPersistentData().m_128459_("soul_number") != 0) {
			entity.getPersistentData().m_128347_("soul_number", (entity.getPersistentData().m_128459_("soul_number")) - 1);
		} else {
			entity.getPersistentData().m_128347_("soul_number", 0);
		}
		entity.getPersistentData().m_128359_("displayType",
				(soul_list.get((int) (entity.getPersistentData().m_128459_("soul_number")))) instanceof String _s ? _s : "");
	}
}

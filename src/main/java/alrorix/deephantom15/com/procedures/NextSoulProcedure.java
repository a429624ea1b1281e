/*
 * Advances an index stored in the entity's persistent data under "soul_number" and records the
 * matching name from a fixed nine-entry list under "displayType". The index climbs by one per call
 * and stops at 8, the last list position, instead of wrapping.
 */
package alrorix.deephantom15.com.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class NextSoulProcedure {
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
		// From 7 the index becomes 8 (Benihime); at 8 or above it is written back as 8, so it
		// never passes the list's last index.
		if (!(entity.getPersistentData().m_128459_("soul_number") >= 8)) {
			entity.getPersistentData().m_128347_("soul_number", (entity.getPersistentData().m_128459_("soul_number") + 1));
		} else {
			entity.getPersistentData().m_128347_("soul_number", 8);
		}
		entity.getPersistentData().m_128359_("displayType", (soul_list.get((int) (entity.getPersistentData().m_128459_("soul_number"))) instanceof String _s ? _s : ""));
	}
}

/*
 * Counts down five cooldown timers kept as doubles under skill1 to skill5 in the entity's
 * persistent data, subtracting 1 from each timer that is not exactly 0.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

public class MobSkillCooldownProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		// A missing key reads as 0 and is left alone. A whole-number timer stops at 0, but a
		// fractional one such as 2.5 steps past 0 to -0.5 and keeps going negative, because only
		// an exact 0 halts it.
		if (entity.getPersistentData().m_128459_("skill1") != 0) {
			entity.getPersistentData().m_128347_("skill1", (entity.getPersistentData().m_128459_("skill1") - 1));
		}
		if (entity.getPersistentData().m_128459_("skill2") != 0) {
			entity.getPersistentData().m_128347_("skill2", (entity.getPersistentData().m_128459_("skill2") - 1));
		}
		if (entity.getPersistentData().m_128459_("skill3") != 0) {
			entity.getPersistentData().m_128347_("skill3", (entity.getPersistentData().m_128459_("skill3") - 1));
		}
		if (entity.getPersistentData().m_128459_("skill4") != 0) {
			entity.getPersistentData().m_128347_("skill4", (entity.getPersistentData().m_128459_("skill4") - 1));
		}
		if (entity.getPersistentData().m_128459_("skill5") != 0) {
			entity.getPersistentData().m_128347_("skill5", (entity.getPersistentData().m_128459_("skill5") - 1));
		}
	}
}

package alrorix.deephantom15.com.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/**
 * Decides whether a mob's current target is an entity in the alrorix:b_mob tag.
 */
public class ShinigamiCheckForHollowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-Mob or a mob with no target returns false. The && short-circuits, so the target is
		// read a second time only after it is known not to be null.
		return (entity instanceof Mob _mob ? _mob.m_5448_() : null) != null
				&& (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:b_mob")));
	}
}

/*
 * Holds a projectile on its launch course while turning it to match entity's current yaw and pitch
 * on each call, and removes it after 300 calls. The launch motion is captured once under xvel,
 * yvel and zvel and reapplied on every call. A despawntimer counter in the projectile's persistent
 * data counts the calls.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class ProjectileGoryutenTickProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double a = 0;
		double b = 0;
		b = entity.m_146908_();
		a = entity.m_146909_();
		if (!(immediatesourceentity.getPersistentData().m_128471_("used"))) {
			immediatesourceentity.getPersistentData().m_128379_("used", (true));
			immediatesourceentity.getPersistentData().m_128347_("xvel", (immediatesourceentity.m_20184_().m_7096_()));
			immediatesourceentity.getPersistentData().m_128347_("yvel", (immediatesourceentity.m_20184_().m_7098_()));
			immediatesourceentity.getPersistentData().m_128347_("zvel", (immediatesourceentity.m_20184_().m_7094_()));
		}
		// turn the projectile to face the shooter's look direction
		{
			// The new yaw and pitch are also copied into f_19859_, f_19860_ and, for living
			// projectiles, the two LivingEntity fields, so every rotation value the projectile
			// carries matches.
			Entity _ent = immediatesourceentity;
			_ent.m_146922_((float) (b));
			_ent.m_146926_((float) (a));
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		immediatesourceentity.m_20256_(new Vec3(immediatesourceentity.getPersistentData().m_128459_("xvel"), immediatesourceentity.getPersistentData().m_128459_("yvel"), immediatesourceentity.getPersistentData().m_128459_("zvel")));
		// A missing despawntimer reads as 0, so the first call stores 1 and the 300th call reaches
		// the limit.
		immediatesourceentity.getPersistentData().m_128347_("despawntimer", (immediatesourceentity.getPersistentData().m_128459_("despawntimer") + 1));
		if (immediatesourceentity.getPersistentData().m_128459_("despawntimer") >= 300) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}

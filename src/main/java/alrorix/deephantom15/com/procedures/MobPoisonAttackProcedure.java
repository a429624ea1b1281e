/*
 * Makes a short poison jab in front of an entity. It first levels the caster: it keeps the current
 * yaw, sets the pitch to 0 and copies the yaw into the body, head and previous-tick rotation
 * fields. It then checks 4 points at distances 0.25, 1.5, 2.75 and 4.0 along the caster's view
 * direction, each 1.75 above y. At each point it sends particles and damages other entities by
 * rank tag. It also applies a mob effect for 80 ticks at amplifier 2 to living targets.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MobPoisonAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double XPar = 0;
		double YPar = 0;
		double Range = 0;
		double ZPar = 0;
		Range = 0.25;
		// The yaw is stored under "Look" in the caster's persistent data and read straight back,
		// so the key stays on the entity after the call.
		entity.getPersistentData().m_128347_("Look", entity.m_146908_());
		{
			Entity _ent = entity;
			_ent.m_146922_((float) entity.getPersistentData().m_128459_("Look"));
			// The pitch is zeroed before the loop reads the view vector, so the points stay level,
			// scaled only by the x and z of a horizontal direction.
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			// The previous-tick rotations are set to match the new ones, so rendering does not
			// interpolate from the old facing.
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Range starts at 0.25 and gains 1.25 each pass: 0.25, 1.5, 2.75, 4.0.
		for (int index0 = 0; index0 < 4; index0++) {
			XPar = x + entity.m_20154_().f_82479_ * Range;
			YPar = y + 1.75;
			ZPar = z + entity.m_20154_().f_82481_ * Range;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123764_, XPar, YPar, ZPar, 5, 0.25, 0.25, 0.25, 0);
			{
				Vec3 _center = new Vec3(XPar, YPar, ZPar);
				// A 0.5 half-width box with gaps of 1.25 between points means the four boxes do
				// not overlap, so each point tests a separate patch.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Only the caster is excluded. Non-living entities also receive the damage
					// call, while the effect below is limited to living ones.
					if (!(entityiterator == entity)) {
						if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 15);
						} else if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 25);
						} else if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 45);
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 80, 2));
					}
				}
			}
			Range = Range + 1.25;
		}
	}
}

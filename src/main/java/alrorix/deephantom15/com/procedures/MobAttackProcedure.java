package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A mob's plain melee strike: 4 probes straight ahead of the caster at chest height, 1.75 above y,
 * hitting the living entities at each one with the damage of the caster's rank tag.
 */
public class MobAttackProcedure {
	/**
	 * The probes are cubes 1 block wide, set 1.25 apart, so they never overlap. An entity wide
	 * enough to touch two probes is struck by each of them. Only the x and z parts of the
	 * direction are used, and the height is always 1.75 above y.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double XPar = 0;
		double YPar = 0;
		double Range = 0;
		double ZPar = 0;
		// The probes sit 0.25, 1.5, 2.75 and 4.0 blocks out along the horizontal look direction.
		Range = 0.25;
		for (int index0 = 0; index0 < 4; index0++) {
			XPar = x + entity.m_20154_().f_82479_ * Range;
			YPar = y + 1.75;
			ZPar = z + entity.m_20154_().f_82481_ * Range;
			// The particles show at every probe, whether or not anything is hit.
			MeleeParticleProcedure.execute(world, XPar, YPar, ZPar, entity);
			{
				Vec3 _center = new Vec3(XPar, YPar, ZPar);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster, non-living entities and a summon's own owner are never hit.
					if (entityiterator != entity && entityiterator instanceof LivingEntity _living
							&& !(entity instanceof TamableAnimal _tamable && _tamable.m_21830_(_living))) {
						// The damage follows the caster's rank tag, 15, 25 or 45, and is none
						// for a caster with no rank tag.
						if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 15);
						} else if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 25);
						} else if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 45);
						}
					}
				}
			}
			Range = Range + 1.25;
		}
	}
}

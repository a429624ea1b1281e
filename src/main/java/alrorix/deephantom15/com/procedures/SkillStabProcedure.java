/*
 * Stabs forward from the caster in a single call. Four points are placed one after another along
 * the caster's horizontal aim, each with particles. Every entity near a point other than the
 * caster is damaged according to the caster's rank tag. The entity is then pushed in the direction
 * the caster faces.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SkillStabProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double XPar = 0;
		double YPar = 0;
		double Range = 0;
		double ZPar = 0;
		// The reach starts at 1.5 and grows by 1.25 after each point, so the points sit at 1.5,
		// 2.75, 4.0 and 5.25 look-vector lengths.
		Range = 1.5;
		{
			int _loopCount176 = (int) (4);
			for (int _index176 = 0; _index176 < _loopCount176; _index176++) {
				// Only the X and Z parts of the look vector are used. Looking up or down therefore
				// shortens the stab: at 60 degrees of pitch the horizontal part is 0.5, so the
				// points fall between 0.75 and 2.625 blocks out.
				XPar = x + entity.m_20154_().f_82479_ * Range;
				YPar = y + 1.75;
				ZPar = z + entity.m_20154_().f_82481_ * Range;
				MeleeParticleProcedure.execute(world, XPar, YPar, ZPar, entity);
				{
					Vec3 _center = new Vec3(XPar, YPar, ZPar);
					// Growing the box by 0.5 gives a 1-block cube at head height, 1.75 blocks
					// above y.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// There is no check for living entities here, so any entity other than the
						// caster that is inside the cube is damaged and pushed.
						if (entityiterator != entity) {
							// The rank tags are checked in the order lower, mid, high and give 12,
							// 25 or 30 damage. Without a rank tag, the damage is 12 plus valueUP.
							if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 12);
							} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 25);
							} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 30);
							} else {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
										(float) (12 + (entity.getPersistentData().m_128459_("valueUP"))));
							}
							// The target's motion is replaced, not added to: 0.75 times the
							// caster's horizontal look direction, plus 0.25 upward.
							entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.75), 0.25, (entity.m_20154_().f_82481_ * 0.75)));
						}
					}
				}
				Range = Range + 1.25;
			}
		}
	}
}

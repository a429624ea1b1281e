/*
 * Sweeps two rings of slashes around a point in a single call. The rings use random radii and
 * start at the caster's facing angle. At each of the 72 steps, one point on each ring gets
 * particles, damages nearby living entities and is passed to the block-breaking procedure. The
 * damage depends on which rank tag the caster's entity type carries. Without a rank tag, the
 * damage is 8 plus the caster's valueUP.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SkillSpinSlashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double zRadius3 = 0;
		double zRadius2 = 0;
		double yknockback = 0;
		double zRadius = 0;
		double xRadius2 = 0;
		double xRadius3 = 0;
		double xRadius4 = 0;
		double zRadius4 = 0;
		double dis = 0;
		double loop = 0;
		double X = 0;
		double Z2 = 0;
		double Y = 0;
		double Z3 = 0;
		double Z = 0;
		double X2 = 0;
		double Z4 = 0;
		double X3 = 0;
		double X4 = 0;
		double xknockback = 0;
		double loop2 = 0;
		double loop3 = 0;
		double zknockback = 0;
		double xRadius = 0;
		double loop4 = 0;
		double Y2 = 0;
		double Y3 = 0;
		double Y4 = 0;
		// Both rings start at the caster's yaw converted to radians, so the sweep begins from the
		// direction the caster faces.
		loop = Math.toRadians((entity.m_146908_()));
		// Each axis gets its own random radius: 3 to 4 blocks for the first ring and 3 to 5 for
		// the second. The rings can therefore be ellipses; for example, xRadius 3 with zRadius 4
		// stretches the first ring along Z.
		xRadius = Mth.m_216271_(RandomSource.m_216327_(), 3, 4);
		zRadius = Mth.m_216271_(RandomSource.m_216327_(), 3, 4);
		loop2 = Math.toRadians((entity.m_146908_()));
		xRadius2 = Mth.m_216271_(RandomSource.m_216327_(), 3, 5);
		zRadius2 = Mth.m_216271_(RandomSource.m_216327_(), 3, 5);
		{
			int _loopCount163 = (int) (72);
			// 72 steps of 5 degrees make one full turn, and all of them run in the same tick with
			// no delay between them.
			for (int _index163 = 0; _index163 < _loopCount163; _index163++) {
				X = x + Math.cos(loop) * xRadius;
				// The first ring sits 0.7 blocks above y and the second 1 block above y.
				Y = y + 0.7;
				Z = z + Math.sin(loop) * zRadius;
				X2 = x + Math.cos(loop2) * xRadius2;
				Y2 = y + 1;
				Z2 = z + Math.sin(loop2) * zRadius2;
				MeleeParticleProcedure.execute(world, X, Y, Z, entity);
				MeleeParticleProcedure.execute(world, X2, Y2, Z2, entity);
				{
					Vec3 _center = new Vec3(X, Y, Z);
					// Growing the box by 1.5 gives a 3-block cube. At radius 3, neighbouring
					// points are only about 0.26 blocks apart, so many points in a row find the
					// same entity. That entity is passed to the damage call again for each of
					// those points.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LivingEntity) && entityiterator != entity) {
							// The rank tags are checked in order: lower, then mid, then high. The
							// first tag that matches sets a fixed damage of 8, 15 or 25 with a
							// built-in damage type, and valueUP is ignored in those cases.
							if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 8);
							} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 15);
							} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 25);
							} else {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
										(float) (8 + (entity.getPersistentData().m_128459_("valueUP"))));
							}
						}
					}
				}
				{
					// The second ring's point is checked with the same rank rules, so an entity
					// near both rings is damaged by both.
					Vec3 _center = new Vec3(X2, Y2, Z2);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LivingEntity) && entityiterator != entity) {
							if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 8);
							} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 15);
							} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), 25);
							} else {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
										(float) (8 + (entity.getPersistentData().m_128459_("valueUP"))));
							}
						}
					}
				}
				// Blocks are broken only after damage has been dealt at both points of the step.
				SlashinBlockDestroyProcProcedure.execute(world, X, Y, Z, entity);
				SlashinBlockDestroyProcProcedure.execute(world, X2, Y2, Z2, entity);
				loop = loop + Math.toRadians(5);
				loop2 = loop2 + Math.toRadians(5);
			}
		}
	}
}

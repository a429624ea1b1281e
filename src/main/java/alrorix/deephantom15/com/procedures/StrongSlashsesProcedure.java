/*
 * Casts one sweep of a slash: 36 points are laid along an arc around the position stored in the
 * entity's persistent X and Z, starting opposite the stored yaw and turning 5 degrees per point.
 * At each point it runs the particle and block-breaking procedures, then hurts every other living
 * entity near that point by an amount chosen from the caster's rank tag. After the sweep it raises
 * the stored "dis" by 0.3, so each later call lays the arc farther out.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StrongSlashsesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double X_Beam = 0;
		double X = 0;
		double X_Range = 0;
		double Y = 0;
		double Y_Beam = 0;
		double Y_Range = 0;
		double Z = 0;
		double Z_Beam = 0;
		double Z_Range = 0;
		double Loop = 0;
		double I = 0;
		double Lim = 0;
		double a = 0;
		double b = 0;
		double c = 0;
		double bE = 0;
		double cE = 0;
		double Y2 = 0;
		double Z2 = 0;
		double X2 = 0;
		double Z_min = 0;
		double Y_min = 0;
		double X_min = 0;
		double Find_Target = 0;
		// Adding 180 degrees starts the arc on the side opposite the stored yaw; the angle is kept
		// in radians for cos and sin.
		Loop = Math.toRadians(entity.getPersistentData().getDouble("yaw") + 180);
		X_Range = 3;
		Z_Range = 0;
		Y_Range = 0;
		for (int index0 = 0; index0 < (int) (36); index0++) {
			X2 = entity.getPersistentData().getDouble("X") + Math.cos(Loop) * X_Range;
			Z2 = entity.getPersistentData().getDouble("Z") + Math.sin(Loop) * X_Range;
			// Both steps push outward along the same direction, so the point sits 3 × (1 + dis)
			// blocks from the stored centre: with dis 0 that is 3 blocks, and after one call (dis
			// 0.3) it is 3.9.
			X_min = X2 + Math.cos(Loop) * X_Range * entity.getPersistentData().getDouble("dis");
			// All points share one height, one block above y.
			Y_min = y + 1;
			Z_min = Z2 + Math.sin(Loop) * X_Range * entity.getPersistentData().getDouble("dis");
			MeleeParticleProcedure.execute(world, X_min, Y_min, Z_min, entity);
			SlashinBlockDestroyProcProcedure.execute(world, X_min, Y_min, Z_min, entity);
			{
				Vec3 _center = new Vec3(X_min, Y_min, Z_min);
				// The box reaches 1.5 blocks each way, while neighbouring points lie about 0.26
				// blocks apart at radius 3, so one target can fall in several boxes and be hurt
				// once for each of them.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						if ((entityiterator instanceof LivingEntity)) {
							// Tags are tested in the order lower, mid, high, so a type in several
							// tags gets the damage of the first match.
							if ((entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("alrorix:lower_rank"))))) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.f_268511_), entity), 15);
							} else if ((entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("alrorix:mid_rank"))))) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.f_268511_), entity), 30);
							} else if ((entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("alrorix:high_rank"))))) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.f_268511_), entity), 45);
							} else {
								// Untagged casters use the mod's own damage type and add the
								// stored valueUP to a base of 15.
								entityiterator
										.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
												.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("alrorix:melee_skill"))), entity),
												(float) (15 + entity.getPersistentData().getDouble("valueUP")));
							}
						}
					}
				}
			}
			Loop = Loop - Math.toRadians(5);
			Y_min = Y_min - 0.077777777777778;
		}
		// Three steps of 0.1 add 0.3 to dis per call.
		for (int index1 = 0; index1 < (int) (3); index1++) {
			entity.getPersistentData().putDouble("dis", (entity.getPersistentData().getDouble("dis") + 0.1));
		}
	}
}

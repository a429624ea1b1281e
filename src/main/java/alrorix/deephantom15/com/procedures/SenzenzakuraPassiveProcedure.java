/*
 * Spins two white blade particles around a fixed point for a short burst and damages living things
 * they touch, charging the caster reiatsu for each hit. execute seeds orbit values into the
 * entity's persistent data, then an outer timed loop starts two inner passes five ticks apart.
 * Each inner step reads that data to place both blades, spawns particles, searches a small box at
 * each blade for targets, and advances the angle. Both passes read and write the same persistent
 * keys, so while they overlap they share one angle and one set of blade positions.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SenzenzakuraPassiveProcedure {
	/**
	 * x, y and z are captured once, so the blades keep circling the point given at the call even
	 * if the entity moves afterwards.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double xRadius = 0;
		double zRadius = 0;
		double yChange = 0;
		double degree = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		// zoneMode is toggled by the Senzenzakura switch procedure; while it is true the whole
		// passive is skipped.
		if (!entity.getPersistentData().getBoolean("zoneMode")) {
			entity.getPersistentData().putDouble("deg", (entity.getYRot()));
			entity.getPersistentData().putDouble("xRad", 2);
			entity.getPersistentData().putDouble("xRad2", -2);
			entity.getPersistentData().putDouble("zRad", 2);
			entity.getPersistentData().putDouble("zRad2", -2);
			// Mth.nextInt includes both ends, so yChange is -1, 0 or 1: 0 keeps the orbit flat at
			// y + 1, while 1 or -1 tilts it so the blades rise and fall one block as sin(deg)
			// swings.
			entity.getPersistentData().putDouble("yChange", Mth.nextInt(RandomSource.create(), -1, 1));
			// Two passes, 5 ticks apart; each pass moves two opposing blades around the entity for 36 ticks
			new Object() {
				// Outer loop: each call starts one full inner pass at once, then queues itself
				// again after ticks (5) until two iterations have run, without waiting for the
				// inner pass to finish.
				void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
					new Object() {
						void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
							// The second blade uses the negated radii, putting it opposite the
							// first in x and z; with deg 0 the blades sit at (x + 2, y + 1, z) and
							// (x - 2, y + 1, z), both at the same height.
							entity.getPersistentData().putDouble("xPos",
									(x + Math.cos(entity.getPersistentData().getDouble("deg")) * entity.getPersistentData().getDouble("xRad")));
							entity.getPersistentData().putDouble("yPos",
									(y + 1 + Math.sin(entity.getPersistentData().getDouble("deg")) * entity.getPersistentData().getDouble("yChange")));
							entity.getPersistentData().putDouble("zPos",
									(z + Math.sin(entity.getPersistentData().getDouble("deg")) * entity.getPersistentData().getDouble("zRad")));
							entity.getPersistentData().putDouble("xPos2",
									(x + Math.cos(entity.getPersistentData().getDouble("deg")) * entity.getPersistentData().getDouble("xRad2")));
							entity.getPersistentData().putDouble("yPos2",
									(y + 1 + Math.sin(entity.getPersistentData().getDouble("deg")) * entity.getPersistentData().getDouble("yChange")));
							entity.getPersistentData().putDouble("zPos2",
									(z + Math.sin(entity.getPersistentData().getDouble("deg")) * entity.getPersistentData().getDouble("zRad2")));
							if (world instanceof ServerLevel _level)
								_level.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SENBON_BLADE_WHITE.get()),
										(entity.getPersistentData().getDouble("xPos2")), (entity.getPersistentData().getDouble("yPos2")),
										(entity.getPersistentData().getDouble("zPos2")), 1, 0d, 0d, 0d, 0d);
							if (world instanceof ServerLevel _level)
								_level.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SENBON_BLADE_WHITE.get()),
										(entity.getPersistentData().getDouble("xPos")), (entity.getPersistentData().getDouble("yPos")),
										(entity.getPersistentData().getDouble("zPos")), 1, 0d, 0d, 0d, 0d);
							{
								final Vec3 center = new Vec3((entity.getPersistentData().getDouble("xPos")), (entity.getPersistentData().getDouble("yPos")),
										(entity.getPersistentData().getDouble("zPos")));
								// A zero-size box at the blade inflated by 0.5 gives a one-block
								// search volume; the nearest-first sort decides who is struck
								// before the reiatsu runs out.
								List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(0.5), e -> true).stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center));
									}
								}.compareDistOf((entity.getPersistentData().getDouble("xPos")), (entity.getPersistentData().getDouble("yPos")),
										(entity.getPersistentData().getDouble("zPos"))))
										.toList();
								for (Entity entityiterator : _entfound) {
									// The reiatsu test is redone for each target, so a caster
									// holding 10 hits twice (10 to 6 to 2) and a third candidate
									// is skipped because 2 is not above 4.
									if ((entityiterator instanceof LivingEntity)
											&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false)
											&& entityiterator != entity
											&& (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu) > 4)) {
										// Deals 8 damage of the alrorix:spirit damage type, with
										// the caster as the source.
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("alrorix:spirit"))), entity), (float) 8);
										// The 4 reiatsu cost is taken without checking what hurt
										// returned, and is synced so the client sees the new
										// value.
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.stat_reiatsu = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu) - 4;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
							{
								final Vec3 center = new Vec3((entity.getPersistentData().getDouble("xPos2")), (entity.getPersistentData().getDouble("yPos2")),
										(entity.getPersistentData().getDouble("zPos2")));
								List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(0.5), e -> true).stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center));
									}
								}.compareDistOf((entity.getPersistentData().getDouble("xPos2")), (entity.getPersistentData().getDouble("yPos2")),
										(entity.getPersistentData().getDouble("zPos2"))))
										.toList();
								for (Entity entityiterator : _entfound) {
									if ((entityiterator instanceof LivingEntity)
											&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false)
											&& entityiterator != entity
											&& (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu) > 4)) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("alrorix:spirit"))), entity), (float) 8);
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.stat_reiatsu = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu) - 4;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
							// Each pass adds 3 per step, 36 × 3 = 108 in total; while both passes
							// overlap each adds 3, so the shared angle moves 6 per tick.
							entity.getPersistentData().putDouble("deg", (entity.getPersistentData().getDouble("deg") + 3));
							{
								int _ticks = ticks;
								AlrorixMod.queueServerWork(_ticks, () -> {
									if (timedlooptotal > timedloopiterator + 1)
										timedLoop(timedloopiterator + 1, timedlooptotal, _ticks);
								});
							}
						}
					}.timedLoop(0, 36, 1);
					{
						int _ticks = ticks;
						AlrorixMod.queueServerWork(_ticks, () -> {
							if (timedlooptotal > timedloopiterator + 1)
								timedLoop(timedloopiterator + 1, timedlooptotal, _ticks);
						});
					}
				}
			}.timedLoop(0, 2, 5);
		}
	}
}

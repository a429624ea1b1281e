/*
 * Fires a charged blast from the entity along its look direction. It clears the "suzuTtrigger"
 * key, gives a player holder a 100-tick cooldown on the item, and stores a start point and a
 * per-step velocity in the entity's persistent data. An anonymous object's timedLoop then moves
 * that point one look-vector length per step, spawns two particle types there, calls
 * SlashinBlockDestroyProcProcedure at it and damages nearby living entities. Each step passes the
 * next step to AlrorixMod.queueServerWork with a 1-tick delay, for 50 steps in all. Damage scales
 * with the "onShot" charge that SuzumebachiOnTickProcedure builds up.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SuzumebachiBlastAwayProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// SuzumebachiOnTickProcedure only acts on trigger values 1 and 2, so setting 0 ends the
		// charging state.
		entity.getPersistentData().putDouble("suzuTtrigger", 0);
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack.getItem(), 100);
		// The start point is one look-vector length ahead of a point 1.5 above the feet. For
		// example, a player at (0,64,0) looking along +X starts at (1,65.5,0).
		entity.getPersistentData().putDouble("posX", (entity.getX() + entity.getLookAngle().x));
		entity.getPersistentData().putDouble("posY", (entity.getY() + 1.5 + entity.getLookAngle().y));
		entity.getPersistentData().putDouble("posZ", (entity.getZ() + entity.getLookAngle().z));
		// The look vector has length 1, so each step moves the point one block. Steps read only
		// these stored values, so turning after launch does not steer the blast.
		entity.getPersistentData().putDouble("velX", entity.getLookAngle().x);
		entity.getPersistentData().putDouble("velY", entity.getLookAngle().y);
		entity.getPersistentData().putDouble("velZ", entity.getLookAngle().z);
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// The point is moved before it is used, so the first step already lands two blocks
				// out from the start height.
				entity.getPersistentData().putDouble("posX", (entity.getPersistentData().getDouble("posX") + entity.getPersistentData().getDouble("velX")));
				entity.getPersistentData().putDouble("posY", (entity.getPersistentData().getDouble("posY") + entity.getPersistentData().getDouble("velY")));
				entity.getPersistentData().putDouble("posZ", (entity.getPersistentData().getDouble("posZ") + entity.getPersistentData().getDouble("velZ")));
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.SMALL_LIGHTNING.get()), entity.getPersistentData().getDouble("posX"),
							(entity.getPersistentData().getDouble("posY")), (entity.getPersistentData().getDouble("posZ")), 10, 0.1, 0.1, 0.1, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BLUE.get()), entity.getPersistentData().getDouble("posX"),
							(entity.getPersistentData().getDouble("posY")), (entity.getPersistentData().getDouble("posZ")), 10, 0.1, 0.1, 0.1, 0);
				SlashinBlockDestroyProcProcedure.execute(world, entity.getPersistentData().getDouble("posX"), (entity.getPersistentData().getDouble("posY")),
						(entity.getPersistentData().getDouble("posZ")), entity);
				{
					final Vec3 _center = new Vec3(entity.getPersistentData().getDouble("posX"), (entity.getPersistentData().getDouble("posY")),
							(entity.getPersistentData().getDouble("posZ")));
					// inflate(3) on a zero-size box gives a 6×6×6 cube centred on the point.
					// Sorting by squared distance only decides the order in which targets are hit.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity) {
							// The caster is skipped even when the cube reaches back to it.
							if (!(entityiterator == entity)) {
								// Damage is half the charge, so onShot 100 deals 50 per step and
								// onShot 0 deals 0. The damage type is alrorix:melee_skill,
								// credited to the caster. registryOrThrow and getHolderOrThrow
								// throw if that type is not registered.
								entityiterator.hurt(new DamageSource(
										world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("alrorix:melee_skill"))), entity),
										(float) (entity.getPersistentData().getDouble("onShot") / 2));
							}
						}
					}
				}
				{
					int _ticks = ticks;
					AlrorixMod.queueServerWork(_ticks, () -> {
						// The iterator runs from 0 to 49. At 49 the test 50 > 50 fails, so no
						// further step is queued.
						if (timedlooptotal > (timedloopiterator + 1)) {
							timedLoop((timedloopiterator + 1), timedlooptotal, _ticks);
						}
					});
				}
			}
		}.timedLoop(0, 50, 1);
	}
}

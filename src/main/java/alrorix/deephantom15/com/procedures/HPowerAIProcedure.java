/*
 * Runs a two-punch melee step for a mob, pacing it with a "cooldown" counter in persistent data
 * that climbs to 60 and wraps to 0. Each call rewrites mobDef and mobAtt to 20 and 40 and, while
 * the mob is targeting, calls m_6858_(false). The target's straight-line distance from the entity
 * is measured only if the target is among the entities within 16 blocks of (x, y, z). At counter
 * 10 and counter 30, a target within 3 blocks draws a punch: the mob faces it, plays an animation
 * and queues a sound and MobAttackProcedure 3 ticks later. Without a target, m_6858_(false) is
 * called and the counter resets.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.HollowPowerEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HPowerAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		// Starting at the maximum double makes every range test fail unless the target is actually
		// found in the scan below.
		double distance = Double.MAX_VALUE;
		entity.getPersistentData().m_128347_("mobDef", 20);
		// Both values are overwritten every call, so other changes to them last only until the
		// next call.
		entity.getPersistentData().m_128347_("mobAtt", 40);
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			if (entity.m_6084_()) {
				entity.m_6858_(false);
				// The counter cycles through 0 to 60, so each punch slot comes once per 61 calls.
				if (!(entity.getPersistentData().m_128459_("cooldown") >= 60)) {
					entity.getPersistentData().m_128347_("cooldown", (entity.getPersistentData().m_128459_("cooldown") + 1));
				} else {
					entity.getPersistentData().m_128347_("cooldown", 0);
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// The scan covers every entity in a 33-block cube around (x, y, z), sorted
					// nearest first. The sorting does not change the result, because only the
					// target is matched.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only the current target matches, and the mob itself is excluded. The
						// distance is measured from the entity's own position, not from (x, y, z).
						if ((entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) && !(entityiterator == entity)) {
							// For example, offsets of 2, 0 and 2 give the square root of 8, about
							// 2.83, which is within 3. Offsets of 3, 0 and 1 give about 3.16,
							// which is out of range.
							distance = Math.sqrt(Math.pow((entity.m_20185_() - entityiterator.m_20185_()), 2) + Math.pow((entity.m_20186_() - entityiterator.m_20186_()), 2) + Math.pow((entity.m_20189_() - entityiterator.m_20189_()), 2));
						}
					}
				}
				// The range is tested only at this exact counter value. If the target is farther
				// than 3 blocks at that moment, this punch is skipped for the cycle, and the
				// counter still moves on.
				if ((entity.getPersistentData().m_128459_("cooldown") == 10) && distance <= 3) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
					if (entity instanceof HollowPowerEntity) {
						((HollowPowerEntity) entity).setAnimation("punch_1");
					}
					// The delayed work captures the x, y, z passed in and rechecks neither the
					// target nor the range before running MobAttackProcedure.
					AlrorixMod.queueServerWork(3, () -> {
						if (world instanceof Level _level) {
							// On the server nearby players hear the sound; on the client it plays
							// only locally.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:punching")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:punching")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						MobAttackProcedure.execute(world, x, y, z, entity);
					});
				}
				// This is the second punch slot, 20 calls after the first. It uses punch_2 but
				// otherwise follows the same range rule and delayed work.
				if ((entity.getPersistentData().m_128459_("cooldown") == 30) && distance <= 3) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
					if (entity instanceof HollowPowerEntity) {
						((HollowPowerEntity) entity).setAnimation("punch_2");
					}
					AlrorixMod.queueServerWork(3, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:punching")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:punching")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						MobAttackProcedure.execute(world, x, y, z, entity);
					});
				}
			}
		} else {
			// Losing the target calls m_6858_(false) and resets the counter, so the first punch
			// comes again 10 calls into the next engagement.
			entity.m_6858_(false);
			entity.getPersistentData().m_128347_("cooldown", 0);
		}
	}
}

/*
 * Runs one step of a ranged attack for a mob; each call advances a "cooldown" counter kept in the
 * entity's persistent data. Every call first rewrites the mobDef and mobAtt values to 20 and 35.
 * While the mob has a target and is alive, the counter climbs to 60 and then wraps to 0. When it
 * reaches exactly 10, the mob faces its target, plays the att_1 animation and queues work 5 ticks
 * later. That work plays a wither shoot sound and runs MobCurseBreathProcedure. With no target the
 * counter resets, so the attack fires once every 61 calls of an unbroken engagement.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.HollowDarkEntity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HDarkAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double distance = 0;
		// Both values are overwritten on every call, so any change made to them elsewhere lasts
		// only until the next call.
		entity.getPersistentData().m_128347_("mobDef", 20);
		entity.getPersistentData().m_128347_("mobAtt", 35);
		// An entity that is not a Mob counts as having no target and takes the reset branch below.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			if (entity.m_6084_()) {
				// The counter climbs by 1 up to 60, and the call that finds 60 writes 0. For
				// example, 59 becomes 60, then 0, then 1, which gives 61 distinct values per
				// cycle.
				if (!(entity.getPersistentData().m_128459_("cooldown") >= 60)) {
					entity.getPersistentData().m_128347_("cooldown", (entity.getPersistentData().m_128459_("cooldown") + 1));
				} else {
					entity.getPersistentData().m_128347_("cooldown", 0);
				}
				// The exact equality holds because the counter only ever takes whole values built
				// by adding 1 or writing 0.
				if (entity.getPersistentData().m_128459_("cooldown") == 10) {
					// The target is read again three times here; it cannot be null because the
					// outer check in this same call found it present.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
					if (entity instanceof HollowDarkEntity) {
						((HollowDarkEntity) entity).setAnimation("att_1");
					}
					// The lambda captures the x, y, z passed in, so the sound plays there rather
					// than where the entity stands 5 ticks later. The lambda itself rechecks
					// neither the target nor whether the entity is alive.
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							// The server plays the sound with no excluded player, so nearby
							// players hear it; on the client it only plays locally.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						MobCurseBreathProcedure.execute(world, x, y, z, entity);
					});
				}
			}
		} else {
			// Resetting here means a new engagement needs 10 calls before the first attack.
			entity.getPersistentData().m_128347_("cooldown", 0);
		}
	}
}

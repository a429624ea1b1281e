/*
 * Runs one combat step for a mob: it rewrites the mob's fixed stat keys, keeps the OnCombat flag
 * in step with whether m_5448_ returns a target, and while in combat turns toward that target and
 * advances the AI counter. The counter and the distance to the target decide which of four skills
 * may start. Under 5 the choices are the slash and stab at counts 25 and 35; otherwise they are
 * SkillBushogomaProcedure and SkillKageoniProcedure at counts 45 and 90. Each skill sets an
 * animation on a SpiritKatenEntity, queues its sound and attack procedure, and writes a cooldown
 * under its skill key.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.SpiritKatenEntity;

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

public class KatenAIProcedure {
	/**
	 * A null entity does nothing; (x, y, z) is used both as the search centre and as the point
	 * where sounds are played and attacks are aimed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Starting at the maximum means that when the target is not found in the search, the melee
		// test fails and control goes to the far-range branch.
		double distance = Double.MAX_VALUE;
		// These stat keys are rewritten on every call, before the alive check, so any value
		// another writer puts under them lasts only until the next call.
		entity.getPersistentData().m_128347_("mobDef", 30);
		entity.getPersistentData().m_128347_("mobAtt", 40);
		entity.getPersistentData().m_128347_("damage", 8);
		entity.getPersistentData().m_128347_("damage_area", 3);
		entity.getPersistentData().m_128347_("area", 0.1);
		entity.getPersistentData().m_128347_("range", 0.25);
		entity.getPersistentData().m_128347_("xRad", 3);
		entity.getPersistentData().m_128347_("zRad", 3);
		if (entity.m_6084_()) {
			// An entity that is not a Mob yields null here and is treated as having no target.
			if ((entity instanceof Mob _mbNullChk ? _mbNullChk.m_5448_() : null) != null) {
				if (!entity.getPersistentData().m_128471_("OnCombat")) {
					// The flag and m_6858_ change only on a transition, not on every call while
					// the state holds.
					entity.getPersistentData().m_128379_("OnCombat", true);
					entity.m_6858_(true);
				}
			} else {
				if (entity.getPersistentData().m_128471_("OnCombat")) {
					entity.getPersistentData().m_128379_("OnCombat", false);
					entity.m_6858_(false);
				}
			}
			if (entity.getPersistentData().m_128471_("OnCombat")) {
				{
					// OnCombat was cleared just above whenever there was no target, so reaching
					// this point means m_5448_ returned non-null and these repeated calls have a
					// target to read.
					Entity _ent = entity;
					_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20185_(), (entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20186_(), (entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20189_()));
				}
				// AI counter loops from 0 to 100; skills trigger on specific ticks
				if (entity.getPersistentData().m_128459_("AI") >= 100) {
					// From 99 the counter goes to 100, and the next call resets it to 0, so one
					// cycle is 101 calls and each skill count comes up at most once per cycle.
					entity.getPersistentData().m_128347_("AI", 0);
				} else {
					entity.getPersistentData().m_128347_("AI", (entity.getPersistentData().m_128459_("AI") + 1));
				}
				// The cooldown procedure runs on each combat call before any skill key is tested.
				MobSkillCooldownProcedure.execute(entity);
				Vec3 _center = new Vec3(x, y, z);
				// The search box spans 16 blocks each way from (x, y, z). A target farther out is
				// never matched, so distance stays at its maximum and counts as far.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// distance to the current target, if it is inside the search box
				for (Entity entityiterator : _entfound) {
					if (entityiterator == (entity instanceof Mob _mbNullChk ? _mbNullChk.m_5448_() : null) && entityiterator != entity) {
						// Measured from the entity's own position, not from (x, y, z); for
						// example, offsets of 3, 4 and 0 give 5, which fails the strict test below
						// and picks the far-range skills.
						distance = Math.sqrt(Math.pow(entity.m_20185_() - entityiterator.m_20185_(), 2) + Math.pow(entity.m_20186_() - entityiterator.m_20186_(), 2) + Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2));
					}
				}
				if (distance < 5) {
					// A skill starts only when the counter hits its exact value and its skill key
					// reads 0; the counter cannot be both 25 and 35, so at most one melee skill
					// starts per call.
					if (entity.getPersistentData().m_128459_("AI") == 25 && entity.getPersistentData().m_128459_("skill1") == 0) {
						{
							Entity _ent = entity;
							_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20185_(), (entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20186_(), (entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20189_()));
						}
						if (entity instanceof SpiritKatenEntity) {
							((SpiritKatenEntity) entity).setAnimation("slash");
						}
						// The sound and attack run after the delay given to queueServerWork, using
						// the x, y, z captured from this call rather than where the entity stands
						// when the work runs.
						AlrorixMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// This sits outside the Level check, so the attack runs even when the
							// world is not a Level and no sound is played.
							MobSlashProcedure.execute(world, x, y, z, entity);
						});
						// Written at once rather than inside the queued work, so the key is
						// non-zero before the delayed attack fires.
						entity.getPersistentData().m_128347_("skill1", 40);
					}
					if (entity.getPersistentData().m_128459_("AI") == 35 && entity.getPersistentData().m_128459_("skill2") == 0) {
						{
							Entity _ent = entity;
							_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20185_(), (entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20186_(), (entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20189_()));
						}
						if (entity instanceof SpiritKatenEntity) {
							((SpiritKatenEntity) entity).setAnimation("att_1");
						}
						AlrorixMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_stab_flesh")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_stab_flesh")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							MobStabProcedure.execute(world, x, y, z, entity);
						});
						entity.getPersistentData().m_128347_("skill2", 60);
					}
				} else {
					if (entity.getPersistentData().m_128459_("AI") == 45 && entity.getPersistentData().m_128459_("skill3") == 0) {
						{
							Entity _ent = entity;
							_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20185_(), (entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20186_(), (entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20189_()));
						}
						if (entity instanceof SpiritKatenEntity) {
							((SpiritKatenEntity) entity).setAnimation("slash");
						}
						AlrorixMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							SkillBushogomaProcedure.execute(world, x, y, z, entity);
						});
						entity.getPersistentData().m_128347_("skill3", 60);
					}
					if (entity.getPersistentData().m_128459_("AI") == 90) {
						if (entity.getPersistentData().m_128459_("skill4") == 0) {
							{
								Entity _ent = entity;
								_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20185_(), (entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20186_(), (entity instanceof Mob _enM ? _enM.m_5448_() : null).m_20189_()));
							}
							if (entity instanceof SpiritKatenEntity) {
								((SpiritKatenEntity) entity).setAnimation("att_1");
							}
							AlrorixMod.queueServerWork(4, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// Only y is passed here, unlike the other skill procedures, which
								// take the full position.
								SkillKageoniProcedure.execute(world, y, entity);
							});
							entity.getPersistentData().m_128347_("skill4", 40);
						} else {
							// At count 90, a skill4 key that has not yet returned to 0 makes the
							// mob dodge instead of using that skill.
							MobDodgesProcedure.execute(world, x, y, z, entity);
						}
					}
				}
			}
		}
	}
}

/*
 * Runs the combat behaviour of a mob each time it is called. It resets the mobDef and mobAtt
 * values and flips an OnCombat flag, plus one boolean entity state, when the mob gains or loses a
 * target. While the flag is set, the mob faces its target and steps an AI counter that cycles from
 * 0 to 100. The counter value decides which skill may fire on this call, and each skill is gated
 * by its own skill key, which MobSkillCooldownProcedure handles before the choice is made. Targets
 * under 5 blocks away get melee skills at counter 25, 45, 75 and 90; farther targets get a ranged
 * skill or a teleport at 50. Most skills queue their sound and procedure as delayed server work
 * that captures this call's x, y and z.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.CaptainZarakiEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ZarakiAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Starts at the maximum so that the far-range branch is chosen when the target is not
		// found near the given point.
		double distance = Double.MAX_VALUE;
		double Xpar = 0;
		double Ypar = 0;
		double Random = 0;
		double Range = 0;
		double Zpar = 0;
		// These are written on every call, so a change made elsewhere lasts only until the next
		// call puts back 100 and 55.
		entity.getPersistentData().m_128347_("mobDef", 100);
		entity.getPersistentData().m_128347_("mobAtt", 55);
		if (entity.m_6084_()) {
			if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
				// The flag and the entity state are written only on a change, so repeated calls
				// with the same target write nothing here.
				if (!entity.getPersistentData().m_128471_("OnCombat")) {
					entity.getPersistentData().m_128379_("OnCombat", true);
					entity.m_6858_(true);
				}
			} else {
				if (entity.getPersistentData().m_128471_("OnCombat")) {
					entity.getPersistentData().m_128379_("OnCombat", false);
					entity.m_6858_(false);
				}
			}
			// This reads the flag set just above, so the body runs only while a target exists. The
			// target lookups below depend on the entity being a Mob with a non-null target.
			if (entity.getPersistentData().m_128471_("OnCombat")) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
				// Counts up by one per call and goes back to 0 after 100, making a 101-call cycle
				// (for example, a stored 100 becomes 0). Each trigger value below is therefore
				// reached once per cycle.
				if (!(entity.getPersistentData().m_128459_("AI") >= 100)) {
					entity.getPersistentData().m_128347_("AI", (entity.getPersistentData().m_128459_("AI") + 1));
				} else {
					entity.getPersistentData().m_128347_("AI", 0);
				}
				// Runs before the skill1 to skill5 checks, so this call's choice sees any change
				// it makes to those keys.
				MobSkillCooldownProcedure.execute(entity);
				Vec3 center = new Vec3(x, y, z);
				// Gathers every entity in a box reaching 16 blocks from (x, y, z), nearest first.
				// Only the current target is matched in the loop, so the order does not change the
				// result.
				List<Entity> foundEntities = world
						.m_6443_(Entity.class, new AABB(center, center).m_82400_(16), e -> true)
						.stream().sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).toList();
				// Distance is measured only to the current target within the 16-block box; if the
				// target is outside it, distance stays at its maximum and the ranged branch runs.
				for (Entity foundEntity : foundEntities) {
					if (foundEntity == (entity instanceof Mob _ent ? _ent.m_5448_() : null)) {
						if (foundEntity != entity) {
							distance = Math.sqrt(Math.pow((entity.m_20185_() - foundEntity.m_20185_()), 2) + Math.pow((entity.m_20186_() - foundEntity.m_20186_()), 2)
									+ Math.pow((entity.m_20189_() - foundEntity.m_20189_()), 2));
						}
					}
				}
				// The melee branch is taken only for targets strictly closer than 5 blocks.
				if (distance < 5) {
					if ((entity.getPersistentData().m_128459_("AI")) == 25
							&& (entity.getPersistentData().m_128459_("skill1")) == 0) {
						if (entity instanceof CaptainZarakiEntity) {
							((CaptainZarakiEntity) entity).setAnimation("over_head");
						}
						{
							// The sound and the attack run 3 ticks later, at the coordinates
							// captured now rather than where the entity stands then.
							final int _delayTicks = 3;
							final LevelAccessor _level = world;
							final Runnable _code = () -> {
								if (_level instanceof Level _lvl) {
									if (!_lvl.m_5776_())
										_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1);
									else
										_lvl.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
								}
								MobVerticalAttackProcedure.execute(_level, x, y, z, entity);
							};
							AlrorixMod.queueServerWork(_delayTicks, _code);
						}
						// The key is set at once, not when the delayed attack runs, so skill1 must
						// return to 0 before this branch can fire again.
						entity.getPersistentData().m_128347_("skill1", 40);
					}
					if ((entity.getPersistentData().m_128459_("AI")) == 45
							&& (entity.getPersistentData().m_128459_("skill2")) == 0) {
						if (entity instanceof CaptainZarakiEntity) {
							((CaptainZarakiEntity) entity).setAnimation("h_slash_left");
						}
						{
							final int _delayTicks = 3;
							final LevelAccessor _level = world;
							final Runnable _code = () -> {
								if (_level instanceof Level _lvl) {
									if (!_lvl.m_5776_())
										_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1);
									else
										_lvl.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1,
												false);
								}
								SkillSpinSlashProcedure.execute(_level, x, y, z, entity);
							};
							AlrorixMod.queueServerWork(_delayTicks, _code);
						}
						entity.getPersistentData().m_128347_("skill2", 60);
					}
					if ((entity.getPersistentData().m_128459_("AI")) == 45
							&& (entity.getPersistentData().m_128459_("skill2")) == 0) {
						if (entity instanceof CaptainZarakiEntity) {
							((CaptainZarakiEntity) entity).setAnimation("h_slash_left");
						}
						{
							final int _delayTicks = 3;
							final LevelAccessor _level = world;
							final Runnable _code = () -> {
								if (_level instanceof Level _lvl) {
									if (!_lvl.m_5776_())
										_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1);
									else
										_lvl.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1,
												false);
								}
								SkillSpinSlashProcedure.execute(_level, x, y, z, entity);
							};
							AlrorixMod.queueServerWork(_delayTicks, _code);
						}
						entity.getPersistentData().m_128347_("skill2", 60);
					}
					// Unlike the other melee skills, the sound and SkillSlashBarrageProcedure run
					// at once instead of through the queue.
					if ((entity.getPersistentData().m_128459_("AI")) == 75
							&& (entity.getPersistentData().m_128459_("skill3")) == 0) {
						if (entity instanceof CaptainZarakiEntity) {
							((CaptainZarakiEntity) entity).setAnimation("b_slash");
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1);
							else
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
						}
						SkillSlashBarrageProcedure.execute(world, x, y, z, entity);
						entity.getPersistentData().m_128347_("skill3", 150);
					}
					// At 90, the skill4 value decides the action: an attack when it is 0,
					// otherwise MobDodgesProcedure. So this step always acts while the target is
					// in melee range.
					if ((entity.getPersistentData().m_128459_("AI")) == 90) {
						if ((entity.getPersistentData().m_128459_("skill4")) == 0) {
							if (entity instanceof CaptainZarakiEntity) {
								((CaptainZarakiEntity) entity).setAnimation("kick");
							}
							{
								final int _delayTicks = 3;
								final LevelAccessor _level = world;
								final Runnable _code = () -> {
									if (_level instanceof Level _lvl) {
										if (!_lvl.m_5776_())
											_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1);
										else
											_lvl.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1,
													false);
									}
									MobAttackProcedure.execute(_level, x, y, z, entity);
								};
								AlrorixMod.queueServerWork(_delayTicks, _code);
							}
							entity.getPersistentData().m_128347_("skill4", 40);
						} else {
							MobDodgesProcedure.execute(world, x, y, z, entity);
						}
					}
				} else {
					// At counter 50 in the ranged branch, the mob either uses the ryodan skill or
					// teleports to its target.
					if ((entity.getPersistentData().m_128459_("AI")) == 50) {
						if ((entity.getPersistentData().m_128459_("skill5")) == 0) {
							if (entity instanceof CaptainZarakiEntity) {
								((CaptainZarakiEntity) entity).setAnimation("ryodan");
							}
							{
								// Waits 20 ticks, longer than the 3 used by the melee skills,
								// before the flying slash sound and SkillRyodanProcedure.
								final int _delayTicks = 20;
								final LevelAccessor _level = world;
								final Runnable _code = () -> {
									if (_level instanceof Level _lvl) {
										if (!_lvl.m_5776_())
											_lvl.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")),
													SoundSource.NEUTRAL, (float) 1, (float) 1);
										else
											_lvl.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL,
													(float) 1, (float) 1, false);
									}
									SkillRyodanProcedure.execute(_level, x, y, z, entity);
								};
								AlrorixMod.queueServerWork(_delayTicks, _code);
							}
							// 250 is the largest skill value set here; until skill5 is back at 0,
							// each counter-50 step takes the teleport branch instead.
							entity.getPersistentData().m_128347_("skill5", 250);
						} else {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, (float) 1, (float) 1);
								else
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:shunpo")), SoundSource.NEUTRAL, (float) 1, (float) 1,
											false);
							}
							{
								Entity _ent = entity;
								// Moves the entity to the target's coordinates, read from the
								// target three times at this moment.
								_ent.m_6021_(
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
								// Only when the entity is itself a server player are the same
								// coordinates and its current rotation also passed through its
								// connection field.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), _ent.m_146908_(),
											_ent.m_146909_());
							}
						}
					}
				}
			}
		}
	}
}

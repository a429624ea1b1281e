/*
 * Sends five expanding rings of flame out from the given point, one pulse every 3 ticks, and each
 * ring damages living entities it passes over. The outer timed loop plays a blaze-shoot sound,
 * stops the caster's motion and starts an inner timed loop for that pulse. The inner loop runs 30
 * steps 3 ticks apart, tracing 72 points at the current radius and then widening by one block. The
 * centre and the per-point values travel through the caster's persistent data, so a second cast
 * before the rings finish overwrites X1, Y1 and Z1 and moves rings still in flight. Damage depends
 * on the caster's rank tag, and when both shinigami flags are set each point also calls the
 * block-destroy procedure.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.RyujinSummonSwordsmanEntity;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SkillFlameWaveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The ring centre is kept in the caster's persistent data, not in locals.
		// Each pulse keeps and widens its own radius, starting from 2.
		entity.getPersistentData().m_128347_("X1", x);
		entity.getPersistentData().m_128347_("Y1", y);
		entity.getPersistentData().m_128347_("Z1", z);
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// The sound uses the original x, y, z arguments, not the stored centre. On the
				// server a null player means it is sent to all nearby players; on a client it
				// plays locally with no distance delay.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL,
								1, 1, false);
					}
				}
				// The caster's velocity is zeroed once per pulse, so five times, 3 ticks apart.
				entity.m_20256_(new Vec3(0, 0, 0));
				new Object() {
					private double radius1 = 2;

					// each step draws a ring of 72 points around the start position, then widens it by one block
					void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
						// The angle always restarts at 0 rather than at the caster's yaw, so ring
						// points sit at fixed world directions. Equal X and Z radii make the ring
						// a circle.
						entity.getPersistentData().m_128347_("loop", Math.toRadians(0));
						entity.getPersistentData().m_128347_("xRad2", radius1);
						entity.getPersistentData().m_128347_("zRad2", radius1);
						for (int index1 = 0; index1 < 72; index1++) {
							// For example, with centre (0, 64, 0), radius 2 and loop at 10
							// degrees, xX is about 1.97 and zZ about 0.35.
							entity.getPersistentData().m_128347_("xX", (entity.getPersistentData().m_128459_("X1") + Math.cos(entity.getPersistentData().m_128459_("loop")) * (entity.getPersistentData().m_128459_("xRad2"))));
							entity.getPersistentData().m_128347_("yY", (entity.getPersistentData().m_128459_("Y1")));
							entity.getPersistentData().m_128347_("zZ", (entity.getPersistentData().m_128459_("Z1") + Math.sin(entity.getPersistentData().m_128459_("loop")) * (entity.getPersistentData().m_128459_("zRad2"))));
							// Each point gets 10 particles with spread 0.5, 0.2, 0.5 and speed
							// 0.2, and only when the world is a ServerLevel.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_FLAME_WAVE.get()), (entity.getPersistentData().m_128459_("xX")),
										(entity.getPersistentData().m_128459_("yY")), (entity.getPersistentData().m_128459_("zZ")), 10, 0.5, 0.2, 0.5, 0.2);
							// Both flags must be true for blocks to be destroyed at the point. If
							// the capability is absent, the lookup falls back to fresh defaults.
							if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_trueZanpakuto
									&& entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_bankaiON) {
								SlashinBlockDestroyProcProcedure.execute(world, (entity.getPersistentData().m_128459_("xX")), (entity.getPersistentData().m_128459_("yY")),
										(entity.getPersistentData().m_128459_("zZ")), entity);
							}
							{
								final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("xX")), (entity.getPersistentData().m_128459_("yY")),
										(entity.getPersistentData().m_128459_("zZ")));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Any RyujinSummonSwordsmanEntity is excluded regardless of
									// owner, as are the caster and, just below, any tamable tamed
									// by the caster.
									if (entityiterator instanceof LivingEntity && !(entityiterator instanceof RyujinSummonSwordsmanEntity) && entityiterator != entity) {
										if (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
											continue;
										// Rank is checked on the caster's entity type, not the
										// target's, in the order lower, mid, high, and the first
										// matching tag wins. Matches give a flat 6, 15 or 25 with
										// DamageTypes.f_268511_. A caster with none of these tags
										// deals 15 plus valueUP as melee_skill.
										if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
											entityiterator.m_6469_(new DamageSource(
													world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity),
													(float) 6);
										} else if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
											entityiterator.m_6469_(new DamageSource(
													world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity),
													(float) 15);
										} else if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
											entityiterator.m_6469_(new DamageSource(
													world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity),
													(float) 25);
										} else {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
													(float) (15 + entity.getPersistentData().m_128459_("valueUP")));
										}
									}
								}
							}
							// Adding 5 degrees 72 times completes exactly one full turn.
							entity.getPersistentData().m_128347_("loop", (entity.getPersistentData().m_128459_("loop") + Math.toRadians(5)));
						}
						// Each pulse widens only its own radius, so its ring grows 1 block every 3 ticks.
						radius1 = radius1 + 1;
						{
							// Pulse k starts at tick 3k, and its step s runs at tick 3k + 3s with
							// radius 2 + s. At tick 12 the five rings are at radii 6, 5, 4, 3 and
							// 2, one block apart. The last step of the last pulse fires at tick 99
							// with radius 31.
							int _tick = ticks;
							AlrorixMod.queueServerWork(_tick, () -> {
								if (timedlooptotal > timedloopiterator + 1)
									timedLoop(timedloopiterator + 1, timedlooptotal, _tick);
							});
						}
					}
				}.timedLoop(0, 30, 3);
				{
					// The next pulse is queued only after this pulse's ring has started, so the
					// ring's first step runs in the same tick as the pulse's sound.
					int _tick = ticks;
					AlrorixMod.queueServerWork(_tick, () -> {
						if (timedlooptotal > timedloopiterator + 1)
							timedLoop(timedloopiterator + 1, timedlooptotal, _tick);
					});
				}
			}
		}.timedLoop(0, 5, 3);
	}
}

/*
 * Plays a sword-slash sound and draws waves of slash particles around a fixed point, hurting
 * living entities near each particle. The caster's persistent data holds the angle, radii and
 * current point between steps, and its "valueUP" entry raises both the wave count and the fallback
 * damage. Only the first wave runs inside execute; each later wave is chained through
 * AlrorixMod.queueServerWork.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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

public class SkillSlashBarrageProcedure {
	/**
	 * x, y and z fix the centre of every wave; the caster moving later doesn't shift it, because
	 * the nested code captures these values.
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
		double damage = 0;
		{
			final Entity _ent = entity;
			// The anonymous object lets timedLoop call itself again from the queued task.
			new Object() {
				// Runs one slash wave, then schedules the next one after the given number of ticks
				void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
					// Sets the caster's motion to a zero vector at the start of each wave.
					_ent.m_20256_((new Vec3((0), (0), (0))));
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// The start angle is the caster's yaw in radians, and new random radii in [-3,
					// 3) and a height swing in [-5, 5) are drawn for each wave, so every wave has
					// a different shape.
					_ent.getPersistentData().m_128347_("deg", (Math.toRadians(_ent.m_146908_())));
					_ent.getPersistentData().m_128347_("xRad", (Mth.m_216263_(RandomSource.m_216327_(), -3, 3)));
					_ent.getPersistentData().m_128347_("zRad", (Mth.m_216263_(RandomSource.m_216327_(), -3, 3)));
					_ent.getPersistentData().m_128347_("yChange", (Mth.m_216263_(RandomSource.m_216327_(), -5, 5)));
					{
						final int _parameter = 36;
						// Each wave has 36 points, and deg grows by 3 radians per point. Example:
						// yaw 90° gives deg ≈ 1.571 and cos ≈ 0, so the first point sits at (x, y
						// + 1 + yChange, z + zRad).
						for (int count = 0; count < _parameter; count++) {
							_ent.getPersistentData().m_128347_("xPos", (x + (Math.cos(_ent.getPersistentData().m_128459_("deg")) * _ent.getPersistentData().m_128459_("xRad"))));
							_ent.getPersistentData().m_128347_("yPos",
									(y + 1 + (Math.sin(_ent.getPersistentData().m_128459_("deg")) * _ent.getPersistentData().m_128459_("yChange"))));
							_ent.getPersistentData().m_128347_("zPos", (z + (Math.sin(_ent.getPersistentData().m_128459_("deg")) * _ent.getPersistentData().m_128459_("zRad"))));
							MeleeParticleProcedure.execute(world, _ent.getPersistentData().m_128459_("xPos"), _ent.getPersistentData().m_128459_("yPos"),
									_ent.getPersistentData().m_128459_("zPos"), entity);
							{
								Vec3 _center = new Vec3(_ent.getPersistentData().m_128459_("xPos"), _ent.getPersistentData().m_128459_("yPos"),
										_ent.getPersistentData().m_128459_("zPos"));
								// Takes every entity in a cube reaching 1.5 blocks each way from
								// the point, nearest first. Each point runs its own search, so one
								// entity near several points is hurt once per point.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if ((entityiterator instanceof LivingEntity)) {
										// Skips tamed animals owned by the caster, and then the
										// caster itself.
										if (!((entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt
												? _tamIsTamedBy.m_21830_(_livEnt)
												: false))) {
											if (!(entityiterator == _ent)) {
												// Damage depends on the caster's entity-type tags:
												// lower_rank gives 6, mid_rank 8 and high_rank 10.
												// They are checked in that order, so the first match
												// wins.
												if (_ent.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
													entityiterator.m_6469_(
															new DamageSource(
																	world.m_9598_().m_175515_(Registries.f_268580_)
																			.m_246971_(DamageTypes.f_268511_),
																	_ent),
															6);
												} else if (_ent.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
													entityiterator.m_6469_(
															new DamageSource(
																	world.m_9598_().m_175515_(Registries.f_268580_)
																			.m_246971_(DamageTypes.f_268511_),
																	_ent),
															8);
												} else if (_ent.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
													entityiterator.m_6469_(
															new DamageSource(
																	world.m_9598_().m_175515_(Registries.f_268580_)
																			.m_246971_(DamageTypes.f_268511_),
																	_ent),
															10);
												} else {
													// Untagged casters deal 10 + valueUP with the
													// alrorix:melee_skill damage type, read at each hit;
													// valueUP 4 gives 14.
													entityiterator
															.m_6469_(
																	new DamageSource(
																			world.m_9598_().m_175515_(Registries.f_268580_)
																					.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
																							new ResourceLocation("alrorix:melee_skill"))),
																			_ent),
																	(float) (10 + _ent.getPersistentData().m_128459_("valueUP")));
												}
											}
										}
									}
								}
							}
							_ent.getPersistentData().m_128347_("deg", (_ent.getPersistentData().m_128459_("deg") + 3));
						}
					}
					final int tick2 = ticks;
					// The bound check runs inside the task, so the last wave still queues one task
					// that does nothing. Example: valueUP 2.5 gives (int) 12.5 = 12 waves, each 3
					// ticks apart.
					AlrorixMod.queueServerWork(tick2, () -> {
						if (timedlooptotal > timedloopiterator + 1)
							timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					});
				}
			}.timedLoop(0, (int) (10 + entity.getPersistentData().m_128459_("valueUP")), 3);
		}
	}
}

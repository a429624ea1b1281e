/*
 * On impact, queues removal of the projectile five ticks later and runs ten slash bursts three
 * ticks apart around the fixed point x, y, z. Each burst plays the alrorix:sword_slash sound, then
 * walks 36 points along a randomly shaped loop. At each point it puts green dust and damages
 * living entities within 1.5 blocks. The loop's angle, radii and current point are kept in
 * entity's persistent data under deg, xRad, zRad, yChange, xPos, yPos and zPos, and are rewritten
 * at the start of every burst.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

import org.joml.Vector3f;

public class ProjectileBushogomaHitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double degrees = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double xRadius = 0;
		double zRadius = 0;
		// The removal has its own schedule, so the bursts carry on after the projectile is gone;
		// the loop reads only entity and the captured x, y, z.
		AlrorixMod.queueServerWork(5, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_()) {
				immediatesourceentity.m_146870_();
			}
		});
		// Repeats the slash burst maxCount times, waiting tick ticks between bursts
		new Object() {
			// Runs one burst, then queues the next after tick ticks while fewer than maxCount have
			// run. With (0, 10, 3) the calls see nextCount 0 through 9, so ten bursts span 27
			// ticks after the first.
			void timedLoop(int nextCount, int maxCount, int tick) {
				int currentTick = tick;
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The start angle is entity's yaw in radians. Each burst draws fresh radii, so
				// successive loops differ in size and tilt, and a negative radius mirrors the loop
				// on that axis.
				entity.getPersistentData().m_128347_("deg", Math.toRadians(entity.m_146908_()));
				entity.getPersistentData().m_128347_("xRad", Mth.m_216263_(RandomSource.m_216327_(), -3, 3));
				entity.getPersistentData().m_128347_("zRad", Mth.m_216263_(RandomSource.m_216327_(), -3, 3));
				// yChange is a random double in [-5, 5] that scales sin(deg), so points can sit up
				// to five blocks above or below y + 1.
				entity.getPersistentData().m_128347_("yChange", Mth.m_216263_(RandomSource.m_216327_(), -5, 5));
				for (int index0 = 0; index0 < 36; index0++) {
					entity.getPersistentData().m_128347_("xPos", x + (Math.cos(entity.getPersistentData().m_128459_("deg")) * entity.getPersistentData().m_128459_("xRad")));
					entity.getPersistentData().m_128347_("yPos", y + 1.0 + (Math.sin(entity.getPersistentData().m_128459_("deg")) * entity.getPersistentData().m_128459_("yChange")));
					entity.getPersistentData().m_128347_("zPos", z + (Math.sin(entity.getPersistentData().m_128459_("deg")) * entity.getPersistentData().m_128459_("zRad")));
					// Five particles with zero spread and zero speed, so each puff stays at
					// exactly the computed point; the colour is green and the size is 2.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(new DustParticleOptions(new Vector3f(0.09803922F, 1.0F, 0.49019608F), 2), entity.getPersistentData().m_128459_("xPos"), entity.getPersistentData().m_128459_("yPos"),
								entity.getPersistentData().m_128459_("zPos"), 5, 0, 0, 0, 0);
					{
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("xPos"), entity.getPersistentData().m_128459_("yPos"), entity.getPersistentData().m_128459_("zPos"));
						// Gathers every entity within 1.5 blocks of the point, nearest first. An
						// entity near several of the 36 points is passed to the damage call once
						// per point.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity) {
								// Animals tamed by entity are skipped, and entity never damages
								// itself.
								if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy0 && entity instanceof LivingEntity _livEnt && _tamIsTamedBy0.m_21830_(_livEnt))) {
									if (entityiterator != entity) {
										// Tags are tested in order: lower_rank deals 6, mid_rank 8
										// and high_rank 10, all with the damage type chosen here.
										// A type carrying none of these tags deals 10 as
										// alrorix:spirit damage. A type in several tags gets the
										// first match.
										if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 6);
										} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 8);
										} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity), (float) 10);
										} else {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity), (float) 10);
										}
									}
								}
							}
						}
					}
					// Steps the stored angle by 3.0, and the angle is in radians because it was
					// set with Math.toRadians.
					entity.getPersistentData().m_128347_("deg", entity.getPersistentData().m_128459_("deg") + 3.0);
				}
				AlrorixMod.queueServerWork(tick, () -> {
					if (maxCount > nextCount + 1) {
						timedLoop(nextCount + 1, maxCount, currentTick);
					}
				});
			}
		}.timedLoop(0, (int) 10, (int) 3);
	}
}

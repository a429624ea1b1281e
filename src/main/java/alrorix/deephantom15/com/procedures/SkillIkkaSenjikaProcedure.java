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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Senbonzakura's Senkei: Ikka Senjinka. Inside the ring of the Senkei (20 blocks around the caster,
 * the ring SenkeiPassiveProcedure draws) the blades of the ring fall on every other living entity,
 * five times, one every 4 ticks, each time dealing spirit damage.
 */
public class SkillIkkaSenjikaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				if (!entity.m_6084_())
					return;
				{
					// The centre is read again at each step, so the ring follows the caster.
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box reaches 20 blocks each way, the same radius as the check below.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The box is a cube; only what stands within the ring's radius is cut.
						if (entityiterator instanceof LivingEntity && entityiterator != entity && entityiterator.m_20238_(_center) <= 400) {
							// Particles spread over the target's width and half its height.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SENKEI.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), 30,
										entityiterator.m_20205_(), entityiterator.m_20206_() * 0.5, entityiterator.m_20205_(), 0.1);
							// 25 plus "valueUP" at each of the five falls.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity),
									(float) (25 + entity.getPersistentData().m_128459_("valueUP")));
						}
					}
				}
				final int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 5, 4);
	}
}

package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;
import java.util.List;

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
 * One zone of the zenless zone at (x, y, z): a ring of senbon blades around the point, and spirit
 * damage from the caster to every other living entity within two blocks of it.
 */
public class ZenlessZoneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Loop = 0;
		double radius = 0;
		double particleAmount = 0;
		// The same radius draws the ring and sizes the hit box.
		radius = 2;
		particleAmount = 20;
		// The blades are white once the true zanpakuto is on, as in defense mode.
		for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
			if (world instanceof ServerLevel _level) {
				// The true-zanpakuto flag is read again for every blade.
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_trueZanpakutoON) {
					_level.m_8767_(AlrorixModParticleTypes.PARTICLE_SENBON_BLADE_WHITE.get(), x + Math.cos(Math.PI * 2 / particleAmount * Loop) * radius, y + 1,
							z + Math.sin(Math.PI * 2 / particleAmount * Loop) * radius, 1, 0, 0, 0, 0);
				} else {
					_level.m_8767_(AlrorixModParticleTypes.PARTICLE_SENBON_BLADE.get(), x + Math.cos(Math.PI * 2 / particleAmount * Loop) * radius, y + 1,
							z + Math.sin(Math.PI * 2 / particleAmount * Loop) * radius, 1, 0, 0, 0, 0);
				}
			}
			Loop = Loop + 1;
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The box is a cube 2 blocks out, so near its corners it reaches past the ring, up to
			// about 2.8 blocks across.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster is never hit by its own zone; the damage grows with "valueUP" as in the
				// other senbon blades.
				if (entityiterator instanceof LivingEntity && entityiterator != entity) {
					// With no "valueUP" the damage is 20.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity),
							(float) (20 + entity.getPersistentData().m_128459_("valueUP")));
				}
			}
		}
	}
}

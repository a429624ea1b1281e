package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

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
 * One step of the white out: a storm of white senbon blades at the point, cutting every other
 * living entity within 2 blocks with spirit damage and carving the terrain there when block breaking
 * is on.
 */
public class WhiteoutProcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Twenty blades spread 1 block on each axis, only on the server.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(AlrorixModParticleTypes.PARTICLE_SENBON_BLADE_WHITE.get(), x, y, z, 20, 1, 1, 1, 0.05);
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The reach is a cube 2 blocks out on each axis. Targets come nearest first and the
			// caster is left out.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity && entityiterator != entity) {
					// A flat 30, with no "valueUP" added.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity), 30);
				}
			}
		}
		// The carving is aimed one block below the point and runs after the damage.
		SlashinBlockDestroyProcProcedure.execute(world, x, y - 1, z, entity);
	}
}

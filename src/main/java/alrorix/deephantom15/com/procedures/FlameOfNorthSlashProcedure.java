/*
 * Performs one pulse of a fire slash arc from values kept in the caster's persistent data: centre
 * "X"/"Y"/"Z", facing "yaw", reach "dis" and bonus "valueUP". Each of 36 steps puts fire particles
 * at a point on the arc, damages every other living entity near it and runs a block-destroy
 * procedure. When shinigami_trueZanpakuto is set, the larger block procedure is used and a second
 * 36-step pass hits again. Each call ends by raising "dis", so repeated calls push the arc
 * outward.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;
import java.util.Iterator;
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

public class FlameOfNorthSlashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xX = 0;
		double yY = 0;
		double zZ = 0;
		double Radius = 0;
		double Ypos = 0;
		double Z1 = 0;
		double Y = 0;
		double X1 = 0;
		double loop1 = 0;
		double loop2 = 0;
		double Z2 = 0;
		double X2 = 0;
		double xX2 = 0;
		double zZ2 = 0;
		// The first pass starts half a turn from "yaw" and the second starts at "yaw" itself.
		loop1 = Math.toRadians(entity.getPersistentData().m_128459_("yaw") + 180);
		loop2 = Math.toRadians(entity.getPersistentData().m_128459_("yaw"));
		Radius = 3;
		// Height starts 3 above the stored Y. Both passes lower it, and it is not reset between
		// them.
		Ypos = entity.getPersistentData().m_128459_("Y") + 3;
		// Half-circle arc around the stored position, sinking a little with every step
		for (int index0 = 0; index0 < 36; index0++) {
			Y = Ypos;
			X1 = entity.getPersistentData().m_128459_("X") + Math.cos(loop1) * Radius;
			Z1 = entity.getPersistentData().m_128459_("Z") + Math.sin(loop1) * Radius;
			// The point lies Radius * (1 + dis) from the centre: 3 blocks out with dis 0, and 4.8
			// with dis 0.6.
			xX = X1 + (Math.cos(loop1) * Radius * entity.getPersistentData().m_128459_("dis"));
			yY = Y;
			zZ = Z1 + (Math.sin(loop1) * Radius * entity.getPersistentData().m_128459_("dis"));
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_MEDIUM_FIRE.get()), xX, yY, zZ, 10, 0.2, 0.1, 0.2, 0);
			Vec3 _center = new Vec3(xX, yY, zZ);
			// Every entity in the box around the point, widened by m_82400_(2), is collected
			// nearest first. An entity near several points is passed to m_6469_ again at each of
			// them.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			{
				Iterator<Entity> _it = _entfound.iterator();
				while (_it.hasNext()) {
					Entity _entity = _it.next();
					// The caster is skipped so the slash does not hit itself, and entities that
					// are not LivingEntity are ignored.
					if ((_entity instanceof LivingEntity) && (_entity != entity)) {
						// Damage is 100 + valueUP with shinigami_trueZanpakuto, otherwise 75 +
						// valueUP; a valueUP of 20 gives 120 or 95.
						if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_trueZanpakuto) == true)) {
							_entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
									((float) (100 + entity.getPersistentData().m_128459_("valueUP"))));
						} else {
							_entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
									((float) (75 + entity.getPersistentData().m_128459_("valueUP"))));
						}
					}
				}
			}
			// The same flag chooses which block-destroy procedure runs at each point.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_trueZanpakuto) == true)) {
				BigSlashBlockDestroyProcedure.execute(world, xX, yY, zZ, entity);
			} else {
				SlashinBlockDestroyProcProcedure.execute(world, xX, yY, zZ, entity);
			}
			// Stepping by -5 degrees 36 times covers angles yaw+180 down to yaw+5. Ypos drops
			// 0.0777... per step, 2.8 over the whole pass.
			loop1 -= Math.toRadians(5);
			Ypos -= 0.077777777777778;
		}
		// The second pass runs over yaw, yaw+5 … yaw+175, tracing the same half circle in reverse
		// and 2.8 lower, so its last point is at stored Y - 2.6. It always deals 75 + valueUP and
		// breaks no blocks.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_trueZanpakuto) == true)) {
			for (int index1 = 0; index1 < 36; index1++) {
				Y = Ypos;
				X2 = entity.getPersistentData().m_128459_("X") + Math.cos(loop2) * Radius;
				Z2 = entity.getPersistentData().m_128459_("Z") + Math.sin(loop2) * Radius;
				yY = Y;
				xX2 = X2 + (Math.cos(loop2) * Radius * entity.getPersistentData().m_128459_("dis"));
				zZ2 = Z2 + (Math.sin(loop2) * Radius * entity.getPersistentData().m_128459_("dis"));
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_MEDIUM_FIRE.get()), xX2, yY, zZ2, 10, 0.2, 0.1, 0.2, 0);
				Vec3 _center = new Vec3(xX2, yY, zZ2);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				{
					Iterator<Entity> _it = _entfound.iterator();
					while (_it.hasNext()) {
						Entity _entity = _it.next();
						if ((_entity instanceof LivingEntity) && (_entity != entity)) {
							_entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
									((float) (75 + entity.getPersistentData().m_128459_("valueUP"))));
						}
					}
				}
				loop2 += Math.toRadians(5);
				Ypos -= 0.077777777777778;
			}
		}
		// Adding 0.1 three times raises dis by 0.3 per call. That moves the next arc 0.9 blocks
		// farther out (3 * 0.3).
		for (int index2 = 0; index2 < 3; index2++) {
			entity.getPersistentData().m_128347_("dis", (entity.getPersistentData().m_128459_("dis") + 0.1));
		}
	}
}

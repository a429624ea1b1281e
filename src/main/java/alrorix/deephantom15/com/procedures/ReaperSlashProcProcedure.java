package alrorix.deephantom15.com.procedures;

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
 * One step of Kazeshini's reaper slash: a dark crescent through the point, standing across the
 * flight path. SkillReaperSlashProcedure stores the side direction in "yaw" and the start angle in
 * "pitch"; the crescent sweeps 180 degrees from there, cuts terrain at each point, and deals melee
 * skill damage to living entities near it.
 */
public class ReaperSlashProcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double angle = 0;
		double ROT = 0;
		double RAD = 0;
		double mid = 0;
		RAD = 3;
		ROT = entity.getPersistentData().m_128459_("yaw");
		angle = entity.getPersistentData().m_128459_("pitch");
		// The circle is shifted so that the middle of the sweep passes through the point itself:
		// the crescent is cut through what the slash reaches, not around it.
		mid = angle + 90;
		for (int index0 = 0; index0 < 36; index0++) {
			angle = angle + 5;
			posX = x - RAD * (Math.cos(Math.toRadians(angle)) - Math.cos(Math.toRadians(mid))) * Math.sin(Math.toRadians(ROT));
			posY = y - RAD * (Math.sin(Math.toRadians(angle)) - Math.sin(Math.toRadians(mid)));
			posZ = z + RAD * (Math.cos(Math.toRadians(angle)) - Math.cos(Math.toRadians(mid))) * Math.cos(Math.toRadians(ROT));
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_DEATH_MIST.get()), posX, posY, posZ, 3, 0.1, 0.1, 0.1, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SLASHING.get()), posX, posY, posZ, 1, 0, 0, 0, 0);
			{
				final Vec3 _center = new Vec3(posX, posY, posZ);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && entityiterator != entity) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
								(float) (30 + entity.getPersistentData().m_128459_("valueUP")));
					}
				}
			}
			// Runs at every point of the crescent, as the Getsuga arcs do; it only cuts when the
			// block-break config is on.
			SlashinBlockDestroyProcProcedure.execute(world, posX, posY, posZ, entity);
		}
	}
}

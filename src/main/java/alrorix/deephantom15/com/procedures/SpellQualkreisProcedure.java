package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.FxHolyTurretEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * The Quincy's Qualkreis: four holy turrets rise on the ground around (x, z), 4 blocks out to the
 * four sides, each on top of the terrain of its column (as the flame of the south places its
 * summons). A turret shoots holy arrows at monsters near it by itself (FxHolyTurretEntity) and is
 * gone after 20 seconds.
 */
public class SpellQualkreisProcedure {
	/**
	 * There is no y; each turret's height comes from the terrain of its own column.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double Loop = 0;
		if (world instanceof ServerLevel _level) {
			for (int index0 = 0; index0 < 4; index0++) {
				// Loop 0 to 3 gives angles of 0, 90, 180 and 270 degrees, placing turrets at +X,
				// +Z, -X and -Z.
				posX = x + Math.cos(Math.PI / 2 * Loop) * 4;
				posZ = z + Math.sin(Math.PI / 2 * Loop) * 4;
				// Y is the surface height of the column, ignoring leaves.
				posY = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(posX), (int) Math.floor(posZ));
				Entity entityToSpawn = new FxHolyTurretEntity(AlrorixModEntities.FX_HOLY_TURRET.get(), _level);
				// Each turret starts out facing as the caster faces.
				entityToSpawn.m_7678_(posX, posY, posZ, entity.m_146908_(), 0);
				entityToSpawn.m_5618_(entity.m_146908_());
				entityToSpawn.m_5616_(entity.m_146908_());
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				_level.m_7967_(entityToSpawn);
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REI.get()), posX, posY + 1, posZ, 25, 0.5, 1, 0.5, 0.1);
				// Each turret is removed 400 ticks (20 seconds) after it is placed, whatever it is
				// doing then.
				AlrorixMod.queueServerWork(400, () -> {
					if (!entityToSpawn.m_9236_().m_5776_())
						entityToSpawn.m_146870_();
				});
				Loop = Loop + 1;
			}
		}
	}
}

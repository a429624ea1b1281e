package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ProjectileBushogomaEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Bushogoma: the caster throws a bushogoma projectile from its eyes along where it looks. What the
 * projectile does in flight and on a hit is its own.
 */
public class SkillBushogomaProcedure {
	/**
	 * World and x, y, z are unused; the projectile's level and start come only from the caster.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _shootFrom = entity;
			Level projectileLevel = _shootFrom.m_9236_();
			// Only the server makes the projectile; a client copy comes from the server's.
			if (!projectileLevel.m_5776_()) {
				Projectile _entityToSpawn = new ProjectileBushogomaEntity(AlrorixModEntities.PROJECTILE_BUSHOGOMA.get(), projectileLevel);
				// The caster becomes the owner, so the projectile's hits count as the caster's.
				_entityToSpawn.m_5602_(_shootFrom);
				_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
				// Speed 1 along the look vector with no spread, so the flight follows the aim
				// exactly.
				_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1, 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
	}
}

package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Benihime's crimson shield: the caster is shielded for 5 seconds (while the effect lasts every
 * hurt event on it is cancelled, see DamageProecedureProcedure), and the red shield is raised where
 * the caster stands, facing the way it looks, until the shield ends.
 */
public class SkillCrimsonShieldProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// 100 ticks is 5 seconds at amplifier 1, with no particles; applied only on the server.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_CRIMSON_SHIELD.get(), 100, 1, false, false));
		if (world instanceof ServerLevel _level) {
			// Raised at the block that holds the caster's feet. When the spawn gives null, nothing
			// is scheduled for removal.
			Entity entityToSpawn = AlrorixModEntities.FX_RED_SHIELD.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// Yaw, body and head turned alike so the whole shield faces the caster's way.
				entityToSpawn.m_146922_(entity.m_146908_());
				entityToSpawn.m_5618_(entity.m_146908_());
				entityToSpawn.m_5616_(entity.m_146908_());
				// The shield entity does nothing by itself; it goes when the effect ends.
				AlrorixMod.queueServerWork(100, () -> {
					if (!entityToSpawn.m_9236_().m_5776_())
						entityToSpawn.m_146870_();
				});
			}
		}
	}
}

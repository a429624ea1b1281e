/*
 * Fires an instant bolt. It plays a sound at (x, y, z), stores a start point and a step vector in
 * the caster's persistent data, then walks the point 25 + valueUP steps within this one call. At
 * each step it spawns two particle kinds, then damages and stuns every other living entity within
 * 0.25 of the point. The posX/posY/posZ and velX/velY/velZ keys are the same ones the other spell
 * procedures here write on the caster.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpellByakuraiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		if (!world.m_5776_() && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:electro_hit")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:electro_hit")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		entity.getPersistentData().m_128347_("yaw", (entity.m_146908_()));
		// The start point is one m_20154_ step past the point 1.5 above the caster. For example, a
		// caster at (0, 64, 0) with a step of (1, 0, 0) starts at (1, 65.5, 0).
		entity.getPersistentData().m_128347_("posX", (entity.m_20185_() + entity.m_20154_().f_82479_));
		entity.getPersistentData().m_128347_("posY", ((entity.m_20186_() + 1.5) + entity.m_20154_().f_82480_));
		entity.getPersistentData().m_128347_("posZ", (entity.m_20189_() + entity.m_20154_().f_82481_));
		// The step vector is stored as is, not scaled, so each iteration moves the point by the
		// full length of m_20154_.
		entity.getPersistentData().m_128347_("velX", (entity.m_20154_().f_82479_));
		entity.getPersistentData().m_128347_("velY", (entity.m_20154_().f_82480_));
		entity.getPersistentData().m_128347_("velZ", (entity.m_20154_().f_82481_));
		// advance the bolt along the look direction, hitting anything on its path
		for (int index0 = 0; index0 < (int) (25 + (entity.getPersistentData().m_128459_("valueUP"))); index0++) {
			// The point advances before any particle or hit test. The first test therefore lands
			// two steps from the point 1.5 above the caster.
			entity.getPersistentData().m_128347_("posX", (entity.getPersistentData().m_128459_("posX") + entity.getPersistentData().m_128459_("velX")));
			entity.getPersistentData().m_128347_("posY", (entity.getPersistentData().m_128459_("posY") + entity.getPersistentData().m_128459_("velY")));
			entity.getPersistentData().m_128347_("posZ", (entity.getPersistentData().m_128459_("posZ") + entity.getPersistentData().m_128459_("velZ")));
			// Particles spawn only on a ServerLevel. Spread and speed are 0, so each burst sits
			// exactly on the point.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.SMALL_LIGHTNING.get()), (entity.getPersistentData().m_128459_("posX")), (entity.getPersistentData().m_128459_("posY")),
						(entity.getPersistentData().m_128459_("posZ")), (int) (5 + (entity.getPersistentData().m_128459_("valueUP"))), 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AlrorixModParticleTypes.PARTICLE_REI.get(), (entity.getPersistentData().m_128459_("posX")), (entity.getPersistentData().m_128459_("posY")),
						(entity.getPersistentData().m_128459_("posZ")), 5, 0, 0, 0, 0);
			{
				final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("posX")), (entity.getPersistentData().m_128459_("posY")), (entity.getPersistentData().m_128459_("posZ")));
				// The 0.25 inflate gives a box 0.5 wide around the point. Results are sorted
				// nearest first, but each hit entity is handled the same way.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						// The caster is excluded. No record of earlier hits is kept, so an entity
						// inside the box on several consecutive steps takes 6 damage on each of
						// them.
						if (!(entityiterator == entity)) {
							// The source uses the alrorix:spirit damage type from the world's
							// registry, with the caster as the attacking entity.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(("alrorix:spirit")))), entity), (float) 6);
							// Applies EFFECT_STUN for 60 ticks at amplifier 1, with both boolean
							// flags false.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_STUN.get(), 60, 1, false, false));
						}
					}
				}
			}
		}
	}
}

package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Suzumebachi's Nigeki Kessatsu, death in two strikes: a sting thrust along the look direction. A
 * living target struck for the first time takes a light hit and carries the Homonka mark for 10
 * seconds; a target struck again while it carries the mark loses the mark and takes the killing
 * blow.
 */
public class SkillDoubleStrikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double yaw = 0;
		double angle = 0;
		// Targets are gathered first so one near two points is struck once, and its mark is read
		// once.
		List<Entity> struck = new ArrayList<>();
		i = 1;
		yaw = entity.m_146908_();
		angle = entity.m_146909_();
		// Three points one block apart along the view, at three quarters of the caster's height,
		// as the punches do. Each target is struck once per cast even if it is near several.
		for (int index0 = 0; index0 < 3; index0++) {
			// Step i along the view from yaw and pitch: yaw 0, pitch 0 gives z + 1, z + 2, z + 3;
			// yaw 90 gives x - 1 to x - 3; a negative pitch (looking up) raises the points.
			final Vec3 _center = new Vec3(x - i * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw)), y + entity.m_20206_() * 0.75 - i * Math.sin(Math.toRadians(angle)),
					z + i * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw)));
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_YELLOW.get()), _center.f_82479_, _center.f_82480_, _center.f_82481_, 3, 0.1, 0.1, 0.1, 0);
			// Each box reaches 1.5 blocks every way, so with points 1 to 3 out the thrust catches
			// from about 0 to 4.5 blocks along the view.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity && entityiterator != entity && !struck.contains(entityiterator))
					struck.add(entityiterator);
			}
			i = i + 1;
		}
		// The mark is read before any hit in this cast, so one cast never gives both the light hit
		// and the killing blow.
		for (Entity entityiterator : struck) {
			if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AlrorixModMobEffects.EFFECT_HOMONKA.get())) {
				// The second strike on the mark: the mark is used up.
				_livEnt.m_21195_(AlrorixModMobEffects.EFFECT_HOMONKA.get());
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BLACK.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), 25,
							0.3, 0.3, 0.3, 0);
				// 60 plus "valueUP", against 10 plus "valueUP" for the first strike.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
						(float) (60 + entity.getPersistentData().m_128459_("valueUP")));
			} else {
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))), entity),
						(float) (10 + entity.getPersistentData().m_128459_("valueUP")));
				// 200 ticks is the 10 seconds the next strike has to land; no particles.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_HOMONKA.get(), 200, 0, false, false));
			}
		}
	}
}

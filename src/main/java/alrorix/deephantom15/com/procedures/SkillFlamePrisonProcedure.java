/*
 * Sweeps three arcs of flame around a centre point within one call, damaging and afflicting living
 * entities at each point and optionally replacing the blocks under them. The arcs have radii 3, 5
 * and 8 blocks. Each starts at the caster's yaw and advances 5 degrees per step for 36 steps, so
 * each covers half a circle. At every step it spawns melee particles at the three points, then
 * searches a small box around each point for targets, with the outer arcs hitting harder. Block
 * replacement depends on the config_blockBreak map variable and runs only on the server.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SkillFlamePrisonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double same = 0;
		double loop = 0;
		double radius = 0;
		double X = 0;
		double Z1 = 0;
		double Y = 0;
		double Y1 = 0;
		double Z = 0;
		double X1 = 0;
		double zz1 = 0;
		double rad6 = 0;
		double rad2 = 0;
		double rad1 = 0;
		double rad5 = 0;
		double rad3 = 0;
		double Z2 = 0;
		double Z3 = 0;
		double X2 = 0;
		double Z4 = 0;
		double X3 = 0;
		double Z5 = 0;
		double X4 = 0;
		double X5 = 0;
		double radius4 = 0;
		double loop3 = 0;
		double loop2 = 0;
		double loop6 = 0;
		double loop4 = 0;
		double loop5 = 0;
		double rad4 = 0;
		double Y2 = 0;
		double radius1 = 0;
		double Y3 = 0;
		double radius2 = 0;
		double Y4 = 0;
		double Y5 = 0;
		// All three angles start from the caster's yaw in radians, so the half circles turn with
		// the caster's facing. With yaw 90 the first inner point has cos times 3 = 0 on X and sin
		// times 3 = 3 on Z, giving (x, y+1, z+3).
		loop5 = Math.toRadians(entity.m_146908_());
		radius1 = 3;
		radius2 = 3;
		loop3 = Math.toRadians(entity.m_146908_());
		rad4 = 5;
		zz1 = 5;
		loop2 = Math.toRadians(entity.m_146908_());
		radius4 = 8;
		radius = 8;
		// The 36 steps of 5 degrees cover yaw to yaw+175 degrees. Nothing is scheduled, so every
		// step runs in this same call.
		for (int index0 = 0; index0 < 36; index0++) {
			X = x + Math.cos(loop5) * radius1;
			Y = y + 1;
			Z = z + Math.sin(loop5) * radius2;
			X2 = x + Math.cos(loop3) * rad4;
			Y1 = y + 1;
			Z1 = z + Math.sin(loop3) * zz1;
			X4 = x + Math.cos(loop2) * radius4;
			Y4 = y + 1;
			Z4 = z + Math.sin(loop2) * radius;
			MeleeParticleProcedure.execute(world, X, Y, Z, entity);
			MeleeParticleProcedure.execute(world, X2, Y1, Z1, entity);
			MeleeParticleProcedure.execute(world, X4, Y4, Z4, entity);
			Vec3 _center = new Vec3(X, Y, Z);
			// The box is the point inflated by 1 in every direction, a 2-block cube, and targets
			// are sorted by squared distance so the nearest is hit first. An entity that falls
			// inside boxes from several steps or arcs is hit once per box.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity && entityiterator instanceof LivingEntity) {
					// Damage uses the alrorix:melee_skill type credited to the caster. valueUP
					// from the caster's persistent data is added to the base 15 and reads as 0
					// when the key is absent.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))),
							entity), (float) (15 + entity.getPersistentData().m_128459_("valueUP")));
					// The effect lasts 120 ticks at amplifier 1, with ambient and visible both
					// false, and is applied only on the server side.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_FLAME_PRISON.get(), 120, 1, false, false));
				}
			}
			Vec3 _center1 = new Vec3(X2, Y1, Z1);
			List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(1), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).toList();
			for (Entity entityiterator : _entfound1) {
				if (entityiterator != entity && entityiterator instanceof LivingEntity) {
					// The middle arc, radius 5, deals a base of 20.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))),
							entity), (float) (20 + entity.getPersistentData().m_128459_("valueUP")));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_FLAME_PRISON.get(), 120, 1, false, false));
				}
			}
			Vec3 _center2 = new Vec3(X4, Y4, Z4);
			List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center2, _center2).m_82400_(1), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2))).toList();
			for (Entity entityiterator : _entfound2) {
				if (entityiterator != entity && entityiterator instanceof LivingEntity) {
					// The outer arc, radius 8, deals a base of 25.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))),
							entity), (float) (25 + entity.getPersistentData().m_128459_("valueUP")));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_FLAME_PRISON.get(), 120, 1, false, false));
				}
			}
			if (AlrorixModVariables.MapVariables.get(world).config_blockBreak && !world.m_5776_()) {
				// Y - 1 equals y, the centre's own level, one block below the particle height.
				// Only blocks that pass the m_60815_ state check are replaced with the default
				// state of Blocks.f_50083_. Flag 3 updates neighbours and sends the change to
				// clients.
				if (world.m_8055_(BlockPos.m_274561_(X, Y - 1, Z)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(X, Y - 1, Z), Blocks.f_50083_.m_49966_(), 3);
				if (world.m_8055_(BlockPos.m_274561_(X2, Y1 - 1, Z1)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(X2, Y1 - 1, Z1), Blocks.f_50083_.m_49966_(), 3);
				if (world.m_8055_(BlockPos.m_274561_(X4, Y4 - 1, Z4)).m_60815_())
					world.m_7731_(BlockPos.m_274561_(X4, Y4 - 1, Z4), Blocks.f_50083_.m_49966_(), 3);
			}
			// The step is in radians to match the angles set before the loop.
			loop5 += Math.toRadians(5);
			loop3 += Math.toRadians(5);
			loop2 += Math.toRadians(5);
		}
	}
}

/*
 * Sends a line of shadow blades from the caster toward the block it looks at, up to 40 blocks
 * away, damaging living entities along the path. The start point, the offset to the target and the
 * progress fraction are stored in the caster's persistent data. One queued task per step reads and
 * advances those values, so the tasks share state with each other and with any later call.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.FxShadownBladeEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SkillKageoniProcedure {
	public static void execute(LevelAccessor world, double y, Entity entity) {
		if (entity == null)
			return;
		// Delay for each queued step; it grows by one per iteration so the steps run in sequence.
		double timer = 0;
		entity.getPersistentData().m_128347_("bladeGrow", 0);
		entity.getPersistentData().m_128347_("originX", (entity.m_20185_()));
		entity.getPersistentData().m_128347_("originZ", (entity.m_20189_()));
		// Ray-traces 40 blocks from the eye along the look vector, ignoring fluids. targetX and
		// targetZ are offsets from the origin to the centre of the hit block, not world
		// coordinates.
		entity.getPersistentData().m_128347_("targetX",
				(entity.m_9236_()
						.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((double) 40)),
								ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))
						.m_82425_().m_123341_()
						- entity.getPersistentData().m_128459_("originX") + 0.5));
		entity.getPersistentData().m_128347_("targetZ",
				(entity.m_9236_()
						.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((double) 40)),
								ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity))
						.m_82425_().m_123343_()
						- entity.getPersistentData().m_128459_("originZ") + 0.5));
		// Absolute values of the offsets, used only to work out the step count.
		entity.getPersistentData().m_128347_("distanceX", (entity.getPersistentData().m_128459_("targetX")));
		entity.getPersistentData().m_128347_("distanceZ", (entity.getPersistentData().m_128459_("targetZ")));
		if (entity.getPersistentData().m_128459_("distanceX") < 0) {
			entity.getPersistentData().m_128347_("distanceX", (entity.getPersistentData().m_128459_("distanceX") * -1));
		}
		if (entity.getPersistentData().m_128459_("distanceZ") < 0) {
			entity.getPersistentData().m_128347_("distanceZ", (entity.getPersistentData().m_128459_("distanceZ") * -1));
		}
		// Half the Manhattan distance, rounded up: offsets 10.2 and -5.7 give (10.2 + 5.7) / 2 =
		// 7.95, so 8 steps. A result of zero runs no steps, so the 1/totalDistance division below
		// never sees zero.
		entity.getPersistentData().m_128347_("totalDistance",
				(Math.ceil((entity.getPersistentData().m_128459_("distanceX") + entity.getPersistentData().m_128459_("distanceZ")) / 2)));
		for (int index0 = 0; index0 < (int) entity.getPersistentData().m_128459_("totalDistance"); index0++) {
			// Tasks read persistent data when they run, not when they are queued, so a second cast
			// before they finish resets bladeGrow and moves the origin and target for the
			// remaining steps.
			AlrorixMod.queueServerWork((int) timer, () -> {
				if (world instanceof ServerLevel _level) {
					// Each blade spawns at origin + target × bladeGrow, at height y + 0.5, so the
					// path stays flat at the given y rather than following terrain.
					Entity entityToSpawn = AlrorixModEntities.FX_SHADOWN_BLADE.get().m_262496_(_level,
							BlockPos.m_274561_(
									(entity.getPersistentData().m_128459_("originX") + entity.getPersistentData().m_128459_("targetX")
											* entity.getPersistentData().m_128459_("bladeGrow")),
									(y + 0.5), (entity.getPersistentData().m_128459_("originZ")
											+ entity.getPersistentData().m_128459_("targetZ") * entity.getPersistentData().m_128459_("bladeGrow"))),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Copies the caster's yaw onto the blade's rotations so it faces the cast
						// direction.
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.m_5618_(entity.m_146908_());
						entityToSpawn.m_5616_(entity.m_146908_());
					}
				}
				// bladeGrow advances before the hit check, so damage lands one step ahead of the
				// blade: with 8 steps, blades appear at 0 to 0.875 of the way and hits are checked
				// at 0.125 to 1.0.
				entity.getPersistentData().m_128347_("bladeGrow", (entity.getPersistentData().m_128459_("bladeGrow") + (1 / entity.getPersistentData().m_128459_("totalDistance"))));
				{
					final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("originX") + (entity.getPersistentData().m_128459_("targetX") * entity.getPersistentData().m_128459_("bladeGrow"))), y,
							(entity.getPersistentData().m_128459_("originZ") + (entity.getPersistentData().m_128459_("targetZ") * entity.getPersistentData().m_128459_("bladeGrow"))));
					// Inflating by 1 gives a 2-block cube around the current step point.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(
									1),
									e -> true)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
					for (Entity entityiterator : _entfound) {
						// The caster and other blades are skipped. Every other living entity takes
						// 15 damage of the alrorix:spirit type, credited to the caster, on each
						// step it is inside the box.
						if (entityiterator instanceof LivingEntity && entityiterator != entity && !(entityiterator instanceof FxShadownBladeEntity)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), entity), 15);
						}
					}
				}
			});
			timer = timer + 1;
		}
	}
}

/*
 * Sends an expanding ring of particles out from a point and knocks back players that the ring
 * touches. The entity's persistent data holds the center and the current radius, and the explosion
 * sound plays once. An anonymous timedLoop then draws one ring of 72 points, grows the radius by 1
 * and reschedules itself through AlrorixMod.queueServerWork every 3 ticks. It runs ten times,
 * giving rings of radius 1 to 10.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WaveEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Ring state lives in the entity's persistent data rather than in locals, so each delayed
		// ring reads the center and radius stored here; anything that rewrites these keys between
		// rings, such as another call on the same entity, changes the later rings.
		entity.getPersistentData().m_128347_("radius1", 1);
		entity.getPersistentData().m_128347_("X1", x);
		entity.getPersistentData().m_128347_("Y1", y);
		entity.getPersistentData().m_128347_("Z1", z);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// With a null player the server level plays the sound for players nearby; the else
				// branch plays it only locally on the client side.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int time1) {
				entity.getPersistentData().m_128347_("loop", (Math.toRadians(0)));
				entity.getPersistentData().m_128347_("xRad2", (entity.getPersistentData().m_128459_("radius1")));
				entity.getPersistentData().m_128347_("zRad2", (entity.getPersistentData().m_128459_("radius1")));
				// 72 steps of 5 degrees cover the full 360 degrees; at radius 1 the points sit
				// about 0.09 blocks apart, and at radius 10 about 0.87.
				for (int index0 = 0; index0 < (int) (72); index0++) {
					entity.getPersistentData().m_128347_("xX", (entity.getPersistentData().m_128459_("X1") + (Math.cos(entity.getPersistentData().m_128459_("loop")) * entity.getPersistentData().m_128459_("xRad2"))));
					entity.getPersistentData().m_128347_("yY", entity.getPersistentData().m_128459_("Y1"));
					entity.getPersistentData().m_128347_("zZ", (entity.getPersistentData().m_128459_("Z1") + (Math.sin(entity.getPersistentData().m_128459_("loop")) * entity.getPersistentData().m_128459_("zRad2"))));
					if (world instanceof ServerLevel _level2) {
						_level2.m_8767_(ParticleTypes.f_123764_, (entity.getPersistentData().m_128459_("xX")), (entity.getPersistentData().m_128459_("yY")),
								(entity.getPersistentData().m_128459_("zZ")), 3, 0.1, 0.1, 0.1, 0);
					}
					{
						Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("xX")), (entity.getPersistentData().m_128459_("yY")), (entity.getPersistentData().m_128459_("zZ")));
						// The search box is the point grown by 1.0 on each side, a 2-block cube;
						// neighbouring boxes overlap, so a player near the ring can be passed to
						// KnockBackProcedure once for each point whose box holds them.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
								KnockBackProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), entity);
							}
						}
					}
					entity.getPersistentData().m_128347_("loop", (entity.getPersistentData().m_128459_("loop") + (Math.toRadians(5))));
				}
				entity.getPersistentData().m_128347_("radius1", (entity.getPersistentData().m_128459_("radius1") + 1));
				int tick2 = time1;
				// The callback recurses with the next index only while that index is below
				// timedlooptotal, so calls 0 to 9 draw rings and the callback scheduled after ring
				// 9 ends the chain.
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1)
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
				});
			}
		}.timedLoop(0, (int) (10), 3);
	}
}

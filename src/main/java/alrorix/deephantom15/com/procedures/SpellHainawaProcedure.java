package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.ProjectileHainawaEntity;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Bakudo #4 Hainawa: the caster throws the crawling rope from its eyes along where it looks. Each
 * tick of its flight the rope binds the first living entity it touches (within 1.5 blocks, never
 * the caster): that entity carries the Hainawa effect for 5 seconds, which holds it still
 * (EffectHainawaTickProcedure), and the rope is spent. An unspent rope goes after 120 ticks, as its
 * flight tick has it.
 */
public class SpellHainawaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the server makes the projectile and binds.
		if (!(world instanceof Level _level) || _level.m_5776_() || !(entity instanceof LivingEntity _shooter))
			return;
		// Damage 0: the rope only binds, it does not wound.
		final ProjectileHainawaEntity rope = ProjectileHainawaEntity.shoot(_level, _shooter, _level.m_213780_(), 1f, 0, 0);
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// A rope already spent or removed ends the loop, and no later tick binds.
				if (rope.m_213877_())
					return;
				{
					final Vec3 _center = new Vec3(rope.m_20185_(), rope.m_20186_(), rope.m_20189_());
					// Entities come nearest first, so when several are in reach the closest living
					// one is bound.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity _entity && entityiterator != entity) {
							_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_HAINAWA.get(), 100, 0, false, false));
							// The rope is spent on the first bind; the return stops both the
							// search and any further ticks.
							rope.m_146870_();
							return;
						}
					}
				}
				final int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 120, 1);
	}
}

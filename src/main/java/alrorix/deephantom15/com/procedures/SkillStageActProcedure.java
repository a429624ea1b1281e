package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Katen Kyokotsu's bankai plays its acts in order, one act per cast, then starts again. The act
 * reached is kept in the caster's persistent data as "stageAct".
 * Act 1: the caster carries ACT_1 for 10 seconds, so the damage it takes is turned back on the
 * attacker. Acts 2 to 4 fall on every other living entity within 10 blocks: ACT_2 bleeds it, ACT_3
 * drains its reiatsu, both for 10 seconds, and ACT_4 holds it still for 5 seconds.
 */
public class SkillStageActProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double act = 0;
		// 0 (never cast) and 4 both lead to act 1.
		act = entity.getPersistentData().m_128459_("stageAct") % 4 + 1;
		// Saved before any effect is applied, so the next cast moves on to the next act.
		entity.getPersistentData().m_128347_("stageAct", act);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A74\u00A7lAct " + (int) act), true);
		if (act == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.ACT_1.get(), 200, 0, false, false));
		} else {
			MobEffect effect = act == 2 ? AlrorixModMobEffects.ACT_2.get() : (act == 3 ? AlrorixModMobEffects.ACT_3.get() : AlrorixModMobEffects.ACT_4.get());
			// 100 ticks is 5 seconds for the hold of act 4; 200 ticks is 10 seconds for acts 2 and
			// 3.
			int duration = act == 4 ? 100 : 200;
			final Vec3 _center = new Vec3(x, y, z);
			// The box is a cube 20 blocks wide around (x, y, z), so its corners reach past 10
			// blocks; the sort does not change who is struck.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster is never struck by its own act.
				if (entityiterator instanceof LivingEntity _entity && entityiterator != entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(effect, duration, 0, false, false));
			}
		}
	}
}

/*
 * Grants Reiryoku experience to nearby players when a non-player Mob dies. The death handler
 * passes the dying entity, its position and the damage source's m_7639_ entity to execute. execute
 * scans a box grown by 16 around the death point and acts on each player whose stat_gainExp is
 * set. For each one it adds a gain scaled from the mob's m_21233_ value and the world config,
 * shows the gain to that player, and records any overflow past stat_maxExp in stat_expOF.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GainExpProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(),
				event.getSource().m_7639_());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A death with no source entity from m_7639_ gives nobody experience, even players in
		// range.
		if (entity == null || sourceentity == null)
			return;
		double exp = 0;
		double last_hit = 0;
		Vec3 _center = new Vec3(x, y, z);
		// Entities are sorted nearest first by m_20238_ distance from the death point; the sort
		// only fixes the order in which players are updated.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if ((entityiterator.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_gainExp) {
				// Killed players award no experience. Since Mob extends LivingEntity, the -1
				// fallbacks below are not reached on this path.
				if (!(entity instanceof Player || entity instanceof ServerPlayer) && entity instanceof Mob
						&& (entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
					// Worked example: config_expAmount 50 gives exp 0.5, and a mob with m_21233_
					// 20 gives a rounded base of ceil(20 * 0.5) = 10.
					exp = AlrorixModVariables.MapVariables.get(world).config_expAmount / 100;
					// The killer's bonus is 0.35 of the rounded base gain. Other players get none.
					last_hit = 0;
					if (entityiterator == sourceentity)
						last_hit = Math.ceil((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * exp) * 0.35;
					{
						// New stat_exp = old + base + base * double_exp + last_hit. With base 10,
						// double_exp 1 and the killer's bonus of 3.5, a killer gains 23.5 and a
						// bystander 20.
						double _setval = (entityiterator.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp + Math.ceil((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * exp)
								+ Math.ceil((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * exp)
										* (entityiterator.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).double_exp
								+ last_hit;
						entityiterator.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_exp = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// The shown amount omits last_hit, and the ## pattern prints it as a whole
					// number, so the killer in the example sees +20.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new DecimalFormat("§o§a+## Reiryoku").format(Math.ceil((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * exp) + Math.ceil((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * exp)
										* (entityiterator.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).double_exp)),
								true);
					// stat_exp is left as is and only the excess is stored: stat_exp 130 over
					// stat_maxExp 100 sets stat_expOF to 30. An exact tie stores nothing.
					if ((entityiterator.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp > (entityiterator.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp) {
						{
							double _setval = (entityiterator.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp
									- (entityiterator.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp;
							entityiterator.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stat_expOF = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
				}
			}
		}
	}
}

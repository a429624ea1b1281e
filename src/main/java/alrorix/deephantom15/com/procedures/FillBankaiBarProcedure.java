/*
 * Fills a player's bankai bar when they attack a mob. The LivingAttackEvent handler passes the
 * attacked entity, its level and the damage source's m_7639_ entity to execute. A gain needs an
 * attacking Player whose shinigami_bankai is set and whose shinigami_bankaiON is not. It then
 * happens on about 30% of hits, adding 5 to bar_bankai but never going past the world's
 * config_bankaiBarMax. Each change is written through the capability and synced at once.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FillBankaiBarProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacked entity goes in as entity and the source's entity as sourceentity;
			// execute returns early when either is null.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry for callers that have no event. It delegates with a null event, so both paths share
	 * one body.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double gainVal = 0;
		// A non-Player source yields false in the first test, so only players gain. The attacked
		// entity must also be a Mob.
		if (((sourceentity instanceof Player _plr2 ? _plr2.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_bankai : false)
				&& !(((sourceentity instanceof Player _plr3 ? _plr3.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_bankaiON : false))) && entity instanceof Mob)) {
			gainVal = 5;
			// Math.random() <= 0.3 lets about three hits in ten through, and the bar changes only
			// when m_5776_ is false.
			if (!world.m_5776_() && Math.random() <= 0.3) {
				// A bar already at or above the maximum is left untouched.
				if (!((sourceentity instanceof Player _plr7 ? _plr7.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).bar_bankai : 0) >= AlrorixModVariables.MapVariables.get(world).config_bankaiBarMax)) {
					// When the room left is at least gainVal, the whole gain of 5 is added.
					if (AlrorixModVariables.MapVariables.get(world).config_bankaiBarMax - (sourceentity instanceof Player _plr11 ? _plr11.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).bar_bankai : 0) >= gainVal) {
						{
							final double _setval = (sourceentity instanceof Player _plr14 ? _plr14.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).bar_bankai : 0) + gainVal;
							// ifPresent writes only when the capability exists, and
							// syncPlayerVariables sends the new value straight after.
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bar_bankai = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					} else {
						{
							// Otherwise the bar is topped up to exactly the maximum. With max 100
							// and bar 97 the room is 3, which is less than 5, so the value becomes
							// 97 + 100 - 97 = 100.
							final double _setval = (sourceentity instanceof Player _plr17 ? _plr17.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).bar_bankai : 0) + AlrorixModVariables.MapVariables.get(world).config_bankaiBarMax
									- (sourceentity instanceof Player _plr20 ? _plr20.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).bar_bankai : 0);
							sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bar_bankai = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			}
		}
	}
}

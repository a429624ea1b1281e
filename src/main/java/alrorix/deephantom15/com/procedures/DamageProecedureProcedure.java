/*
 * Adjusts damage as a living entity is hurt. Under the crimson shield effect it cancels the hit.
 * Otherwise it adds the stored dmgHit bonus, scales the result by armor and by mob or player
 * defense, and then either sets the event amount or, under the ACT_1 effect, deals the result back
 * to the attacker. It uses the getHit/dmgHit pair that DamageHitProcedure writes, clearing the
 * flag so each bonus is added once.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DamageProecedureProcedure
{
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event)
	{
		if (event != null && event.getEntity() != null)
		{
			// A hurt with no causing entity passes a null sourceentity, so execute returns and
			// neither the shield nor the scaling applies to it.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount)
	{
		execute(null, world, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount)
	{
		if (entity == null || sourceentity == null)
			return;
		double armor = 0;
        double dmg = 0;
		double damage = 0;

		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AlrorixModMobEffects.EFFECT_CRIMSON_SHIELD.get()) : false))
		{
			if (event != null && event.isCancelable())
			{
				// Through the public overload the event is null, so the shield cancels nothing on
				// that path.
				event.setCanceled(true);
			}
		}
		else
		{
            dmg = amount;

            if(entity.getPersistentData().m_128471_("getHit") ){
					entity.getPersistentData().m_128379_("getHit", false);
					dmg += entity.getPersistentData().m_128459_("dmgHit");
			}

            armor = entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21230_() : 0;
            // armor is a double, so this is floating-point division. Armor 20 gives 80/100, which
            // keeps 80% of the damage.
            dmg *= 80 / (80 + armor);
            if (!(entity instanceof Player) && !(entity instanceof ServerPlayer))
			{
                // Non-players use their mobDef persistent value, and players use stat_defense × (1
                // + statTemp_def). Example: amount 10, dmgHit 9, armor 20 and mobDef 0 give 19 ×
                // 0.8 = 15.2. A player with defense 50 and statTemp_def 0.2 instead keeps 100/160
                // = 62.5%.
                dmg *= 100 /( 100+ entity.getPersistentData().m_128459_("mobDef"));
            }
			else 
			{
                dmg *= 100 / (100 + entity
			    .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			    .orElse(new AlrorixModVariables.PlayerVariables()).stat_defense + entity
			    .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			    .orElse(new AlrorixModVariables.PlayerVariables()).stat_defense*entity
			    .getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			    .orElse(new AlrorixModVariables.PlayerVariables()).statTemp_def);
			}

			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AlrorixModMobEffects.ACT_1.get()) : false))) {
				{
                    // Under ACT_1 the scaled value is dealt to the attacker as alrorix:spirit
                    // damage, with the target as the source. The event amount is left unchanged,
                    // so the target still takes the original amount.
                    sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))),entity), (float)dmg);
                } 
			}
			else 
			{
			    if (event instanceof LivingHurtEvent _event)
				    _event.setAmount((float) dmg);
			    // The message goes only to a player attacker, only on the server side. It shows
			    // dmg rounded to a whole number by the ## pattern.
			    if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				    _player.m_5661_(Component.m_237113_(new DecimalFormat("\u00A74\u00A7lDMG : ##").format(dmg)), true);
			}
		}
	}

}

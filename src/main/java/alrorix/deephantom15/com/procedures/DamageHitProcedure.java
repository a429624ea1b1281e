/*
 * Works out the bonus damage an attack will add, using the attacker's stats, and leaves it on the
 * target for the hurt handler. On each living-attack event it reads the attacker's player-variable
 * capability, or a fresh PlayerVariables when there is none. It picks a formula by the damage
 * source's tag and writes the result to the target's persistent data as dmgHit, with the getHit
 * flag set. DamageProecedureProcedure later adds that value and clears the flag.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DamageHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// When the source yields no entity, execute gets a null sourceentity and stops there.
		if (event != null && event.getEntity() != null)
			execute(event, event.getSource(), event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Overload for direct calls. It passes a null event, and the logic never reads the event.
	 */
	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null,  damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event,  DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		double damage = 0;
        double mele_dmg = 0;
        double spirit_dmg = 0;
        double temp_str = 0;
        double temp_spr = 0;
        // temp_str is strength times its temporary multiplier, so the melee formula works out to
        // strength × (1 + statTemp_str) × mele_dmg. The spirit values follow the same pattern.
        temp_str = sourceentity
			.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength*(sourceentity
			.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.orElse(new AlrorixModVariables.PlayerVariables()).statTemp_str);
        temp_spr = sourceentity
			.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit*(sourceentity
			.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.orElse(new AlrorixModVariables.PlayerVariables()).statTemp_spr);
        // The base rates are 0.25 for melee and 0.20 for spirit, raised by the bonus stats.
        // Example: strength 20, statTemp_str 0.5 and statBonus_str 0.05 give temp_str 10, mele_dmg
        // 0.3 and damage (20 + 10) × 0.3 = 9.
        mele_dmg = 0.25 + sourceentity
			.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_str;
        spirit_dmg = 0.20 + sourceentity
			.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.orElse(new AlrorixModVariables.PlayerVariables()).statBonus_spr;
        // The flag is set before any tag check. A source that matches no tag, or only the fall
        // tag, still marks the hit and stores 0.
        entity.getPersistentData().m_128379_("getHit", true);;
        // Spirit is tested before melee, so a source that carries both tags uses the spirit
        // formula.
        if(damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("alrorix:spirit_damage")))){
			damage = (sourceentity
			.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.orElse(new AlrorixModVariables.PlayerVariables()).stat_spirit + temp_spr)*spirit_dmg;
        }	
		else if(damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("alrorix:melee_damage")))){
            damage = ( sourceentity
			.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.orElse(new AlrorixModVariables.PlayerVariables()).stat_strength  + temp_str)*mele_dmg;
        }
        else if(damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("alrorix:mob_damage")))){
            // Mob attacks use a quarter of the attacker's own mobAtt persistent value. For
            // example, mobAtt 40 gives 10.
            damage = sourceentity.getPersistentData().m_128459_("mobAtt")*0.25;
        }
        else if(damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_fall")))){

        }


        // This overwrites any earlier stored value. The hurt handler reads it once and clears
        // getHit.
        entity.getPersistentData().m_128347_("dmgHit", damage);
	}
}

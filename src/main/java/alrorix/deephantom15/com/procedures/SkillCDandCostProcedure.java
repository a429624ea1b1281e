/*
 * Sets a skill cost and a cooldown in the player's capability data on every player tick, based on
 * the selected combat skill name, then hands off to a path-specific procedure. The tick handler
 * and the public overload both lead into the private execute. That method reads fields through the
 * capability with a default PlayerVariables fallback, and writes them only when the capability is
 * present. Skill names fall into six groups, each with a fixed cost and cooldown pair; a name
 * outside every group leaves both values as they were. All of this work is skipped unless
 * player_On is true.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SkillCDandCostProcedure
{
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // Player ticks fire in both START and END phases. Filtering on END makes the update run
        // once per tick instead of twice.
        if (event.phase == TickEvent.Phase.END)
        {
            execute(event, event.player);
        }
    }

    /**
     * Entry point for callers that have no event. It passes null, which the private overload
     * accepts because it never reads the event.
     */
    public static void execute(Entity entity)
    {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity)
    {
        // Guards against a null entity passed in through the public overload, before any
        // capability lookup.
        if (entity == null)
        {
            return;
        }
       
    // When the capability is absent, orElse supplies a fresh PlayerVariables, so the reads see its
    // defaults instead of failing. The writes below use ifPresent, so in that case they change
    // nothing.
    if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On) 
    {
        // Names are compared with case-sensitive equals, and the branches are exclusive, so the
        // first matching group decides. For example, "Shadow" yields cost 0 and cooldown 5.
        if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Senkaimon") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Shadow")) {
        {
            // Each value sits in its own block because the lambda may only capture an effectively
            // final local. The block lets the next assignment reuse the name _setval.
            double _setval = 0;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.combat_skillCost = _setval;
                // Sync runs after each single-field write, so a matching skill triggers two syncs
                // per tick: one for the cost and one for the cooldown.
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 5;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.combat_cd = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        } 
        else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("BlutVene") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("BlutArteri")) {
        {
            // "BlutVene" and "BlutArteri" have the same cost as the later Hiryu group, 125, but a
            // longer cooldown: 35 instead of 20.
            double _setval = 125;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.combat_skillCost = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 35;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.combat_cd = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        } 
        else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Hainawa") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("ChargedArrow") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Byakurai") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("StrongSlash") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Stab") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("SpinSlash")) {
        {
            // The six skills from "Hainawa" to "SpinSlash" share cost 25 and cooldown 10.
            double _setval = 25;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.combat_skillCost = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 10;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.combat_cd = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        } 
        else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Shakkaho") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Hyapporankan") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Klavier") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Okasen") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlashCut") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("SlashBarrage")) {
        {
            // The six skills from "Shakkaho" to "SlashBarrage" share cost 65 and cooldown 15.
            double _setval = 65;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.combat_skillCost = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 15;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.combat_cd = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        } 
        else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Hiryu") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Qualkreis") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Kurohitsugi") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("LichtRegen") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Cero") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Ryodan")) {
        {
            // Example: a combat_skillName of "Cero" lands here and stores cost 125 and cooldown
            // 20.
            double _setval = 125;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.combat_skillCost = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 20;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.combat_cd = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        } 
        else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Senju Taiho") || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Goryutenmentsu")) {
        {
            // "Senju Taiho" contains a space, so a name stored without the space falls through
            // every branch. This group has the highest values: cost 225 and cooldown 40.
            double _setval = 225;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.combat_skillCost = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 40;
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.combat_cd = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        }
        // The path dispatch runs after the table above on every tick with player_On set, whether
        // or not a skill name matched. If the path procedures write the same fields, their values
        // are the ones left at the end of the tick.
        if((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
        ShinigamiSkillCDandCostProcedure.execute(entity);
        } else if((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
        // Any other ba_path_type gets only the generic table above.
        QuincySkillCDandCostProcedure.execute(entity);
        }
    }
    }
}

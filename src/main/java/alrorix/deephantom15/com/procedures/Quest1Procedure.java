/*
 * When the player's quest number is 1, fills the quest title and three quest lines with the first
 * rookie task for the player's path, Shinigami or Quincy; any other path leaves them unchanged.
 * Reads go through orElse with a fresh PlayerVariables, so an entity without the capability reads
 * default values, and the ifPresent writes then do nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class Quest1Procedure {
  public static void execute(Entity entity) {
    if (entity == null)
      return;
    // Any other quest number leaves every field as it was.
    if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 1) {
      if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
        {
          // The strings carry Minecraft § formatting codes: §6 gold and §l bold for the title, §a
          // green for the lines.
          String _setval = "§6§lShinigami Rookie I";
          // Each field is written with its own syncPlayerVariables call, so one run makes four
          // such calls.
          entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.quest_title = _setval;
            capability.syncPlayerVariables(entity);
          });
        }
        {
          String _setval = "§a-Equip your shinigami Badge";
          entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.quest_line1 = _setval;
            capability.syncPlayerVariables(entity);
          });
        }
        {
          String _setval = "§a-Equip/Unequip your soul weapon";
          entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.quest_line2 = _setval;
            capability.syncPlayerVariables(entity);
          });
        }
        {
          String _setval = "§aPress \"Z\" to Equip, Sneak+Z to unequip";
          entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.quest_line3 = _setval;
            capability.syncPlayerVariables(entity);
          });
        }
      } else {
        // Path matching uses equals, so it is exact and case-sensitive.
        if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
          {
            String _setval = "§6§lQuincy Rookie I";
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
              capability.quest_title = _setval;
              capability.syncPlayerVariables(entity);
            });
          }
          {
            // This line mirrors the Shinigami one, with the cross in place of the badge.
            String _setval = "§a-Equip your Quincy Cross";
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
              capability.quest_line1 = _setval;
              capability.syncPlayerVariables(entity);
            });
          }
          {
            // Lines two and three are the same text on both paths; only the title and the first
            // line differ.
            String _setval = "§a-Equip/Unequip your soul weapon";
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
              capability.quest_line2 = _setval;
              capability.syncPlayerVariables(entity);
            });
          }
          {
            String _setval = "§aPress \"Z\" to Equip, Sneak+Z to unequip";
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
              capability.quest_line3 = _setval;
              capability.syncPlayerVariables(entity);
            });
          }
        }
      }
    }
  }
}

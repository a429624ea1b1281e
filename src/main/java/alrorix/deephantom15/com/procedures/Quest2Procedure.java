/*
 * When the quest number is 2, writes the second rookie quest for the player's path: Shinigami gets
 * a soul-burial task with its progress, Quincy gets a hollow-hunting task with its kill count, and
 * any other path is left alone. The progress line is built from the stored counter when this runs,
 * so it is a snapshot that changes only when the procedure runs again. Reads fall back to default
 * PlayerVariables when the capability is missing, and the writes are then skipped.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class Quest2Procedure {
  public static void execute(Entity entity) {
    if (entity == null)
      return;
    if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2) {
      if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
        {
          String _setval = "§6§lShinigami Rookie II";
          entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.quest_title = _setval;
            capability.syncPlayerVariables(entity);
          });
        }
        {
          // The target of 10 is only text here; nothing in this procedure compares the count with
          // it or changes quest_number.
          String _setval = "§aDo a \"Soul Burial\" on 10 Plus mob";
          entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.quest_line1 = _setval;
            capability.syncPlayerVariables(entity);
          });
        }
        {
          // DecimalFormat treats "§a" as a literal prefix and "##" as an integer with no fraction
          // digits, so a count of 3 gives "§a-§a3/10"; a fractional count is rounded to a whole
          // number.
          String _setval = "§a-" + new DecimalFormat("§a##")
              .format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new AlrorixModVariables.PlayerVariables())).quest_soulBurial)
              + "/10";
          entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.quest_line2 = _setval;
            capability.syncPlayerVariables(entity);
          });
        }
        {
          String _setval = "§a[Right click on Plus mob]";
          entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.quest_line3 = _setval;
            capability.syncPlayerVariables(entity);
          });
        }
      } else {
        if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
          {
            String _setval = "§6§lQuincy Rookie II";
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
              capability.quest_title = _setval;
              capability.syncPlayerVariables(entity);
            });
          }
          {
            String _setval = "§a-Hunt 10 hollow";
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
              capability.quest_line1 = _setval;
              capability.syncPlayerVariables(entity);
            });
          }
          {
            // This uses the same formatting as the Shinigami branch but reads quest_hollow_kill,
            // so 7 kills gives "§a-§a7/10".
            String _setval = "§a-" + new DecimalFormat("§a##")
                .format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new AlrorixModVariables.PlayerVariables())).quest_hollow_kill)
                + "/10";
            entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
              capability.quest_line2 = _setval;
              capability.syncPlayerVariables(entity);
            });
          }
          {
            // The third line holds only a colour code, so it shows as blank.
            String _setval = "§a";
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

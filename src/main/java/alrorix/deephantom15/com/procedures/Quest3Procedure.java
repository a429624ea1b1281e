/*
 * When the quest number is 3, grants a path-specific advancement (unlock_shunpo for Shinigami,
 * unlock_flash_step for Quincy), sets a path-specific title, then writes three shared quest lines
 * asking for Reiryoku level 15 and showing the current level. The advancement step runs only for a
 * ServerPlayer and the title only for the two known paths. The three lines are written for any
 * path once the quest number matches.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class Quest3Procedure {
  public static void execute(Entity sourceentity) {
    if (sourceentity == null)
      return;
    if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 3) {
      if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
        if (sourceentity instanceof ServerPlayer _player) {
          Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_shunpo"));
          AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
          // A finished advancement is left as is; otherwise each criterion the progress lists is
          // awarded, which completes it in one call.
          if (!_ap.m_8193_()) {
            for (String criteria : _ap.m_8219_())
              _player.m_8960_().m_135988_(_adv, criteria);
          }
        }
        {
          String _setval = "§6§lUnlock Shikai I";
          sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.quest_title = _setval;
            capability.syncPlayerVariables(sourceentity);
          });
        }
      } else {
        if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
          // This mirrors the Shinigami branch with a different advancement id and title.
          if (sourceentity instanceof ServerPlayer _player) {
            Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_flash_step"));
            AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
            if (!_ap.m_8193_()) {
              for (String criteria : _ap.m_8219_())
                _player.m_8960_().m_135988_(_adv, criteria);
            }
          }
          {
            String _setval = "§6§lProof Your worth I";
            sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
              capability.quest_title = _setval;
              capability.syncPlayerVariables(sourceentity);
            });
          }
        }
      }
      {
        // These writes sit outside the path check, so a player on neither path still gets the
        // quest lines, while the title and the advancement are skipped.
        String _setval = "§aReach Reiryoku Level 15";
        sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
          capability.quest_line1 = _setval;
          capability.syncPlayerVariables(sourceentity);
        });
      }
      {
        // stat_level goes through the same "§a##" format, so level 12 gives "§a-Level :§a12/15".
        String _setval = "§a-Level :" + new DecimalFormat("§a##").format(
            (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level)
            + "/15";
        sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
          capability.quest_line2 = _setval;
          capability.syncPlayerVariables(sourceentity);
        });
      }
      {
        // A bare colour code leaves the third line blank.
        String _setval = "§a";
        sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
          capability.quest_line3 = _setval;
          capability.syncPlayerVariables(sourceentity);
        });
      }
    }
  }
}

/*
 * Gives the Suzumebachi... no, wait: below is the full set.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class RollMindTypeProcedure {
    /**
     * The world argument is not read here; it is only forwarded to ZanpakutoNamedProcedure at the
     * end.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // If the capability is absent, orElse supplies a new PlayerVariables, so the check reads
        // that instance's ba_path_type. The match against "Shinigami" is exact and case-sensitive.
        if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Shinigami")) {
            {
                // Each block writes one field inside ifPresent and then calls syncPlayerVariables,
                // so every field is synced as soon as it is set.
                String _setval = "Senbonzakura";
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.soul_weapon = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                String _setval = "\u00A74\u00A7lScatter, Senbonzakura";
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.soul_command = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Only a ServerPlayer reaches the advancement step, while other entities still receive
            // every variable write. The advancement is looked up by the id
            // alrorix:unlock_senbonzakura.
            if (entity instanceof ServerPlayer _player) {
                Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_senbonzakura"));
                AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                // When m_8193_ on the progress returns false, m_135988_ is called once for each
                // criterion name that m_8219_ yields. When it returns true, nothing is called.
                if (!_ap.m_8193_()) {
                    for (String criteria : _ap.m_8219_())
                        _player.m_8960_().m_135988_(_adv, criteria);
                }
            }
            {
                // The base, Shikai and Bankai stacks come from AlrorixModItems suppliers through
                // get(). Each tier's 2nd slot is given a new stack built from Blocks.f_50016_.
                ItemStack _setval = new ItemStack(AlrorixModItems.SENBONZAKURA.get());
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.soul_item = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                ItemStack _setval = new ItemStack(Blocks.f_50016_);
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.soul_item2nd = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                ItemStack _setval = new ItemStack(AlrorixModItems.SENBONZAKURA_SHIKAI.get());
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.soul_itemShikai = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                ItemStack _setval = new ItemStack(Blocks.f_50016_);
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.soul_itemShikai2nd = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                ItemStack _setval = new ItemStack(AlrorixModItems.SENBONZAKURA_BANKAI.get());
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.soul_itemBankai = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                ItemStack _setval = new ItemStack(Blocks.f_50016_);
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.soul_itemBankai2nd = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // All four b_ fields are given the same shared ItemStack.f_41583_ instance, not
                // separate new stacks.
                ItemStack _setval = ItemStack.f_41583_;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.b_head = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                ItemStack _setval = ItemStack.f_41583_;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.b_chest = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                ItemStack _setval = ItemStack.f_41583_;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.b_leg = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                ItemStack _setval = ItemStack.f_41583_;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.b_foot = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // The current value is read, or taken from a fresh default if the capability is
                // absent, and lowered by a flat 50. For example, 120 becomes 70 and 30 becomes
                // -20, because nothing clamps the result. Without the capability, ifPresent
                // discards the computed value.
                double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new AlrorixModVariables.PlayerVariables())).soulType_mind - 50;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.soulType_mind = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // This call runs only on the Shinigami branch, after every field above has been
            // written and synced.
            ZanpakutoNamedProcedure.execute(world, entity);
        }
    }
}

/*
 * Assigns the Suzumebachi soul weapon to an entity on the Shinigami path, and leaves any other
 * entity unchanged. The static execute method stores the weapon name, command text, base, Shikai
 * and Bankai items with their 2nd slots, and cleared b_ slots in the entity's
 * PLAYER_VARIABLES_CAPABILITY. It also steps through the unlock_suzumebachi advancement for server
 * players, subtracts 50 from soulType_poison and then calls ZanpakutoNamedProcedure. Every write
 * is guarded by ifPresent, so an entity lacking the capability is left untouched.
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

public class RollPoisonTypeProcedure {
    /**
     * The world parameter is used only as the argument passed on to ZanpakutoNamedProcedure.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // When the Optional is empty, the check runs on a newly built PlayerVariables. Any
        // ba_path_type other than exactly "Shinigami" skips the whole method body.
        if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Shinigami")) {
            {
                // Each field is set inside its own ifPresent callback and followed immediately by
                // syncPlayerVariables.
                String _setval = "Suzumebachi";
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.soul_weapon = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                String _setval = "\u00A74\u00A7lSting all Enemies to Death";
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.soul_command = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Non-player or client-side entities skip this block but still get all the other
            // assignments. The advancement is fetched by the id alrorix:unlock_suzumebachi, and
            // its progress is read from the player.
            if (entity instanceof ServerPlayer _player) {
                Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_suzumebachi"));
                AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                // m_135988_ is called for each criterion listed by m_8219_, but only while m_8193_
                // reports false.
                if (!_ap.m_8193_()) {
                    for (String criteria : _ap.m_8219_())
                        _player.m_8960_().m_135988_(_adv, criteria);
                }
            }
            {
                // The three tier stacks are resolved from AlrorixModItems registry suppliers at
                // call time. Each paired 2nd slot receives a fresh stack of Blocks.f_50016_.
                ItemStack _setval = new ItemStack(AlrorixModItems.SUZUMEBACHI.get());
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
                ItemStack _setval = new ItemStack(AlrorixModItems.SUZUMEBACHI_SHIKAI.get());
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
                ItemStack _setval = new ItemStack(AlrorixModItems.SUZUMEBACHI_BANKAI.get());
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
                // The head, chest, leg and foot slots all end up referencing the one constant
                // ItemStack.f_41583_.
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
                // The old soulType_poison is read and reduced by 50 with no lower bound. For
                // example, 50 becomes 0 and 10 becomes -40. If the capability is missing, the
                // result is computed from a default instance and then dropped by ifPresent.
                double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new AlrorixModVariables.PlayerVariables())).soulType_poison - 50;
                entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.soulType_poison = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // This call is reached only on the Shinigami branch, after all the writes and syncs
            // above have finished.
            ZanpakutoNamedProcedure.execute(world, entity);
        }
    }
}

/*
 * Assigns the fire-type soul weapon to an entity on the Shinigami path, following the same
 * sequence as the dark-type roll. It writes the weapon name and release command, grants the unlock
 * advancement to server players, fills the six weapon item slots and clears the four b_ slots. It
 * then lowers soulType_fire by 50 and calls ZanpakutoNamedProcedure. Unlike the dark roll it sets
 * no dual_type flags, so they keep whatever value was stored before; nothing is written when the
 * path type is not "Shinigami".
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

public class RollFireTypeProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, the check reads a fresh default PlayerVariables, and every
		// ifPresent write below does nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			{
				String _setval = "RyujinJakka";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Stored with the same section-sign formatting prefix as the dark-type command
				// string.
				String _setval = ("\u00A74\u00A7l" + "Reduce All Creation to Ash");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_command = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Skipped for any entity that is not a ServerPlayer; an advancement already done is
			// not touched, otherwise each criterion the progress returns is awarded.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_ryujin_jakka"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.RYUJIN.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each second slot gets a fresh stack of a vanilla block rather than a mod item,
				// so only the first slot of each stage holds a fire-weapon item.
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item2nd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.RYUJIN_SHIKAI.get());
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
				ItemStack _setval = new ItemStack(AlrorixModItems.RYUJIN_BANKAI.get());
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
				// All four b_ slots are cleared to the same ItemStack constant, replacing anything
				// stored earlier.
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
				// The change is relative to the stored value: 50 becomes 0 and 20 becomes -30,
				// since no lower bound is applied.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_fire - 50;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_fire = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Called last, so it runs only after all the fields above have been updated and
			// synced.
			ZanpakutoNamedProcedure.execute(world, entity);
		}
	}
}

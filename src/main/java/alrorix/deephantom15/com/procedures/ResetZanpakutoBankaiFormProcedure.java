package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/**
 * Puts the zanpakuto's bankai form back to the one it was rolled with. Only Zangetsu has another
 * form: the Mugetsu essence (UseMugetsuEssenceProcedure) swaps its bankai blade and armor for the
 * Dangai set, so a Zangetsu wielder gets the plain bankai set again, the same items
 * RollSpeedTypeProcedure gives. Every other soul weapon keeps its one bankai form.
 */
public class ResetZanpakutoBankaiFormProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An exact, case-sensitive match on "Zangetsu"; any other soul_weapon value leaves every
		// slot as it is.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")) {
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_BANKAI.get());
				// Each field is set and synced on its own, so one reset sends six syncs. Without
				// the capability, nothing is written.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_itemBankai = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The second bankai slot is overwritten too, whatever it held.
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_itemBankai2nd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The plain Zangetsu bankai set has no helmet.
				ItemStack _setval = (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.b_head = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Chest, legs and boots get the plain set pieces, as new stacks each time.
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_BANKAI_SET_CHESTPLATE.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.b_chest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_BANKAI_SET_LEGGINGS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.b_leg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_BANKAI_SET_BOOTS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.b_foot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

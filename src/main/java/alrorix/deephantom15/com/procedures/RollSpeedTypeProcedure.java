/*
 * Assigns the Zangetsu weapon set for the speed roll, but only when the player's stored path type
 * is exactly "Shinigami"; any other value, including "Quincy", does nothing. It writes the weapon
 * name and command text and grants the unlock advancement to server players. It then fills the
 * base, shikai and bankai slots with their second slots, and the four armor slots. It takes 50
 * from soulType_speed and calls ZanpakutoNamedProcedure last.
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

public class RollSpeedTypeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, this check sees default PlayerVariables, and every
		// ifPresent write below is then skipped.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami")) {
			{
				// Each field is written and synced on its own, so the player's variables are sent
				// once per block.
				String _setval = ("Zangetsu");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_weapon = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				String _setval = ("\u00A74\u00A7lZangetsu");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_command = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Only server players are granted the advancement. Its remaining criteria are awarded
			// only while it is not yet done, so rolling again does not award anything twice.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_zangetsu"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Each second slot here gets a Blocks.f_50016_ stack, the same value the power
				// roll's Shinigami set uses.
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The head slot takes the shared ItemStack.f_41583_ constant instead of a new
				// stack built from a set item, unlike the three armor pieces that follow.
				ItemStack _setval = (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_head = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_BANKAI_SET_CHESTPLATE.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_chest = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_BANKAI_SET_LEGGINGS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_BANKAI_SET_BOOTS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_foot = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Only soulType_speed is reduced here; soulType_power is untouched. For example,
				// 80 becomes 30, and nothing stops the value from going below zero.
				double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_speed - 50);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soulType_speed = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Called only after every field above has been written and synced.
			ZanpakutoNamedProcedure.execute(world, entity);
		}
	}
}

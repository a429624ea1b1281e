/*
 * Assigns the player's soul weapon set for the power roll, based on the path type stored in the
 * player's capability. For "Shinigami" it writes the Nozarashi names, the base, shikai and bankai
 * weapon slots with their second slots, and all four armor slots. For "Quincy" it writes the
 * Superstar names and three weapon slots. Each branch grants a matching advancement, takes 50 from
 * soulType_power, and ends by calling ZanpakutoNamedProcedure. Any other path type leaves the
 * player unchanged.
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

public class RollPowerTypeProcedure {
	/**
	 * Every read goes through orElse with a fresh PlayerVariables. An entity without the
	 * capability is therefore compared against default values, and every ifPresent write below is
	 * skipped, so nothing is stored for it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The path type must match exactly, including case. A value such as "shinigami" matches
		// neither branch.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami")) {
			{
				// Each block below writes one field and then syncs. The sync runs once per field,
				// so one call sends the player's variables many times, each time with only the
				// fields written so far.
				String _setval = ("Nozarashi");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_weapon = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The leading section-sign codes are Minecraft text formatting: §4 makes the text
				// dark red and §l makes it bold.
				String _setval = ("\u00A74\u00A7lDrink, Nozarashi");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_command = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Only server players get the advancement, but other entities still receive every
			// field. The advancement is looked up by its id. When its progress is not already
			// done, each remaining criterion is awarded, which completes it. A repeat roll finds
			// it done and skips the loop.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_nozarashi"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The second slot gets a stack of Blocks.f_50016_ rather than a mod item. The
				// shikai and bankai second slots below use the same value.
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI_SHIKAI.get());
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
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI_BANKAI.get());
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
				// The four bankai armor pieces go into b_head, b_chest, b_leg and b_foot, one set
				// item each.
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI_BANKAI_SET_HELMET.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_head = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI_BANKAI_SET_CHESTPLATE.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_chest = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI_BANKAI_SET_LEGGINGS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI_BANKAI_SET_BOOTS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_foot = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The current value is read before the write, so the cost is relative: 120 becomes
				// 70. Nothing bounds the result, so 30 becomes -20.
				double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_power - 50);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soulType_power = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Runs only after every field above has been written and synced, so the weapon name
			// and items are already stored when it is called.
			ZanpakutoNamedProcedure.execute(world, entity);
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Quincy")) {
			if (entity instanceof ServerPlayer _player) {
				// Same grant pattern as the Shinigami branch: criteria are awarded only while the
				// advancement is not yet done.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_the_super_star"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				String _setval = ("Superstar");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_weapon = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Uses the same dark red, bold formatting codes as the Shinigami command text.
				String _setval = ("\u00A74\u00A7lSUPERSTARRRR!!!");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_command = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.BOW_SUPER_STAR.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.REISHI_SWORD.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SUPER_STAR_GLOVE.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Applies the same 50-point cost as the Shinigami branch, so 50 drops to 0.
				double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_power - 50);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soulType_power = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Called last, after the three weapon slots and the power cost are stored.
			ZanpakutoNamedProcedure.execute(world, entity);
		}
	}
}

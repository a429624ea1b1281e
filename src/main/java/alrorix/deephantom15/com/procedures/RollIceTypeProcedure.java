/*
 * Assigns the ice weapon to a player whose ba_path_type is "Shinigami", and does nothing for any
 * other path type. It writes the weapon name, the release command, the base, shikai and bankai
 * items and four bankai armor pieces into the player-variables capability. On a ServerPlayer it
 * also processes the alrorix:unlock_shirayuki advancement. It then lowers soulType_ice by 50. Each
 * write goes through ifPresent, so an entity without the capability keeps nothing.
 * ZanpakutoNamedProcedure runs only after every field holds its new value.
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

public class RollIceTypeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once, before any capability lookup.
		if (entity == null)
			return;
		// When the capability is missing, orElse supplies a freshly constructed PlayerVariables,
		// so the check can still be made without it.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			{
				// Each value sits in its own block so the name _setval can be reused while staying
				// effectively final for the lambda that captures it.
				String _setval = "Shirayuki";
				// syncPlayerVariables runs after every single field write rather than once at the
				// end, so one call to this procedure syncs many times.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The leading section-sign sequences are Minecraft formatting codes stored as part
				// of the command string.
				String _setval = "\u00A74\u00A7lDance, Sode no Shirayuki";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_command = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a ServerPlayer reaches the advancement step; other entities still receive every
			// variable change.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_shirayuki"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Criteria are handled only while this guard on the progress object is false; each
				// name from the criteria list is then passed with the advancement to the player's
				// tracker.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The secondary slot is overwritten with a stack of Blocks.f_50016_ rather than a
				// mod item, replacing whatever an earlier roll stored.
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item2nd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI_SHIKAI.get());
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
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI_BANKAI.get());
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
				// The four armor slots get the matching bankai set pieces, where the light roll
				// resets them instead.
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI_BANKAI_SET_HELMET.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.b_head = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI_BANKAI_SET_CHESTPLATE.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.b_chest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI_BANKAI_SET_LEGGINGS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.b_leg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI_BANKAI_SET_BOOTS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.b_foot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The value is read before the write and stored minus 50, with no lower bound: 120
				// becomes 70, 30 becomes -20, and each further call subtracts again.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soulType_ice - 50;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_ice = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Called last so it sees the weapon name and items written above.
			ZanpakutoNamedProcedure.execute(world, entity);
		}
	}
}

/*
 * Assigns the dark-type soul weapon to an entity on the Shinigami path. When the stored path type
 * is "Shinigami", it writes the weapon name, release command, both dual-type flags and all six
 * weapon item slots into the player-variables capability, and clears the four b_ slots. It also
 * grants the unlock advancement to server players, lowers soulType_dark by 50 and finally calls
 * ZanpakutoNamedProcedure. Every write sits in its own ifPresent block and syncs at once, so if
 * the capability is absent no field is written.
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

public class RollDarkTypeProcedure {

	/**
	 * Returns at once on a null entity; any other entity not on the Shinigami path is also left
	 * untouched, because the whole body sits inside the path check.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the capability is missing, orElse supplies a fresh PlayerVariables, so the
		// comparison then runs against that object's default ba_path_type.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			{
				String _setval = "KatenKyokotsu";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The section-sign codes at the front are Minecraft text-formatting codes, stored
				// as part of the command string itself.
				String _setval = ("\u00A74\u00A7l" + "\"The Flowery Winds Become Disturbed, The God Of Flowers Sings, The Heavenly Winds Become Disturbed, The Devil Of Heaven Sneers.\"");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_command = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a ServerPlayer reaches the server advancement data used here, so for other
			// entities this step is skipped while the rest still runs. An already finished
			// advancement is left alone; otherwise each criterion string returned by the progress
			// is awarded in turn.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_katen_kyokotsu"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				// Both dual flags are set to true here, alongside distinct items in the first and
				// second soul slots below.
				boolean _setval = (true);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dual_type = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (true);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dual_typeShikai = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KATEN_KYOKOTSU_RIGHT.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KATEN_KYOKOTSULEFT.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item2nd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Shikai and bankai put the same item in both of their slots, but each slot gets
				// its own new ItemStack, so the two stacks are separate objects.
				ItemStack _setval = new ItemStack(AlrorixModItems.KATEN_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_itemShikai = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KATEN_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_itemShikai2nd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KATEN_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_itemBankai = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KATEN_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_itemBankai2nd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// All four b_ slots are reset to the same ItemStack constant, discarding whatever
				// was stored there before.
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
				// The current value is read before the write, so the change is relative: a stored
				// 120 becomes 70, and because nothing clamps it, a stored 30 becomes -20.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_dark - 50;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_dark = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs only after every field above has been written and synced, so any of these
			// values it reads from the capability are already the new ones.
			ZanpakutoNamedProcedure.execute(world, entity);
		}
	}
}

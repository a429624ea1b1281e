/*
 * Turns a Shinigami-path player's soul weapon into Kazeshini. It names the weapon and its release
 * command, completes the alrorix:unlock_kazeshini advancement, marks the shikai as dual-wielded
 * and fills the weapon item slots with the Kazeshini stages. It then resets the four b_ stacks,
 * takes 50 points off the wind soul-type score and runs ZanpakutoNamedProcedure last, after every
 * field is written. Each field is written in its own capability callback that syncs right away, so
 * a player without the capability gets no field changes and one with it is synced once per field.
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

public class RollWindTypeProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Players on any other path leave the method with nothing changed; the orElse default only
		// serves this read when the capability is absent.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami")) {
			{
				String _setval = "Kazeshini";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The section-sign formatting codes put a colour and a bold style in front of the
				// displayed release phrase.
				String _setval = ("\u00A74" + "\u00A7l") + "Reap, " + "Kazeshini";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_command = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only server-side players get the advancement; if its progress is not yet done, each
			// remaining criterion is awarded in turn, which completes it.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_kazeshini"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				// RollZanpakutoTypeProcedure recomputes this flag after any roll and keeps it true
				// when soul_weapon is Kazeshini, so the value survives that pass.
				boolean _setval = true;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dual_typeShikai = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KAZESHINI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The second main-form slot, and further down the second bankai slot, get a plain
				// block stack instead of a Kazeshini item, while the shikai stage has a second
				// item of its own.
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_item2nd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KAZESHINI_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_itemShikai = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KAZESHINI_SHIKAI_2.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soul_itemShikai2nd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KAZESHINI_BANKAI.get());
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
				// The four b_ slots are set to the same ItemStack constant, overwriting whatever
				// an earlier roll stored there.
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
				// The score is read back from the capability after the writes above and lowered by
				// 50; when RollZanpakutoTypeProcedure chose this roll the score was at least 50,
				// so 73 becomes 23 and its wind check fails until the score climbs back to 50.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_wind - 50;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_wind = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			ZanpakutoNamedProcedure.execute(world, entity);
		}
	}
}

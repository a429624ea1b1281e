/*
 * Sets up a player who picks the Quincy path. It gives an unnumbered player an id from the
 * world-wide counter, plays the button sound on the client and completes the path advancement on
 * the server. It then writes the path, weapon, rank and first quest into the player capability and
 * hands off to the quest and clan procedures. A level increase is queued for two ticks later, both
 * soul item slots are cleared, five starter items are given and the open screen is closed. Every
 * capability write goes through ifPresent and syncs on its own, so an entity without the
 * capability keeps its values while the item and screen steps still run for players.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class QuincySelectedProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Players without an id get the next value of the global id counter
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).id_player == 0) {
			// Increment and sync happen before the id is read back, so the player receives the new
			// value: a counter at 4 becomes 5 and the player gets 5. A player is numbered only
			// while their id is still zero, so a later selection keeps the existing id.
			AlrorixModVariables.MapVariables.get(world).id_global = (double) (AlrorixModVariables.MapVariables.get(world).id_global + 1);
			AlrorixModVariables.MapVariables.get(world).syncData(world);
			{
				double _setval = (double) (AlrorixModVariables.MapVariables.get(world).id_global);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.id_player = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message is sent only on the server side, and the DecimalFormat pattern has no
			// decimal digits, so the id is printed as a whole number.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((new DecimalFormat("Set Player Id to [##]")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).id_player))),
						false);
		}

		// Button sound
		if (world instanceof Level _level && _level.isClientSide()) {
			// playLocalSound only plays on the calling client, which is why this block needs the
			// world to be client-side; on the server it is skipped.
			_level.playLocalSound(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_1"))),
					SoundSource.NEUTRAL, (float) 1, (float) 1, false);
		}
		// Grant all criteria of the Quincy path advancement
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("alrorix:path_quincy"));
			AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
			// Only criteria still outstanding are awarded and a finished advancement is left
			// alone, so running the procedure twice awards nothing again.
			if (!_ap.isDone()) {
				for (String criteria : _ap.getRemainingCriteria())
					_player.getAdvancements().award(_adv, criteria);
			}
		}
		{
			final boolean _tagValue = true;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ba_path_selected = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// path_quincy is set to the fixed value 100, not added to.
			final double _tagValue = 100;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.path_quincy = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _tagValue = "Quincy";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ba_path_type = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _tagValue = "HolyWeapon";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul_weapon = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _tagValue = "Rookie";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_rank = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _tagValue = "mainQ";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_type = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _tagValue = (double) 1;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_number = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
		// Quest system init
		Quest1Procedure.execute(entity);
		SetClanProcedure.execute(world, entity);
		// The level increase is deferred by two ticks through the mod's server work queue, so it
		// runs after the rest of this procedure has finished instead of inline.
		AlrorixMod.queueServerWork(2, () -> {
			IncreaseLvl10Procedure.execute(entity);
		});
		{
			// Both soul item slots are set to the empty stack, overwriting whatever stack they
			// held.
			final ItemStack _tagValue = ItemStack.EMPTY;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul_item = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _tagValue = ItemStack.EMPTY;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul_item2nd = _tagValue;
				capability.syncPlayerVariables(entity);
			});
		}
		// Starter items
		if (entity instanceof Player _player) {
			// Each starter item is built as a single-item stack and passed to
			// ItemHandlerHelper.giveItemToPlayer, which places it in the inventory or drops it
			// near the player when there is no room.
			ItemStack _setstack = new ItemStack(AlrorixModItems.SOUL_CUTTER_HILT.get()).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(AlrorixModItems.QUINCY_CROSS_1.get()).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(AlrorixModItems.QUINCY_ARMOR_CHESTPLATE.get()).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(AlrorixModItems.QUINCY_ARMOR_LEGGINGS.get()).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(AlrorixModItems.QUINCY_ARMOR_BOOTS.get()).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// Close the selection screen
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}

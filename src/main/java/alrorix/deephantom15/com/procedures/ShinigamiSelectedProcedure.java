/*
 * Handles choosing the Shinigami path. A player without an id first draws the next number from a
 * world-wide counter, and a server player then has the path advancement completed. Next, a block
 * of capability fields is set to the Shinigami starting state with a sync after each one,
 * follow-up procedures run, starter items are handed over and any open container is closed. The
 * counter in MapVariables is shared across players, while every other write goes to this entity's
 * own capability.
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

public class ShinigamiSelectedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An id of 0 marks a player that has never been numbered. The global counter is bumped and
		// synced before being copied, so with id_global at 4 this player gets 5 and the next new
		// player gets 6.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).id_player == 0) {
			AlrorixModVariables.MapVariables.get(world).id_global = AlrorixModVariables.MapVariables.get(world).id_global + 1;
			AlrorixModVariables.MapVariables.get(world).syncData(world);
			{
				double _setval = AlrorixModVariables.MapVariables.get(world).id_global;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.id_player = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(new DecimalFormat("Set Player Id to [##]")
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).id_player)),
						false);
		}
		if (world instanceof Level _level) {
			// The button sound plays only on the client side, and a server-side call skips it.
			if (_level.isClientSide()) {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_1")), SoundSource.NEUTRAL, 1,
						1, false);
			}
		}
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("alrorix:path_shinigami"));
			AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
			// Every criterion still missing is awarded, so the advancement completes in one pass
			// whatever it requires, and an already finished one is left alone.
			if (!_ap.isDone()) {
				for (String criteria : _ap.getRemainingCriteria())
					_player.getAdvancements().award(_adv, criteria);
			}
		}
		{
			boolean _setval = true;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ba_path_selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 100;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.path_shinigami = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "Shinigami";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ba_path_type = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "Asauchi";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul_weapon = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "Trainee";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_rank = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "mainQ";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_type = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_number = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			ItemStack _setval = new ItemStack(AlrorixModItems.ASAUCHI.get());
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul_item = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// These calls run only after quest_type and quest_number have been set to the main quest
		// at step 1.
		Quest1Procedure.execute(entity);
		SetClanProcedure.execute(world, entity);
		// The level-up procedure is deferred by 2 through the mod's server work queue rather than
		// run now, so it happens after the rest of this method has finished.
		AlrorixMod.queueServerWork(2, () -> {
			IncreaseLvl10Procedure.execute(entity);
		});
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(AlrorixModItems.SHINIGAMI_BADGE_0.get()).copy();
			_setstack.setCount(1);
			// Forge's giveItemToPlayer inserts the stack into the inventory and drops whatever
			// does not fit at the player's feet, so a full inventory does not lose the item.
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(AlrorixModItems.SHINIGAMI_UNI_ARMOR_CHESTPLATE.get()).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(AlrorixModItems.SHINIGAMI_UNI_ARMOR_LEGGINGS.get()).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(AlrorixModItems.SHINIGAMI_UNI_ARMOR_BOOTS.get()).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// Any open container is closed only after every grant and write above has been applied.
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}

/*
 * Handles use of the boss key. A player whose path variable reads "Shinigami" and who holds
 * SQUAD_11_KEY loses one key, is flagged in combat, and has CAPTAIN_ZARAKI summoned one block
 * above the given position, which is then cleared. Every other case only sends a chat line.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class UseBossKeyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is checked against a freshly built default
		// PlayerVariables instead.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()
					== AlrorixModItems.SQUAD_11_KEY.get()) {
				// Removes one matching key. Neither this step nor the steps after it check the
				// side, unlike the chat messages.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AlrorixModItems.SQUAD_11_KEY.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
				// This flag is set before the spawn, so it stays set even when the spawn is
				// skipped on a non-server level.
				entity.getPersistentData().m_128379_("inCombat", (true));
				if (world instanceof ServerLevel _level)
					AlrorixModEntities.CAPTAIN_ZARAKI.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
				// Replaces the block at (x, y, z) with the default state of Blocks.f_50016_ using
				// flag 3, even when no boss was spawned.
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have the Key"), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("..."), false);
		}
	}
}
